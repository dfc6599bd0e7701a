/*
 * Holds direct references to an appointment form's input fields, their TextInputLayout wrappers,
 * the gender radio buttons, the submit button and an included loading-state binding, so callers
 * reach these views without lookups. The constructor passes the binding component, root view and
 * local field count to ViewDataBinding, then keeps only some of its views as final fields. The
 * guidelines, app bar, toolbar, scroll view, title and footer texts, gender container and radio
 * group arrive as arguments but get no field. A concrete subclass supplies the view model setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.user.telocure.widght.DatePickerTextInputEditText;
import com.user.telocure.widght.TextInputMaterialAutoCompleteTextView;

import app.signup.SignUpViewModel;

public abstract class AppointmentFormBinding extends ViewDataBinding {
    public final DatePickerTextInputEditText dateInput;
    public final TextInputLayout dateLayout;
    public final Button submitButton;
    public final TextInputMaterialAutoCompleteTextView specialtyInput;
    public final TextInputLayout specialtyLayout;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    /**
     * Binding of the included loading layout; its views and resource variable are reached through
     * this object.
     */
    public final LoadingStateBinding loadingState;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final RadioButton maleRadio;
    public final RadioButton femaleRadio;
    public final RadioButton otherRadio;
    public final TextInputEditText notesInput;
    public final TextInputLayout notesLayout;
    public final CoordinatorLayout formRoot;
    /**
     * Nothing in this class assigns it, so it reads null until the setViewModel implementation or
     * a caller writes it.
     */
    public SignUpViewModel viewModel;
    /**
     * Argument order must match the order a subclass passes its mapped views in. Swapping two
     * parameters of the same type, such as two TextInputLayouts, still compiles but attaches views
     * to the wrong fields.
     */
    public AppointmentFormBinding(Object _bindingComponent, View objects, int _root, AppBarLayout appbar, DatePickerTextInputEditText dateInput, TextInputLayout dateLayout, Guideline endGuideline, Button submitButton, TextInputMaterialAutoCompleteTextView specialtyInput, TextInputLayout specialtyLayout, LinearLayout genderContainer, TextInputEditText nameInput, TextInputLayout nameLayout, Guideline startGuideline, LoadingStateBinding loadingState, TextInputEditText phoneInput, TextInputLayout phoneLayout, TextInputEditText emailInput, TextInputLayout emailLayout, RadioButton maleRadio, RadioButton femaleRadio, RadioButton otherRadio, RadioGroup genderGroup, TextInputEditText notesInput, TextInputLayout notesLayout, Guideline topGuideline, NestedScrollView scrollView, TextView titleText, TextView footerText, MaterialToolbar toolbar, CoordinatorLayout formRoot, Guideline bottomGuideline) {
        super(_bindingComponent, objects, _root);
        this.dateInput = dateInput;
        this.dateLayout = dateLayout;
        this.submitButton = submitButton;
        this.specialtyInput = specialtyInput;
        this.specialtyLayout = specialtyLayout;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.loadingState = loadingState;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.otherRadio = otherRadio;
        this.notesInput = notesInput;
        this.notesLayout = notesLayout;
        this.formRoot = formRoot;
    }
    /**
     * The concrete subclass decides which dirty bit this sets and when the form rebinds.
     */
    public abstract void setViewModel(SignUpViewModel viewModel);

}
