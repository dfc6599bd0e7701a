/*
 * When its event fires, starts an SSLCommerz payment limited to the bKash card name, in BDT. The
 * amount is the fragment's needToPay and the customer is its patientUid. The event payload is
 * ignored; every value is read from the fragment at that moment.
 */
package app.payment.method;

import com.sslwireless.sslcommerzlibrary.model.initializer.SSLCommerzInitialization;
import com.sslwireless.sslcommerzlibrary.view.singleton.IntegrateSSLCommerz;
import com.user.telocure.model.retrofit.APIClient;
import com.user.telocure.ui.dashboard.fragment.paymentmethod.PaymentMethodFragment;

import app.common.resource.EventObserver;

import java.util.Objects;

public final class BkashPaymentListener implements EventObserver.UnhandledContentListener {
    public final PaymentMethodFragment fragment;

    @Override
    public final void onEventUnhandledContent(Object o) {
        PaymentMethodFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        SSLCommerzInitialization initialization = new SSLCommerzInitialization(APIClient.STORE_ID,
                APIClient.STORE_PASSWD, fragment.needToPay, "BDT", fragment.patientUid, APIClient.PRODUCT_CATEGORY, APIClient.SSL_SDK_TYPE);
        // Only this card-name line differs from SslCommerzListener, which sets no card name.
        initialization.addMultiCardName("bkash");
        initialization.addIpnUrl(APIClient.TELOCURETEST_COM_API_PROCESSIPN);
        // getActivity() is null once the fragment is detached, so the event must be handled while
        // it is attached. The fragment is passed to buildApiCall as the callback target.
        IntegrateSSLCommerz.getInstance(fragment.getActivity()).addSSLCommerzInitialization(initialization).buildApiCall(fragment);
    }

    public BkashPaymentListener(PaymentMethodFragment fragment) {
        this.fragment = fragment;
    }
}
