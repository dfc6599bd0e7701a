/*
 * Holds, for a concrete follow-up list binding, the view model, the recycler view, the included
 * loading-state binding and the coordinator layout. The constructor passes the root and local
 * field count to ViewDataBinding. Of the app bar, toolbar, guidelines, title and other views it
 * receives, it stores only those three. setViewModel is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.followup.ui.FollowUpViewModel;

public abstract class VisitsBaseBinding extends ViewDataBinding {

    /**
     * The last value given to setViewModel. It may be null and is read during executeBindings.
     */
    public FollowUpViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final LoadingStateBinding loadingState;
    public final CoordinatorLayout coordinatorLayout;

    public VisitsBaseBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar, Guideline bottomGuidelineStart, Guideline endGuidelineStart, RecyclerView followRecyclerView, LoadingStateBinding loadingState, Guideline startGuidelineStart, TextView titleTextView, MaterialToolbar toolbar, CoordinatorLayout coordinatorLayout, Guideline topGuidelineStart) {
        super(bindingComponent, root, localFieldCount);
        // The recycler view arrives as followRecyclerView and is exposed as recyclerView.
        this.recyclerView = followRecyclerView;
        this.loadingState = loadingState;
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * Implementations store the model, set its dirty bit and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable FollowUpViewModel viewModel);
}
