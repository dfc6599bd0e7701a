/*
 * Binds the notification history screen: the view model's historyResult LiveData, a Resource
 * holding a list of NotificationHistory, is handed to an included loading_state layout through
 * LoadingStateBinding.setResource. The included binding is tied to this one as a child, so
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to it, and executeBindings
 * ends by running the child's bindings. Local observable slot 0 watches the child and slot 1
 * watches historyResult, and each raises its own dirty bit through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.user.telocure.model.NotificationHistory;
import app.common.resource.Resource;
import app.notification.history.NotificationViewModel;

import java.util.List;

@SuppressWarnings({"unchecked","deprecation"})
public class NotificationsBinding extends CoordinatorListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. The include sits inside slot 1 (contentLayout), and its binding, inflated
        // from loading_state, goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"loading_state"},
            new int[] {2},
            new int[] {com.user.telocure.R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.user.telocure.R.id.appbar, 3);
        sViewsWithIds.put(com.user.telocure.R.id.toolbar, 4);
        sViewsWithIds.put(com.user.telocure.R.id.top_guideline_start, 5);
        sViewsWithIds.put(com.user.telocure.R.id.bottom_guideline_start, 6);
        sViewsWithIds.put(com.user.telocure.R.id.start_guideline_start, 7);
        sViewsWithIds.put(com.user.telocure.R.id.end_guideline_start, 8);
        sViewsWithIds.put(com.user.telocure.R.id.notification_text_view, 9);
        sViewsWithIds.put(com.user.telocure.R.id.app_notification_text_view, 10);
        sViewsWithIds.put(com.user.telocure.R.id.recycler_view, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public NotificationsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings create the included LoadingStateBinding in slot 2
        // rather than a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (LoadingStateBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Makes this binding the container of the included one, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.loadingState);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside the 0xe mask. The child is
                // invalidated too, because it keeps its own flags.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included binding also counts as pending here, since it is executed
        // from this binding's executeBindings.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4, the view model, is handled; any other id returns false.
        if (4 == variableId) {
            setViewModel((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so any LiveData the included binding observes follows the
        // same lifecycle.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included loading-state binding and slot 1 is the historyResult LiveData
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHistoryResult((androidx.lifecycle.LiveData<Resource<List<NotificationHistory>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryResult(androidx.lifecycle.LiveData<Resource<List<NotificationHistory>>> ViewModelHistoryResult, int fieldId) {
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
        NotificationViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<Resource<List<NotificationHistory>>> viewModelHistoryResult = null;
        Resource<java.util.List<NotificationHistory>> androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryResultGetValue = null;
        Resource<java.util.List<NotificationHistory>> resource = null;

        // The 0xe mask covers historyResult (0x2), viewModel (0x4) and full refresh (0x8) but not
        // 0x1. A change from the loading-state binding alone gives 0x1 & 0xe = 0, so historyResult
        // is not re-read and only the child's bindings run.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.historyResult
                    viewModelHistoryResult = viewModel.historyResult;
                }
                // This is called even when viewModel is null, so observation of a previous model's
                // LiveData is dropped; updates arrive only after a lifecycle owner is set.
                updateLiveDataRegistration(1, viewModelHistoryResult);

                if (viewModelHistoryResult != null) {
                    // read viewModel.historyResult.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryResultGetValue = viewModelHistoryResult.getValue();
                }

                // read androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryResultGetValue ?: null
                resource = androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryResultGetValue != null ? androidxDatabindingViewDataBindingSafeUnboxViewModelHistoryResultGetValue : null;
        }
        // Both branches of the conditional above yield the LiveData's value. resource is therefore
        // null when there is no model, no LiveData or no value yet, and setResource then receives
        // null.
        if ((dirtyFlags & 0xeL) != 0) {
            this.loadingState.setResource(resource);
        }
        // Runs after setResource so the child renders the new resource in the same pass. It also
        // runs when no 0xe bit was set, which lets the child flush its own pending changes.
        executeBindingsOn(this.loadingState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingState
        flag 1 (0x2L): viewModel.historyResult
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
