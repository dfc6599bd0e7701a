/*
 * On click, starts the call screen for a result with the stored call information, then pops the
 * success screen off the navigation back stack.
 */
package app.payment.method;

import android.view.View;

import com.user.telocure.model.CallInformation;
import com.user.telocure.ui.dashboard.fragment.paymentmethod.PaymentSuccessFragment;

import app.base.BaseFragment;
import app.call.payment.CallingRoute;

import androidx.navigation.NavController;

public final class PaymentSuccessClickListener implements View.OnClickListener {
    public final PaymentSuccessFragment fragment;
    public final CallInformation callInformation;
    public final NavController navController;

    @Override
    public final void onClick(View view) {
        BaseFragment fragment = this.fragment;
        CallInformation callInformation = this.callInformation;
        NavController navController = this.navController;
        // 4294 is passed as the startForResult request code, and false is passed as CallingRoute's
        // first argument.
        fragment.activityScreenSwitcher().startForResult(new CallingRoute(false, callInformation), 4294);
        // Runs right after the call screen starts, so the success screen is already gone when
        // control comes back.
        navController.navigateUp();
    }

    public PaymentSuccessClickListener(PaymentSuccessFragment fragment, CallInformation callInformation, NavController navController) {
        this.fragment = fragment;
        this.callInformation = callInformation;
        this.navController = navController;
    }
}
