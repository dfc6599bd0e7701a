/*
 * Abstract binding for the OTP verification screen. It exposes the code entry view, verify and
 * resend buttons, countdown text, root layout and a nested LoadingStateBinding, plus an
 * OtpViewModel set through setViewModel. Of the ten values passed in, appbar, text1, otpImage and
 * textToolbar are dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.mukesh.OtpView;

import app.signin.otp.OtpViewModel;

public abstract class OtpVerificationBinding extends ViewDataBinding {

    public final OtpView otpView;

    /**
     * Held as a LoadingStateBinding rather than a view, so its own views are reached through that
     * binding.
     */
    public final LoadingStateBinding toolBar;

    public final Button verifyButton;

    public final Button resendButton;

    public final TextView countdownText;

    public final CoordinatorLayout rootLayout;

    /**
     * Null until a subclass's setViewModel stores a value.
     */
    public OtpViewModel viewModel;

    /**
     * The parameter order differs from the field order, with resendButton fifth and verifyButton
     * seventh, so subclass casts must follow the parameters.
     */
    public OtpVerificationBinding(Object bindingComponent, View root, int localFieldCount
        , OtpView otpView
        , AppBarLayout appbar
        , LoadingStateBinding toolBar
        , TextView text1
        , Button resendButton
        , ImageView otpImage
        , Button verifyButton
        , TextView countdownText
        , MaterialToolbar textToolbar
        , CoordinatorLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.otpView = otpView;
        this.toolBar = toolBar;
        this.resendButton = resendButton;
        this.verifyButton = verifyButton;
        this.countdownText = countdownText;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(OtpViewModel ViewModel);

}
