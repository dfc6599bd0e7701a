// Plain stand-in for the SSLCommerz payment SDK (a billing service, not served). There is no
// gateway here: every payment answers unpaid through transactionFail, unless a test has called
// setNextResult with a paid transaction; that one answer then goes to transactionSuccess, for the
// amount, currency and transaction id of the request. Answers arrive on the main looper, as after
// the SDK's own payment screen.
package com.sslwireless.sslcommerzlibrary.view.singleton;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sslwireless.sslcommerzlibrary.model.initializer.SSLCommerzInitialization;
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel;
import com.sslwireless.sslcommerzlibrary.viewmodel.listener.SSLCTransactionResponseListener;

public class IntegrateSSLCommerz {
    private static SSLCTransactionInfoModel nextResult;

    private SSLCommerzInitialization initialization;

    public static IntegrateSSLCommerz getInstance(Context context) {
        return new IntegrateSSLCommerz();
    }

    /** Tests only: the next payment is paid, with this transaction's data. */
    public static void setNextResult(SSLCTransactionInfoModel paid) {
        nextResult = paid;
    }

    public IntegrateSSLCommerz addSSLCommerzInitialization(SSLCommerzInitialization initialization) {
        this.initialization = initialization;
        return this;
    }

    public void buildApiCall(SSLCTransactionResponseListener listener) {
        SSLCTransactionInfoModel paid = nextResult;
        nextResult = null;
        if (paid != null) {
            paid.setAmount(String.valueOf(initialization.totalAmount));
            paid.setCurrencyType(initialization.currency);
            paid.setTranId(initialization.tranId);
        }
        new Handler(Looper.getMainLooper()).post(new Answer(listener, paid));
    }

    private static final class Answer implements Runnable {
        private final SSLCTransactionResponseListener listener;
        private final SSLCTransactionInfoModel paid;

        Answer(SSLCTransactionResponseListener listener, SSLCTransactionInfoModel paid) {
            this.listener = listener;
            this.paid = paid;
        }

        @Override
        public void run() {
            if (paid != null) {
                listener.transactionSuccess(paid);
            } else {
                listener.transactionFail("Payment not completed");
            }
        }
    }
}
