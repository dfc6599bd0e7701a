/*
 * Holds, for a concrete content-screen binding, the included loading-state binding and the
 * coordinator layout. The constructor passes the root and local field count to ViewDataBinding. Of
 * the views it receives, it keeps only these two in fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ContentBaseBinding extends ViewDataBinding {


    /**
     * Binding of the included loading_state layout. ContentBinding2 forwards invalidation, pending
     * checks and the lifecycle owner to it.
     */
    public final LoadingStateBinding loadingState;
    public final CoordinatorLayout coordinatorLayout;

    public ContentBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView appNotificationTextView, AppBarLayout appbar, Guideline bottomGuidelineStart, Guideline endGuidelineStart, LoadingStateBinding loadingState, TextView notificationTextView, RecyclerView recyclerView, Guideline startGuidelineStart, MaterialToolbar toolbar, CoordinatorLayout coordinatorLayout, Guideline topGuidelineStart) {
        super(bindingComponent, root, localFieldCount);
        this.loadingState = loadingState;
        this.coordinatorLayout = coordinatorLayout;
    }
}
