/*
 * Wires the payment-method dialog for PaymentSummaryFragment by looking up the dialog's views,
 * storing them in the fragment's fields and showing the amount. Each of the four buttons gets a
 * handler that disables that button, dismisses the fragment's paymentDialog and starts an
 * SSLCommerz payment. The payment is built from the APIClient store constants and the fragment's
 * amount and uid. The fragment is passed as the listener, so the outcome comes back through its
 * transactionSuccess, transactionFail or merchantValidationError methods. configureView must run
 * on an inflated dialog view before any button can be tapped.
 */
package app.appointment.ui;

import android.view.View;
import android.widget.TextView;

import com.sslwireless.sslcommerzlibrary.model.initializer.SSLCommerzInitialization;
import com.sslwireless.sslcommerzlibrary.view.singleton.IntegrateSSLCommerz;
import com.user.telocure.R;
import com.user.telocure.model.retrofit.APIClient;

import app.dialog.builder.ViewConfigurator;

/**
 * Keeps no views of its own; it writes the looked-up buttons and amount text into the given
 * PaymentSummaryFragment so the fragment and the handlers share them.
 */
public class PaymentOptionsConfigurator implements ViewConfigurator<View> {
        public final PaymentSummaryFragment fragment;

        /**
         * The lookups and enabling sit inside the try block. Any exception there is logged through
         * AppHelpers with a fixed message, and the method then carries on to the listener setup
         * below.
         */
        @Override
        public void configureView(View dialogView) {
            try {
                // Initiate CustomDialog Views
                fragment.amountText = dialogView.findViewById (R.id.howMuchToPay);
                // append keeps the layout's existing text and adds the amount after it; for
                // example, an amount of 500 adds " 500 BDT".
                fragment.amountText.append (" "+ fragment.amount+" BDT");

                TextView txtPaymetMsg = dialogView.findViewById (R.id.txtPaymetMsg);

                fragment.bkashButton = dialogView.findViewById (R.id.btnBkash);
                // Re-enabling all four buttons each time the dialog is configured undoes the
                // setEnabled(false) that a handler applied on an earlier tap.
                fragment.bkashButton.setEnabled (true);
                fragment.rocketButton = dialogView.findViewById (R.id.btnRocket);
                fragment.rocketButton.setEnabled (true);
                fragment.cardButton = dialogView.findViewById (R.id.btnCard);
                fragment.cardButton.setEnabled (true);
                fragment.othersButton = dialogView.findViewById (R.id.btnOthers);
                fragment.othersButton.setEnabled (true);
            } catch (Exception e) {
                app.helpers.AppHelpers.logException(e, app.helpers.AppHelpers.createStringBuilder(  "Error end trip. Configure trip"));
            }

            fragment.bkashButton.setOnClickListener (new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Disabling the button first means a second tap on it cannot start another
                    // payment request from this dialog.
                    fragment.bkashButton.setEnabled (false);
                    // paymentDialog must already hold a built dialog; it is closed before the
                    // SSLCommerz call is made.
                    fragment.paymentDialog.dialog.dismiss ();

                    // Every handler builds the same initialization from APIClient's store
                    // constants, the fragment's amount and uid, and the "BDT" currency code; only
                    // the card name differs between them.
                    SSLCommerzInitialization sslCommerzInitialization =
                            new SSLCommerzInitialization(APIClient.STORE_ID,
                                    APIClient.STORE_PASSWD, fragment.amount, "BDT",
                                    fragment.uid,
                                    APIClient.PRODUCT_CATEGORY, APIClient.SSL_SDK_TYPE);
                    // The card name "bkash" is the only thing that sets this handler apart from
                    // the other three.
                    sslCommerzInitialization.addMultiCardName ("bkash");
                    // The same APIClient IPN URL is added to the request from every button.
                    sslCommerzInitialization.addIpnUrl (APIClient.TELOCURETEST_COM_API_PROCESSIPN);

                    // buildApiCall receives the fragment itself, which implements
                    // SSLCTransactionResponseListener and so receives the payment outcome.
                    IntegrateSSLCommerz
                            .getInstance (fragment.getActivity ())
                            .addSSLCommerzInitialization (sslCommerzInitialization)
                            .buildApiCall (fragment);
                }
            });

            fragment.rocketButton.setOnClickListener (new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    fragment.rocketButton.setEnabled (false);
                    fragment.paymentDialog.dialog.dismiss ();

                    SSLCommerzInitialization sslCommerzInitialization =
                            new SSLCommerzInitialization(APIClient.STORE_ID,
                                    APIClient.STORE_PASSWD, fragment.amount, "BDT",
                                    fragment.uid,
                                    APIClient.PRODUCT_CATEGORY, APIClient.SSL_SDK_TYPE);
                    // Same flow as the first handler, but the card name comes from
                    // APIClient.DBBLMOBILEBANKING.
                    sslCommerzInitialization.addMultiCardName (APIClient.DBBLMOBILEBANKING);
                    sslCommerzInitialization.addIpnUrl (APIClient.TELOCURETEST_COM_API_PROCESSIPN);

                    IntegrateSSLCommerz
                            .getInstance (fragment.getActivity ())
                            .addSSLCommerzInitialization (sslCommerzInitialization)
                            .buildApiCall (fragment);
                }
            });
            fragment.cardButton.setOnClickListener (new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    fragment.cardButton.setEnabled (false);
                    fragment.paymentDialog.dialog.dismiss ();

                    SSLCommerzInitialization sslCommerzInitialization =
                            new SSLCommerzInitialization(APIClient.STORE_ID,
                                    APIClient.STORE_PASSWD, fragment.amount, "BDT",
                                    fragment.uid,
                                    APIClient.PRODUCT_CATEGORY,APIClient.SSL_SDK_TYPE);
                    // Same flow again, with the card name taken from APIClient.MASTERCARD.
                    sslCommerzInitialization.addMultiCardName (APIClient.MASTERCARD);
                    sslCommerzInitialization.addIpnUrl (APIClient.TELOCURETEST_COM_API_PROCESSIPN);

                    IntegrateSSLCommerz
                            .getInstance(fragment.getActivity())
                            .addSSLCommerzInitialization(sslCommerzInitialization)
                            .buildApiCall (fragment);

                }
            });

            fragment.othersButton.setOnClickListener (new View.OnClickListener () {
                @Override
                public void onClick(final View view) {
                    fragment.othersButton.setEnabled (false);
                    fragment.paymentDialog.dialog.dismiss ();

                    SSLCommerzInitialization sslCommerzInitialization =
                            new SSLCommerzInitialization(APIClient.STORE_ID,
                                    APIClient.STORE_PASSWD, fragment.amount, "BDT",
                                    fragment.uid,
                                    APIClient.PRODUCT_CATEGORY, APIClient.SSL_SDK_TYPE);
                    // No card name is added for this button, unlike the other three; only the IPN
                    // URL is set.
                    sslCommerzInitialization.addIpnUrl (APIClient.TELOCURETEST_COM_API_PROCESSIPN);

                    IntegrateSSLCommerz
                            .getInstance (fragment.getActivity ())
                            .addSSLCommerzInitialization (sslCommerzInitialization)
                            .buildApiCall (fragment);
                }
            });
        }

    public PaymentOptionsConfigurator(PaymentSummaryFragment paymentSummaryFragment) {
        this.fragment=paymentSummaryFragment;
    }
}
