/*
 * Navigates one step up the back stack when the bound view is clicked, using the NavController it
 * was built with.
 */
package app.payment.method;

import android.view.View;

import com.user.telocure.ui.dashboard.fragment.paymentmethod.PaymentFailFragment;

import androidx.navigation.NavController;

public final class BackClickListener implements View.OnClickListener {
    public final NavController navController;

    @Override
    public final void onClick(View view) {
        NavController navController = this.navController;
        int initialValue = PaymentFailFragment.initialValue;
        navController.navigateUp();
    }

    public BackClickListener(NavController navController) {
        this.navController = navController;
    }
}
