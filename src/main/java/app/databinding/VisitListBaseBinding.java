/*
 * Holds, for a concrete visit-list binding, the view model, the recycler view, the included
 * loading-state binding and the coordinator layout. The constructor passes the root and local
 * field count to ViewDataBinding and keeps only those three views. setViewModel is left to the
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.visit.prescription.RecentVisitViewModel;

public abstract class VisitListBaseBinding extends ViewDataBinding {

    /**
     * The last value given to setViewModel. It may be null and is read when bindings execute.
     */
    public RecentVisitViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final LoadingStateBinding loadingState;
    public final CoordinatorLayout coordinatorLayout;


    public VisitListBaseBinding(Object bindingComponent, View root, int localFieldCount, Guideline bottomGuidelineStart, Guideline endGuidelineStart, LoadingStateBinding loadingState, Guideline startGuidelineStart, TextView titleTextView, CoordinatorLayout coordinatorLayout, Guideline topGuidelineStart, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.loadingState = loadingState;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations store the view model, set its dirty bit and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable RecentVisitViewModel viewModel);
}
