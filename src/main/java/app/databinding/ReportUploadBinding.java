/*
 * Declares the report upload screen binding. It exposes only the included loading-state binding
 * and the root coordinator. The app bar, toolbar, gallery, yes and no buttons and the two linear
 * layouts reach the constructor but are not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ReportUploadBinding extends ViewDataBinding {
  public final LoadingStateBinding loadingStateInclude;

  public final CoordinatorLayout coordinator;

  public ReportUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnGallery, LinearLayout llReportConfirmation,
      LinearLayout llUploadReport, LoadingStateBinding loadingStateInclude, Button noButton,
      MaterialToolbar toolbar, CoordinatorLayout coordinator, Button yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingStateInclude = loadingStateInclude;
    this.coordinator = coordinator;
  }
}
