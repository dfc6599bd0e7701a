/*
 * Base type for a toolbar-and-list binding; it keeps the included LoadingStateBinding and the root
 * CoordinatorLayout, while the app bar, toolbar and RecyclerView passed in are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
  public BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LoadingStateBinding loadingState, MaterialToolbar toolbar,
      CoordinatorLayout coordinatorLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingState = loadingState;
    this.coordinatorLayout = coordinatorLayout;
  }

  public final LoadingStateBinding loadingState;

  public final CoordinatorLayout coordinatorLayout;
}
