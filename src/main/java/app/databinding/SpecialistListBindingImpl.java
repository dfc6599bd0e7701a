/*
 * Drives the specialist selection screen from a SelectDoctorViewModel. Two labels show the online
 * doctor count, the included loading-state binding receives the doctors result, and two cards set
 * the call type on click. Dirty bits come from setViewModel (0x8), invalidateAll (0x10), and
 * LiveData or child changes through onFieldChange. executeBindings reads the model's LiveData,
 * re-registers the observers, updates the matching views and then runs the child's bindings.
 * Clicks go through PositionClickListener into _internalCallbackOnClick, which reads the current
 * model at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.resource.Resource;
import app.listener.PositionClickListener;

public class SpecialistListBindingImpl extends SpecialistListBinding implements PositionClickListener.ClickCallback {

    /**
     * The layout has 11 slots. The FrameLayout in slot 1 includes the loading_state layout, whose
     * binding is placed in slot 6.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"loading_state"},
            new int[] {6},
            new int[] {com.user.telocure.R.layout.loading_state});
        // Slots 7 to 10 are found by view id; slots 0 to 5 are tagged views bound in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.user.telocure.R.id.appbar, 7);
        sViewsWithIds.put(com.user.telocure.R.id.toolbar, 8);
        sViewsWithIds.put(com.user.telocure.R.id.general_text, 9);
        sViewsWithIds.put(com.user.telocure.R.id.pediatric_text, 10);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * The FrameLayout in slot 1 that holds the included loading-state layout.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    /**
     * The two cards (slots 2 and 4) receive the click listeners, and the two labels (slots 3 and
     * 5) receive the formatted doctor count.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback31;
    @Nullable
    public final android.view.View.OnClickListener mCallback32;

    public SpecialistListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SpecialistListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is the included loadingState binding, 1 is viewModel.doctorCount
        // and 2 is viewModel.doctorsResult. These ids must match updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (LoadingStateBinding) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            );
        // Links loadingState to this binding as its container, so the child's rebind requests are
        // routed here and run through executeBindingsOn.
        setContainedBinding(this.loadingState);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new PositionClickListener(this, 1);
        // Each listener passes its source id to _internalCallbackOnClick: 1 for mCallback31 and 2
        // for this one. Both are created once and attached only on a full rebind.
        mCallback32 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x1e, 0x1a, 0x1c, 0x10), so a
                // full pass recomputes all views. The child is invalidated as well. This call in
                // the constructor replaces the all-ones starting value with 0x10.
                mDirtyFlags = 0x10L;
        }
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is also pending when only the included binding has work, since executeBindings
        // ends by running it.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 is known; any other id returns false.
        boolean variableSet = true;
        // 4 is the variable id of viewModel
        if (4 == variableId) {
            setViewModel((app.doctor.select.SelectDoctorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.doctor.select.SelectDoctorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in the 0x1a and 0x1c masks but not in 0x10. A new model therefore refreshes
            // the labels and the loading state while the click listeners stay attached as they
            // are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding can observe its own LiveData under the same lifecycle.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to the three change handlers. Returning true records a dirty bit and
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDoctorCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDoctorsResult((androidx.lifecycle.LiveData<Resource<java.util.List<com.user.telocure.model.Doctors>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
        // field id 0 stands for any change
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside every mask in executeBindings, so a child change leads to a
                    // pass whose only work is executeBindingsOn(loadingState).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoctorCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDoctorCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoctorsResult(androidx.lifecycle.LiveData<Resource<java.util.List<com.user.telocure.model.Doctors>>> ViewModelDoctorsResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a LiveData update during the pass
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Resource<java.util.List<com.user.telocure.model.Doctors>>> viewModelDoctorsResult = null;
        java.lang.String javaLangStringFormatMboundView3AndroidResourcesGetStringDoctorsOnlineViewModelDoctorCountGet = null;
        java.lang.String javaLangStringFormatMboundView5AndroidResourcesGetStringDoctorsOnlineViewModelDoctorCountGet = null;
        app.doctor.select.SelectDoctorViewModel viewModel = mViewModel;
        Resource<java.util.List<com.user.telocure.model.Doctors>> viewModelDoctorsResultValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDoctorCount = null;
        java.lang.Integer viewModelDoctorCountValue = null;

        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is 0x2|0x8|0x10. Example: a new doctorCount value sets only 0x2; 0x2 & 0x1a is
            // nonzero and 0x2 & 0x1c is 0, so only the two labels are rebuilt.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.doctorCount
                        viewModelDoctorCount = viewModel.doctorCount;
                    }
                    // Runs even with a null LiveData, which drops any observer on the previous
                    // model's doctorCount.
                    updateLiveDataRegistration(1, viewModelDoctorCount);


                    if (viewModelDoctorCount != null) {
                        // read viewModel.doctorCount.getValue()
                        viewModelDoctorCountValue = viewModelDoctorCount.getValue();
                    }


                    // Both labels are built from the same doctors_online string and the same
                    // count, each through its own view's Resources. A null model or unset value
                    // passes null as the format argument.
                    javaLangStringFormatMboundView3AndroidResourcesGetStringDoctorsOnlineViewModelDoctorCountGet = java.lang.String.format(mboundView3.getResources().getString(com.user.telocure.R.string.doctors_online), viewModelDoctorCountValue);
                    javaLangStringFormatMboundView5AndroidResourcesGetStringDoctorsOnlineViewModelDoctorCountGet = java.lang.String.format(mboundView5.getResources().getString(com.user.telocure.R.string.doctors_online), viewModelDoctorCountValue);
            }
            // 0x1c is 0x4|0x8|0x10: the doctors result changed, the model was replaced, or a full
            // rebind was requested.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.doctorsResult
                        viewModelDoctorsResult = viewModel.doctorsResult;
                    }
                    updateLiveDataRegistration(2, viewModelDoctorsResult);


                    if (viewModelDoctorsResult != null) {
                        // read viewModel.doctorsResult.getValue()
                        viewModelDoctorsResultValue = viewModelDoctorsResult.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null model or an unset result hands null to the loading-state binding.
            this.loadingState.setResource(viewModelDoctorsResultValue);
        }
        // Only the full-rebind bit attaches the listeners. They do not depend on the model, which
        // is read at click time instead.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback31);
            this.mboundView4.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringFormatMboundView3AndroidResourcesGetStringDoctorsOnlineViewModelDoctorCountGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringFormatMboundView5AndroidResourcesGetStringDoctorsOnlineViewModelDoctorCountGet);
        }
        // Runs the included binding's pending work after its resource was set above, so it binds
        // the new value in the same pass.
        executeBindingsOn(loadingState);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 sets callType to "GENERAL" and 2 sets it to "PEDIATRIC"; any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                app.doctor.select.SelectDoctorViewModel viewModel = mViewModel;
                // viewmodel null check
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);



                // A click before any model is set does nothing.
                if (viewModelJavaLangObjectNull) {

                    // callType is assigned before setNewValue is called on balanceTrigger, so
                    // anything that reads callType during that call sees the new type.
                    viewModel.callType = "GENERAL";
                            app.helpers.AppHelpers.setNewValue(viewModel.balanceTrigger);
                }
                break;
            }
            case 2: {
                app.doctor.select.SelectDoctorViewModel viewModel = mViewModel;
                // viewmodel null check
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {

                    // Same order as the general case, with the pediatric type.
                    viewModel.callType = "PEDIATRIC";
                            app.helpers.AppHelpers.setNewValue(viewModel.balanceTrigger);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): viewModel.doctorCount
        flag 2 (0x4L): viewModel.doctorsResult
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
