/*
 * Abstract binding base for a form whose constructor takes seventeen views: app bar, guidelines,
 * two text inputs with their layouts, an image, texts, a toolbar and a submit button. It keeps
 * only four as fields: the second input's edit text and layout, the top-level CoordinatorLayout
 * and the submit button. Subclasses supply setViewModel for a SignInViewModel, and mViewModel is a
 * public field of that type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.signin.mobile.SignInViewModel;

public abstract class SignUpBinding extends ViewDataBinding {
    public SignInViewModel mViewModel;
    public final com.google.android.material.textfield.TextInputEditText inputLayoutEdit2;
    public final com.google.android.material.textfield.TextInputLayout password;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout toplevelView;
    public final android.widget.Button submitButton;

    public SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , androidx.constraintlayout.widget.Guideline bottomGuideline
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , androidx.constraintlayout.widget.Guideline endVerticalGuideline
        , com.google.android.material.textfield.TextInputEditText inputLayoutEdit1
        , com.google.android.material.textfield.TextInputLayout inputLayout1
        , android.widget.ImageView img
        , com.google.android.material.textfield.TextInputEditText inputLayoutEdit2
        , com.google.android.material.textfield.TextInputLayout password
        , androidx.constraintlayout.widget.Guideline startVerticalGuideline
        , android.widget.TextView title
        , android.widget.TextView tvOr
        , android.widget.TextView tvalready
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , androidx.coordinatorlayout.widget.CoordinatorLayout toplevelView
        , androidx.constraintlayout.widget.Guideline topGuideline
        , android.widget.Button submitButton
    ) {
        // Forwards only the component, root and local field count; the other views are not kept
        // after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayoutEdit2 = inputLayoutEdit2;
        this.password = password;
        this.toplevelView = toplevelView;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(SignInViewModel viewModel);
}
