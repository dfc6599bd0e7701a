/*
 * Declares the view references and view model slot for a doctor profile screen whose card, action
 * button and included loading state react to a DoctorAcceptCallViewModel. The constructor passes
 * the binding component, root and observed-field count to ViewDataBinding. It keeps the card,
 * content layout, text views, profile image, button and root coordinator as final fields. The app
 * bar, toolbar, guidelines, titles, card layout and indicator image get no field.
 * DoctorProfileBindingImpl fills the fields from its mapped view array and updates them in
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.call.acceptcall.DoctorAcceptCallViewModel;

public abstract class DoctorProfileBinding2 extends ViewDataBinding {
    public final MaterialCardView cardMain;
    public final ConstraintLayout contentLayout;
    public final TextView doctorDegreeText;
    public final TextView yearsExperienceText;
    /**
     * Included loading layout binding. The implementation gives it the token resource and runs its
     * pending bindings inside its own pass.
     */
    public final LoadingStateBinding loadingState;
    public final TextView doctorNameText;
    public final MaterialButton actionButton;
    public final AppCompatImageView profileImage;
    /**
     * The implementation's setViewModel writes this field and also marks the binding dirty.
     * Writing the field directly skips that step and schedules no rebind.
     */
    public DoctorAcceptCallViewModel viewModel;
    public final MaterialTextView ratingText;
    public final CoordinatorLayout coordinatorRoot;
    public final TextView doctorTypeText;
    public DoctorProfileBinding2(Object _bindingComponent, View objects, int _root, AppBarLayout appbar, Guideline bottomGuideline, ConstraintLayout cardMainLayout, MaterialCardView cardMain, ConstraintLayout contentLayout, TextView doctorDegreeText, TextView titleText, TextView yearsExperienceText, Guideline endGuideline, LoadingStateBinding loadingState, TextView doctorNameText, MaterialButton actionButton, ShapeableImageView profileIndicatorImageView, AppCompatImageView profileImage, MaterialTextView ratingText, Guideline startGuideline, TextView titleText2, MaterialToolbar toolbar, CoordinatorLayout coordinatorRoot, Guideline topGuideline, TextView doctorTypeText) {
        super(_bindingComponent, objects, _root);
        this.cardMain = cardMain;
        this.contentLayout = contentLayout;
        this.doctorDegreeText = doctorDegreeText;
        this.yearsExperienceText = yearsExperienceText;
        this.loadingState = loadingState;
        this.doctorNameText = doctorNameText;
        this.actionButton = actionButton;
        this.profileImage = profileImage;
        this.ratingText = ratingText;
        this.coordinatorRoot = coordinatorRoot;
        this.doctorTypeText = doctorTypeText;
    }
    public abstract void setViewModel(DoctorAcceptCallViewModel viewModel);

}
