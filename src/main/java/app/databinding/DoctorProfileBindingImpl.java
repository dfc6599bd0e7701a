/*
 * Binds a doctor profile screen to a DoctorAcceptCallViewModel. The view model's token resource
 * decides whether the card and action button show and what the included loading view displays. Its
 * doctor LiveData fills the name, degree, type, experience, rating and photo. Setters and LiveData
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose bits were set, and it runs the
 * included LoadingStateBinding in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.user.telocure.R;
import com.user.telocure.model.Doctors;
import com.user.telocure.model.Token;

import app.DialogUtils;
import app.call.acceptcall.DoctorAcceptCallViewModel;
import app.common.resource.Resource;
import app.common.resource.Status;

public class DoctorProfileBindingImpl extends DoctorProfileBinding2  {

    /**
     * The view at binding slot 1 holds an include of loading_state whose binding lands in slot 10.
     * The size 21 must equal the count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives fixed slots 11 to 20 to views that have ids but no bound expressions. Moving a slot
     * means changing its cast in the private constructor too.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit meanings are 0x1 loading binding changed, 0x2 tokenResult changed, 0x4 doctorLiveData
     * changed, 0x8 view model replaced and 0x10 full invalidation. The constructor's invalidateAll
     * replaces the initial all-ones value with 0x10.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[] { "loading_state" }, new int[] { 10 }, new int[] { R.layout.loading_state });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appbar, 11);
        viewIds.put(R.id.toolbar, 12);
        viewIds.put(R.id.text1, 13);
        viewIds.put(R.id.doctor_call_text_view, 14);
        viewIds.put(R.id.card_main, 15);
        viewIds.put(R.id.top_guideline_start, 16);
        viewIds.put(R.id.bottom_guideline_start, 17);
        viewIds.put(R.id.start_guideline_start, 18);
        viewIds.put(R.id.end_guideline_start, 19);
        viewIds.put(R.id.profile_image_indicator_view, 20);
    }

    public DoctorProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, viewIds));
    }

    private DoctorProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, so slot numbers here, in sIncludes and in viewIds must
        // stay in step. The 3 tells the base class to track three observed local fields, matching
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3, (AppBarLayout) bindings[11], (Guideline) bindings[17], (ConstraintLayout) bindings[15], (MaterialCardView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[14], (TextView) bindings[7], (Guideline) bindings[19], (LoadingStateBinding) bindings[10], (TextView) bindings[5], (MaterialButton) bindings[9], (ShapeableImageView) bindings[20], (AppCompatImageView) bindings[4], (MaterialTextView) bindings[3], (Guideline) bindings[18], (TextView) bindings[13], (MaterialToolbar) bindings[12], (CoordinatorLayout) bindings[0], (Guideline) bindings[16], (TextView) bindings[8]);
        this.cardMain.setTag(null);
        this.contentLayout.setTag(null);
        this.doctorDegreeText.setTag(null);
        this.yearsExperienceText.setTag(null);
        setContainedBinding(this.loadingState);
        this.doctorNameText.setTag(null);
        this.actionButton.setTag(null);
        this.profileImage.setTag(null);
        this.ratingText.setTag(null);
        this.coordinatorRoot.setTag(null);
        this.doctorTypeText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change inside the included binding also counts, because executeBindings runs
        // that binding too.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Doctors doctorLiveDataDoctors = null;
        String doctorDegreeSting = null;
        String name = null;
        String yearsExperienceTextResourcesGetStringYearExperienceFormatJavaLangObjectDoctorLiveDataGetValueGetYearsOfExprienceInt = null;
        String doctorLiveDataGetValueGetPhotoUrl = null;
        Status tokenResultGetStatus = null;
        String doctorLiveDataGetValueGetRatingAfterCalculationD = null;
        String doctorLiveDataGetValueDoctorTypeString = null;
        boolean tokenResultGetStatusStatusLOADING = false;
        DoctorAcceptCallViewModel viewModel = this.viewModel;
        LiveData<Resource<Token>> tokenResult = null;
        LiveData doctorLiveData = null;
        Resource tokenResultGetValue = null;
        boolean tokenResultGetStatusStatusLOADING1 = false;

        // 0x1a combines full invalidation, a new view model and a tokenResult change, which are
        // the only cases where the loading state can differ.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tokenResult
                    tokenResult = viewModel.tokenResult;
                }
            // Ties local field 1 to the current tokenResult so its changes reach onFieldChange. A
            // newer LiveData replaces the old registration.
            updateLiveDataRegistration(1, tokenResult);


            if ((dirtyFlags & 0x1aL) != 0) {
                if (tokenResult != null) {
                    // read viewModel.tokenResult.getValue()
                    tokenResultGetValue = tokenResult.getValue();
                }


                // A missing view model, LiveData or value leaves the status null, which is not
                // LOADING, so the card and button end up visible.
                if (tokenResultGetValue != null) {
                    // read viewModel.tokenResult.getValue().status
                    tokenResultGetStatus = tokenResultGetValue.status;
                }

                // read (viewModel.tokenResult.getValue().status) == (Status.LOADING)
                tokenResultGetStatusStatusLOADING = (tokenResultGetStatus) == (Status.LOADING);
            }
        }

        // 0x1c combines full invalidation, a new view model and a doctorLiveData change.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.doctorLiveData
                    doctorLiveData = viewModel.doctorLiveData;
                }
            // Ties local field 2 to the doctor LiveData so that a new value sets bit 0x4.
            updateLiveDataRegistration(2, doctorLiveData);


                if (doctorLiveData != null) {
                    // read viewModel.doctorLiveData.getValue()
                    doctorLiveDataDoctors = (Doctors) doctorLiveData.getValue();
                }

                // With no doctor loaded, the experience text is the year_experience_format
                // resource filled with 0 and the rating reads "0.0". The name, degree, type and
                // photo stay null. For example, 7 years fills the format with 7, using the default
                // locale.
                int yearsOfExprience = 0;
                double ratingAfterCalculation = 0.0;
                if (doctorLiveDataDoctors != null) {
                    // read viewModel.doctorLiveData.getValue().getDoctorDegreeSting()
                    doctorDegreeSting = doctorLiveDataDoctors.getDoctorDegreeSting();
                    // read viewModel.doctorLiveData.getValue().getDoctorType()
                    doctorLiveDataGetValueDoctorTypeString = doctorLiveDataDoctors.getDoctorType();
                    // read viewModel.doctorLiveData.getValue().getYearsOfExprience()
                    yearsOfExprience = doctorLiveDataDoctors.getYearsOfExprience();
                    // read viewModel.doctorLiveData.getValue().getPhotoUrl()
                    doctorLiveDataGetValueGetPhotoUrl = doctorLiveDataDoctors.getPhotoUrl();
                    // read viewModel.doctorLiveData.getValue().getName()
                    name = doctorLiveDataDoctors.getName();
                    // read viewModel.doctorLiveData.getValue().getRatingAfterCalculation()
                    ratingAfterCalculation = doctorLiveDataDoctors.getRatingAfterCalculation();
                }
            // read String.format(@string/year_experience_format, viewModel.doctorLiveData.getValue().getYearsOfExprience())
            yearsExperienceTextResourcesGetStringYearExperienceFormatJavaLangObjectDoctorLiveDataGetValueGetYearsOfExprienceInt = String.format(this.yearsExperienceText.getResources().getString(R.string.year_experience_format), Integer.valueOf(yearsOfExprience));
            // No rounding is applied, so a rating of 4.25 shows as "4.25" and 4.0 shows as "4.0".
            doctorLiveDataGetValueGetRatingAfterCalculationD = String.valueOf(ratingAfterCalculation);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            tokenResultGetStatusStatusLOADING1 = tokenResultGetStatusStatusLOADING;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // INVISIBLE keeps the card's and button's space in the layout while loading, so
            // nothing shifts when they reappear.
            this.cardMain.setVisibility(tokenResultGetStatusStatusLOADING1 ? View.INVISIBLE : View.VISIBLE);
            // The resource is passed through even when null, and the included binding decides its
            // own visibility. setResource marks that binding dirty for the executeBindingsOn call
            // at the end.
            this.loadingState.setResource(tokenResultGetValue);
            this.actionButton.setVisibility(tokenResultGetStatusStatusLOADING1 ? View.INVISIBLE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorDegreeText, doctorDegreeSting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearsExperienceText, yearsExperienceTextResourcesGetStringYearExperienceFormatJavaLangObjectDoctorLiveDataGetValueGetYearsOfExprienceInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorNameText, name);
            DialogUtils.imageCircleUriProfile(this.profileImage, doctorLiveDataGetValueGetPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, doctorLiveDataGetValueGetRatingAfterCalculationD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doctorTypeText, doctorLiveDataGetValueDoctorTypeString);
        }
        // Runs after setResource so the loading view shows the same token state in this pass. It
        // runs on every pass, including one where only bit 0x1 was set.
        executeBindingsOn(loadingState);
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing is enough, because 0x10 alone satisfies both the
                // 0x1a and 0x1c checks.
                dirtyFlags = 0x10L;
        }
        // The included binding is reset as well, so hasPendingBindings stays true until both
        // bindings have run.
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Any other id returns false, so the caller knows this
        // layout lacks that variable.
        if (4 == variableId) {
            setViewModel((DoctorAcceptCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DoctorAcceptCallViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read both LiveData fields from the new view model and
            // re-register them.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 for the loading binding, 1 for tokenResult and 2 for
        // doctorLiveData. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTokenResult((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDoctorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                        // Bit 0x1 matches neither mask in executeBindings, so this change alone
                        // only leads to the included binding being executed.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelTokenResult(LiveData viewModelTokenResult, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelDoctorLiveData(androidx.lifecycle.MutableLiveData viewModelDoctorLiveData, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }
}
