/*
 * Abstract data binding for a coordinator-based list screen bound to a NotificationViewModel. The
 * constructor takes each view of the layout by position and keeps only the loading-state include,
 * the RecyclerView and the CoordinatorLayout; a subclass implements setViewModel.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.notification.history.NotificationViewModel;

public abstract class CoordinatorListBinding extends ViewDataBinding {

    @NonNull
    public final LoadingStateBinding loadingState;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @Bindable
    public NotificationViewModel viewModel;

    /**
     * unused7, unused9 and unused12 are stored. The app bar, toolbar, guidelines and text views in
     * the other slots are accepted and dropped.
     */
    public CoordinatorListBinding(Object unused0, View unused1, int unused2, TextView unused3, AppBarLayout unused4, Guideline unused5, Guideline unused6, LoadingStateBinding unused7, TextView unused8, RecyclerView unused9, Guideline unused10, MaterialToolbar unused11, CoordinatorLayout unused12, Guideline unused13) {
        super(unused0, unused1, unused2);
        this.loadingState = unused7;
        this.recyclerView = unused9;
        this.coordinatorLayout = unused12;
    }

    public abstract void setViewModel(@Nullable NotificationViewModel unused);

}
