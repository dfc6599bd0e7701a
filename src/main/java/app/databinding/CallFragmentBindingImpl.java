/*
 * Keeps the call screen in step with a TreatmentViewModel: the timer label follows timerText, and
 * the doctor image and name follow doctors. Changes arrive as dirty bits: 0x4 from setViemodel,
 * 0x1 (timer) and 0x2 (doctors) from LiveData observers through onFieldChange, and 0x8 from
 * invalidateAll. executeBindings takes and clears the bits, re-registers the two LiveData sources
 * and updates only the views whose mask matched.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.viewmodel.TreatmentViewModel;

public class CallFragmentBindingImpl extends CallFragmentBinding {

    /**
     * Slots 4 to 18 are found by view id. Slots 0 to 3 (the container, doctor image, doctor name
     * and timer label) are bound views located by their layout tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.user.telocure.R.id.top_guideline_start, 4);
        sViewsWithIds.put(com.user.telocure.R.id.bottom_guideline_start, 5);
        sViewsWithIds.put(com.user.telocure.R.id.start_guideline_start, 6);
        sViewsWithIds.put(com.user.telocure.R.id.end_guideline_start, 7);
        sViewsWithIds.put(com.user.telocure.R.id.videoFrame, 8);
        sViewsWithIds.put(com.user.telocure.R.id.connectionProgress, 9);
        sViewsWithIds.put(com.user.telocure.R.id.statusText, 10);
        sViewsWithIds.put(com.user.telocure.R.id.specialist_text_view, 11);
        sViewsWithIds.put(com.user.telocure.R.id.call_vital_check, 12);
        sViewsWithIds.put(com.user.telocure.R.id.call_container, 13);
        sViewsWithIds.put(com.user.telocure.R.id.background_image_view, 14);
        sViewsWithIds.put(com.user.telocure.R.id.cal_stat_end_button, 15);
        sViewsWithIds.put(com.user.telocure.R.id.microphone_control_button, 16);
        sViewsWithIds.put(com.user.telocure.R.id.video_control_button, 17);
        sViewsWithIds.put(com.user.telocure.R.id.camera_control_button, 18);
    }

    public CallFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private CallFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is viemodel.timerText and 1 is viemodel.doctors. These numbers must
        // match the updateLiveDataRegistration calls and the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.user.telocure.views.calllingclasses.VideoFrameLayout) bindings[8]
            );
        // Clears the layout tags used to locate the four bound views.
        this.callTimerTextView.setTag(null);
        this.container.setTag(null);
        this.doctorImage.setTag(null);
        this.doctorNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both the 0xd and 0xe masks, so the first pass computes both the
                // timer and the doctor views. The constructor's call replaces the all-ones
                // starting value with just this bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is known; any other id returns false.
        boolean variableSet = true;
        // 3 is the variable id of viemodel
        if (3 == variableId) {
            setViemodel((TreatmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViemodel(@Nullable TreatmentViewModel Viemodel) {
        this.mViemodel = Viemodel;
        synchronized(this) {
            // 0x4 also lies in both masks. Swapping the model therefore re-reads both LiveData
            // fields and moves the observers to the new model's instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for a handled change, which makes the base class request a rebind.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViemodelTimerText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViemodelDoctors((androidx.lifecycle.MutableLiveData<com.user.telocure.model.Doctors>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViemodelTimerText(androidx.lifecycle.MutableLiveData<java.lang.String> ViemodelTimerText, int fieldId) {
        // field id 0 stands for any change
        if (fieldId == 0) {
            synchronized(this) {
                    // Only marks the timer bit; the value itself is read again in executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViemodelDoctors(androidx.lifecycle.MutableLiveData<com.user.telocure.model.Doctors> ViemodelDoctors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a value posted mid-pass sets new bits and
        // is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viemodelTimerText = null;
        java.lang.String javaLangStringNullViemodelTimerTextGetValue = null;
        com.user.telocure.model.Doctors viemodelDoctorsValue = null;
        java.lang.String viemodelDoctorsPhotoUrl = null;
        TreatmentViewModel viemodel = mViemodel;
        androidx.lifecycle.LiveData<com.user.telocure.model.Doctors> viemodelDoctors = null;
        java.lang.String viemodelDoctorsName = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8. Example: a new timerText value sets only 0x1, so 0x1 & 0xd is
            // nonzero while 0x1 & 0xe is 0. Only the timer label is reset, and the doctor image is
            // not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viemodel != null) {
                    // read viemodel.timerText
                    viemodelTimerText = viemodel.timerText;
                }
                // Runs even when viemodelTimerText is null; with null it drops the observer on the
                // previous LiveData, so an old model no longer triggers rebinds. LiveData is only
                // observed once a LifecycleOwner has been set on the binding.
                updateLiveDataRegistration(0, viemodelTimerText);


                // A null model or an unset LiveData leaves the text null, and the label is set
                // with that null.
                if (viemodelTimerText != null) {
                    // read viemodel.timerText.getValue()
                    javaLangStringNullViemodelTimerTextGetValue = viemodelTimerText.getValue();
                }
            }
            // 0xe is 0x2|0x4|0x8: the doctors value changed, the model was replaced, or a full
            // rebind was requested.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viemodel != null) {
                    // read viemodel.doctors
                    viemodelDoctors = viemodel.doctors;
                }
                updateLiveDataRegistration(1, viemodelDoctors);


                if (viemodelDoctors != null) {
                    // read viemodel.doctors.getValue()
                    viemodelDoctorsValue = viemodelDoctors.getValue();
                }


                // With no doctor value, both photoUrl and name stay null. The image helper then
                // gets a null URL and the name label shows no text.
                if (viemodelDoctorsValue != null) {
                    // read viemodel.doctors.getValue().photoUrl
                    viemodelDoctorsPhotoUrl = viemodelDoctorsValue.getPhotoUrl();
                    // read viemodel.doctors.getValue().name
                    viemodelDoctorsName = viemodelDoctorsValue.getName();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callTimerTextView, javaLangStringNullViemodelTimerTextGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Photo and name are always written together, from the same Doctors value read above.
            app.DialogUtils.fitImageUri(this.doctorImage, viemodelDoctorsPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorNameTextView, viemodelDoctorsName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viemodel.timerText
        flag 1 (0x2L): viemodel.doctors
        flag 2 (0x4L): viemodel
        flag 3 (0x8L): null
    flag mapping end*/
}
