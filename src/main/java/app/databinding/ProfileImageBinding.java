/*
 * Binds the profile image layout to a SignUpViewModel. It shows the image from the view model's
 * upload result, enables uploadButton only when that result reports SUCCESS, hands the result to
 * the included loading-state layout, and turns three button clicks into events on the view model.
 * Bits in mDirtyFlags mark the included binding, the result LiveData, the view model and a full
 * refresh. executeBindings recomputes when any of the last three is set and attaches click
 * listeners only on a full refresh. The included LoadingStateBinding also takes part in this
 * binding's invalidation, pending checks, lifecycle owner and execution.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.user.telocure.R;

public class ProfileImageBinding extends BaseProfileImageBinding implements app.listener.PositionClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include: the view at slot 1 contains the loading_state layout, and its binding is
        // placed at slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"loading_state"},
            new int[] {6},
            new int[] {R.layout.loading_state});
        // Only the app bar (slot 7) and the toolbar (slot 8) are found by id; slots 0 to 5 come
        // from the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ProfileImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is loadingState and slot 1 the profileImageResult LiveData.
        // Slot 5 is passed as uploadButton, slot 3 as chooseImageButton and slot 4 as
        // removeImageButton.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (app.databinding.LoadingStateBinding) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            );
        setContainedBinding(this.loadingState);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.uploadButton.setTag(null);
        this.chooseImageButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.removeImageButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new app.listener.PositionClickListener(this, 3);
        mCallback3 = new app.listener.PositionClickListener(this, 1);
        mCallback4 = new app.listener.PositionClickListener(this, 2);
        // Runs after the listeners exist, because the pass it schedules carries bit 0x8, which
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit: it passes the 0xe mask and is the only bit that
                // attaches click listeners.
                mDirtyFlags = 0x8L;
        }
        // The included layout is refreshed as well, so one invalidateAll covers both bindings.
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
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it through executeBindingsOn.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((app.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.signup.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read profileImageResult from the new view model and
            // register it again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((app.databinding.LoadingStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelProfileImageResult((androidx.lifecycle.LiveData<app.common.resource.Resource<com.user.telocure.model.profile.ProfileImageUploadResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(app.databinding.LoadingStateBinding LoadingState, int fieldId) {
        // Sets bit 0x1 on a whole-object change (field id 0); that bit lies outside the 0xe mask,
        // so on its own it recomputes nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileImageResult(androidx.lifecycle.LiveData<app.common.resource.Resource<com.user.telocure.model.profile.ProfileImageUploadResponse>> ViewModelProfileImageResult, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<app.common.resource.Resource<com.user.telocure.model.profile.ProfileImageUploadResponse>> viewModelProfileImageResult = null;
        com.user.telocure.model.profile.ProfileImageUploadResponse stateDataGetData = null;
        java.lang.String stateDataGetDataGetImage = null;
        app.common.resource.Status stateStatus = null;
        app.signup.SignUpViewModel viewModel = mViewModel;
        boolean isSUCCESSStatus = false;
        app.common.resource.Resource<com.user.telocure.model.profile.ProfileImageUploadResponse> stateDataValue = null;
        androidx.lifecycle.LiveData<app.common.resource.Resource<com.user.telocure.model.profile.ProfileImageUploadResponse>> stateData = null;

        // 0xe covers bits 1 to 3: a new result value, a new view model or a full refresh. A
        // loadingState change (0x1) on its own skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.profileImageResult
                    viewModelProfileImageResult = viewModel.profileImageResult;
                }
            // Ties slot 1 to the current LiveData so its later updates set bit 0x2 through
            // onFieldChange.
            updateLiveDataRegistration(1, viewModelProfileImageResult);
            stateData = viewModelProfileImageResult;

            if (stateData != null) {
                // read viewModel.profileImageResult.getValue()
                stateDataValue = stateData.getValue();
            }

            if (stateDataValue != null) {
                // read viewModel.profileImageResult.getValue().data
                stateDataGetData = stateDataValue.data;
            }
            if (stateDataGetData != null) {
                // read viewModel.profileImageResult.getValue().data.getImage()
                stateDataGetDataGetImage = stateDataGetData.getImage();
            }
            // Status is read from the Resource itself, so a result with null data still reports
            // its status. For example, status SUCCESS makes isSUCCESSStatus true, while having no
            // view model leaves stateStatus null, so the flag stays false and uploadButton is
            // disabled.
            if (stateDataValue != null) {
                // read viewModel.profileImageResult.getValue().status
                stateStatus = stateDataValue.status;
            }


            // read app.common.resource.Status.SUCCESS == viewModel.profileImageResult.getValue().status
            isSUCCESSStatus = (stateStatus) == (app.common.resource.Status.SUCCESS);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The include receives the whole Resource, or null when there is none, and its own
            // bindings run through executeBindingsOn at the end of this pass.
            this.loadingState.setResource(stateDataValue);
            app.DialogUtils.imageCircleUriProfile(this.mboundView2, stateDataGetDataGetImage);
            this.uploadButton.setEnabled(isSUCCESSStatus);
        }
        // The listeners are final and do not depend on the view model, so only a full refresh sets
        // them and other passes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.uploadButton.setOnClickListener(mCallback5);
            this.chooseImageButton.setOnClickListener(mCallback3);
            this.removeImageButton.setOnClickListener(mCallback4);
        }
        executeBindingsOn(loadingState);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.signup.SignUpViewModel viewModel = mViewModel;

        // The view model is read at click time, so a click goes to the view model set most
        // recently, and with none set it does nothing. Each case posts a new Event wrapping a
        // fresh Object: id 3 to profileStatus, id 1 to uploadEvent and id 2 to toastEvent.
        switch (sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.profileStatus.setValue(new app.common.resource.Event<>(new Object()))
                    viewModel.profileStatus.setValue(new app.common.resource.Event<>(new java.lang.Object()));
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.uploadEvent.setValue(new app.common.resource.Event<>(new Object()))
                    viewModel.uploadEvent.setValue(new app.common.resource.Event<>(new java.lang.Object()));
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.toastEvent.setValue(new app.common.resource.Event<>(new Object()))
                    viewModel.toastEvent.setValue(new app.common.resource.Event<>(new java.lang.Object()));
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): viewModel.profileImageResult
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
