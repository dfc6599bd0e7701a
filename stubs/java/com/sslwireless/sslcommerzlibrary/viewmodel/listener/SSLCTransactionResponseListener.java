// Stand-in for the SSLCommerz payment SDK (not served): how a payment's outcome comes back.
package com.sslwireless.sslcommerzlibrary.viewmodel.listener;

import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel;

public interface SSLCTransactionResponseListener {
    void transactionSuccess(SSLCTransactionInfoModel transactionInfo);

    void transactionFail(String message);

    void merchantValidationError(String message);
}
