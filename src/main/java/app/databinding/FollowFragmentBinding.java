/*
 * Declares the abstract binding for a list screen. It stores the coordinator root, the
 * RecyclerView and an included loading-state binding, and exposes a bindable PrescriptionViewModel
 * that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.prescription.ui.PrescriptionViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FollowFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView followRecyclerView;

    /**
     * FollowListBinding reads visitsLiveData from this model in executeBindings; null means there
     * is nothing to show.
     */
    @Bindable
    public PrescriptionViewModel mViewModel;

    /**
     * The appbar, toolbar, title view and four guidelines are accepted but not kept as fields.
     */
    public FollowFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, Guideline bottomGuideline, Guideline endGuideline,
        RecyclerView followRecyclerView, LoadingStateBinding loadingState,
        Guideline startGuideline, TextView titleTextView, MaterialToolbar toolbar,
        CoordinatorLayout coordinatorLayout, Guideline topGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followRecyclerView = followRecyclerView;
        this.loadingState = loadingState;
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * Declared after the constructor but still assigned in it, as every final field must be.
     */
    @NonNull
    public final LoadingStateBinding loadingState;

    public abstract void setViewModel(@Nullable PrescriptionViewModel viewModel);
}
