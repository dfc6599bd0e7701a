/*
 * Abstract holder for a screen with two RecyclerView lists, each paired with a LoadingStateBinding
 * section, plus a MaterialSpinner, all under a CoordinatorLayout root. The constructor receives
 * every view of the layout but keeps only these six as final fields. Subclasses implement
 * setViewModel for an AppointmentListViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.jaredrummler.materialspinner.MaterialSpinner;
import appointment.list.AppointmentListViewModel;

public abstract class DoctorListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final LoadingStateBinding firstSection;

  @NonNull
  public final LoadingStateBinding secondSection;

  @NonNull
  public final MaterialSpinner spinner;

  /**
   * Null until assigned; public and not final, so it can be read or replaced from outside
   * setViewModel.
   */
  public AppointmentListViewModel viewModel;

  public DoctorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RecyclerView firstList, RecyclerView secondList,
      Guideline topGuidelineStart, Guideline bottomGuidelineStart, LoadingStateBinding firstSection,
      LoadingStateBinding secondSection, MaterialSpinner spinner, Guideline startGuidelineStart,
      TextView textview, MaterialToolbar toolbar, CoordinatorLayout root,
      Guideline endGuidelineStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.secondList = secondList;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.spinner = spinner;
    this.root = root;
  }

  public abstract void setViewModel(@Nullable AppointmentListViewModel viewModel);
}
