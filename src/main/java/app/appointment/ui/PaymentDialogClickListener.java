/*
 * Click listener that builds and shows a payment-method dialog for the payment summary fragment,
 * using a custom layout, a green header and white title text.
 */
package app.appointment.ui;

import android.view.View;

import com.user.telocure.R;

import app.dialog.builder.CustomDialogBuilder;

public final class PaymentDialogClickListener implements View.OnClickListener {
    public final PaymentSummaryFragment fragment;

    public PaymentDialogClickListener(PaymentSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        CustomDialogBuilder paymentDialog = new CustomDialogBuilder(fragment.getActivity(), R.style.LovelyTheme);
        paymentDialog.setView(R.layout.custom_payment);
        paymentDialog.setTopTitle(fragment.getString(R.string.select_Payment_Method));
        // The colour is set directly on the builder's title view after setTopTitle has filled in
        // its text.
        paymentDialog.topTitleView.setTextColor(fragment.getResources().getColor(R.color.white));
        paymentDialog.setTopColorRes(R.color.colorGreen);
        paymentDialog.configureView(new PaymentOptionsConfigurator(fragment));
        // The builder is stored on the fragment before it is shown. Each click creates a new
        // builder and overwrites the earlier reference.
        fragment.paymentDialog = paymentDialog;
        paymentDialog.show();
    }
}
