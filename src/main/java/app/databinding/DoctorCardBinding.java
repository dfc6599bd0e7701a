/*
 * Binds a doctor card layout to a FindingDoctorViewModel by observing its pendingCallRequest
 * LiveData and copying the doctor's degree, experience, name, photo, rating and type into the
 * views. mDirtyFlags records what changed: 0x1 the LiveData value, 0x2 the view model, 0x4 a full
 * invalidation. setViewModel, onFieldChange and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears them under the lock before redrawing. Because executeBindings
 * tests the combined mask 0x7, any one bit redraws every bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.user.telocure.BR;
import com.user.telocure.R;
import com.user.telocure.model.CallRequest;
import com.user.telocure.model.Doctors;
import app.DialogUtils;
import app.call.findingdoctor.nav.FindingDoctorViewModel;

public class DoctorCardBinding extends BaseTimerBinding  {

    /**
     * The layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without expressions to slots 7 to 21 of the bindings array; slots 0 to 6
     * hold the root and the views that carry binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.title_linear_layout, 10);
        sViewsWithIds.put(R.id.text1, 11);
        sViewsWithIds.put(R.id.doctor_available_number_text_view, 12);
        sViewsWithIds.put(R.id.shimmer_view_container, 13);
        sViewsWithIds.put(R.id.card_view, 14);
        sViewsWithIds.put(R.id.card_main, 15);
        sViewsWithIds.put(R.id.top_guideline_start, 16);
        sViewsWithIds.put(R.id.bottom_guideline_start, 17);
        sViewsWithIds.put(R.id.start_guideline_start, 18);
        sViewsWithIds.put(R.id.end_guideline_start, 19);
        sViewsWithIds.put(R.id.profile_image_indicator_view, 20);
        sViewsWithIds.put(R.id.progress_circular, 21);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;

    public DoctorCardBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the slot count, covering indexes 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private DoctorCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for pendingCallRequest; each cast must match the
        // view type placed at that slot by the layout.
        super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout) bindings[7], (androidx.constraintlayout.widget.Guideline) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (com.google.android.material.card.MaterialCardView) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[5], (androidx.constraintlayout.widget.Guideline) bindings[19], (android.widget.TextView) bindings[3], (com.google.android.material.imageview.ShapeableImageView) bindings[20], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (com.view.circulartimerview.CircularTimerView) bindings[21], (com.google.android.material.textview.MaterialTextView) bindings[1], (com.facebook.shimmer.ShimmerFrameLayout) bindings[13], (androidx.constraintlayout.widget.Guideline) bindings[18], (android.widget.TextView) bindings[11], (android.widget.LinearLayout) bindings[10], (com.google.android.material.appbar.MaterialToolbar) bindings[8], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (androidx.constraintlayout.widget.Guideline) bindings[16], (android.widget.TextView) bindings[6]);
        // Clears the tags that mapBindings used to locate the views with expressions.
        this.titleTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.valueTextView.setTag(null);
        this.iconImageView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.footerTextView.setTag(null);
        // Associates the root view with this binding so DataBindingUtil can look it up from the
        // view.
        setRootTag(root);
        // Schedules the first bind so the views are filled even before a view model is set.
        invalidateAll();
    }

    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x4 falls inside the 0x7 mask, so every view is still
            // redrawn.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves this binding
        // untouched.
        if (BR.viewModel == variableId) {
            // A non-null value that is not a FindingDoctorViewModel makes this cast throw
            // ClassCastException; null is accepted.
            setViewModel((FindingDoctorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FindingDoctorViewModel ViewModel) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings through
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelPendingCallRequest((MutableLiveData<CallRequest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPendingCallRequest(MutableLiveData<CallRequest> ViewModelPendingCallRequest, int fieldId) {
        // LiveData value changes arrive as BR._all; any other field id returns false and triggers
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means changes arriving during the pass
            // set fresh bits and get another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double ratingAfterCalculation = 0.0;
        String viewModelPendingCallRequestPhotoUrl = null;
        String viewModelPendingCallRequestName = null;
        String viewModelPendingCallRequestDegree = null;
        CallRequest viewModelPendingCallRequestValue = null;
        int viewModelPendingCallRequestYearsOfExprience = 0;
        String stringValueOfDoubleViewModelPendingCallRequestRatingAfterCa = null;
        String viewModelPendingCallRequestDoctorType = null;
        Doctors viewModelPendingCallRequestDoctors = null;
        MutableLiveData<CallRequest> viewModelPendingCallRequest = null;
        // Read once so the whole pass works from one view model even if setViewModel runs
        // meanwhile.
        FindingDoctorViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelPendingCallRequest = viewModel.pendingCallRequest;
                }
                // Re-registers slot 0 against the current LiveData; with no view model null is
                // passed, which drops the earlier observation.
                updateLiveDataRegistration(0, viewModelPendingCallRequest);


                // Any missing link in the view model, value, doctor chain leaves the defaults:
                // null texts, 0 years and a 0.0 rating.
                if (viewModelPendingCallRequest != null) {
                    viewModelPendingCallRequestValue = viewModelPendingCallRequest.getValue();
                }


                if (viewModelPendingCallRequestValue != null) {
                    viewModelPendingCallRequestDoctors = viewModelPendingCallRequestValue.getDoctors();
                }


                if (viewModelPendingCallRequestDoctors != null) {
                    viewModelPendingCallRequestName = viewModelPendingCallRequestDoctors.getName();
                    viewModelPendingCallRequestDegree = viewModelPendingCallRequestDoctors.getDoctorDegreeSting();
                    viewModelPendingCallRequestYearsOfExprience = viewModelPendingCallRequestDoctors.getYearsOfExprience();
                    viewModelPendingCallRequestDoctorType = viewModelPendingCallRequestDoctors.getDoctorType();
                    ratingAfterCalculation = viewModelPendingCallRequestDoctors.getRatingAfterCalculation();
                    viewModelPendingCallRequestPhotoUrl = viewModelPendingCallRequestDoctors.getPhotoUrl();
                }
            // For example a rating of 4.5 shows as "4.5" and 4 shows as "4.0"; with no doctor the
            // text is "0.0".
            stringValueOfDoubleViewModelPendingCallRequestRatingAfterCa = String.valueOf(ratingAfterCalculation);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // titleTextView shows the degree, valueTextView the name, descriptionTextView the
            // rating and footerTextView the doctor type.
            TextViewBindingAdapter.setText(this.titleTextView, viewModelPendingCallRequestDegree);

            // Experience line is shown only for a positive number of years.
            if (viewModelPendingCallRequestYearsOfExprience > 0) {
                // For example 7 years passes the argument "7" into the year_experience_format
                // string resource.
                String yearsText = this.subtitleTextView.getContext().getString(
                        R.string.year_experience_format, String.valueOf(viewModelPendingCallRequestYearsOfExprience));
                this.subtitleTextView.setVisibility(View.VISIBLE);
                this.subtitleTextView.setText(yearsText);
            } else {
                this.subtitleTextView.setVisibility(View.GONE);
            }

            TextViewBindingAdapter.setText(this.valueTextView, viewModelPendingCallRequestName);
            // The photo URL is passed as is, so it is null whenever there is no doctor.
            DialogUtils.imageCircleUriProfile(this.iconImageView, viewModelPendingCallRequestPhotoUrl);
            TextViewBindingAdapter.setText(this.descriptionTextView, stringValueOfDoubleViewModelPendingCallRequestRatingAfterCa);
            TextViewBindingAdapter.setText(this.footerTextView, viewModelPendingCallRequestDoctorType);
        }
    }
}
