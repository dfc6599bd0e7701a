/*
 * Declares the dashboard screen binding: the view model it reads and the fourteen views it
 * exposes, such as the balance and greeting texts, the two recycler lists, the profile image and
 * seven action buttons. A subclass resolves every view from the inflated layout and passes them to
 * the constructor by position. Because many arguments share a type, a wrong order still compiles
 * but wires the wrong view. setViewModel is left to that subclass, which stores the model in
 * mViewModel and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import dashboard.home.actions.DashboardViewModel;

public abstract class HomeBinding extends ViewDataBinding {
    /**
     * Read during each binding pass and on every click. It may be null until setViewModel runs,
     * and the code that reads it checks for that.
     */
    public DashboardViewModel mViewModel;
    public final RecyclerView appointmentRecycler;
    public final TextView balanceText;
    public final RecyclerView bannerRecycler;
    public final MaterialButton firstActionButton;
    public final MaterialButton secondActionButton;
    public final TextView greetingText;
    public final MaterialButton thirdActionButton;
    public final MaterialButton fourthActionButton;
    public final MaterialButton fifthActionButton;
    public final AppCompatImageView profileImage;
    public final CoordinatorLayout rootCoordinator;
    public final TextView todayTitleText;
    public final MaterialButton sixthActionButton;
    public final MaterialButton seventhActionButton;

    /**
     * Only the views that callers use are stored. Guidelines, the toolbar, the app bar, the scroll
     * container and the other layout-only views are passed in but not kept, so exposing one more
     * view means adding a field and assigning it here.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, RecyclerView appointmentRecycler, MaterialCardView balanceCard,
        TextView balanceText, RecyclerView bannerRecycler, Guideline bottomGuidelineStart,
        Guideline bottomGuidelineStartContainer, MaterialButton firstActionButton, View
        doctorFollowDivider, ConstraintLayout constraintLayout, NestedScrollView container,
        ConstraintLayout containerLayout, Guideline endGuidelineStart, Guideline
        endGuidelineStartContainer, MaterialButton secondActionButton, TextView myAccountTextView,
        TextView greetingText, MaterialButton thirdActionButton, MaterialButton fourthActionButton,
        MaterialButton fifthActionButton, AppCompatImageView profileImage, Guideline
        startGuidelineStart, Guideline startGuidelineStartContainer, TextView textView6, TextView
        todayTextView, MaterialToolbar toolbar, CoordinatorLayout rootCoordinator, Guideline
        topGuidelineStart, Guideline topGuidelineStartContainer, TextView todayTitleText,
        MaterialButton sixthActionButton, MaterialButton seventhActionButton, TextView welcomeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointmentRecycler = appointmentRecycler;
        this.balanceText = balanceText;
        this.bannerRecycler = bannerRecycler;
        this.firstActionButton = firstActionButton;
        this.secondActionButton = secondActionButton;
        this.greetingText = greetingText;
        this.thirdActionButton = thirdActionButton;
        this.fourthActionButton = fourthActionButton;
        this.fifthActionButton = fifthActionButton;
        this.profileImage = profileImage;
        this.rootCoordinator = rootCoordinator;
        this.todayTitleText = todayTitleText;
        this.sixthActionButton = sixthActionButton;
        this.seventhActionButton = seventhActionButton;
    }

    /**
     * Implementations must store the model and request a rebind so the texts, image and click
     * targets pick it up.
     */
    public abstract void setViewModel(DashboardViewModel viewModel);
}
