// Stand-in for the SSLCommerz payment SDK (not served): the payment request the app builds. The
// stand-in keeps what its answer reports (amount, currency, transaction id); no key or store id is
// made here.
package com.sslwireless.sslcommerzlibrary.model.initializer;

public class SSLCommerzInitialization {
    public final double totalAmount;
    public final String currency;
    public final String tranId;

    public SSLCommerzInitialization(String storeId, String storePassword, double totalAmount, String currency,
                                    String tranId, String productCategory, String sdkType) {
        this.totalAmount = totalAmount;
        this.currency = currency;
        this.tranId = tranId;
    }

    public SSLCommerzInitialization addMultiCardName(String cardName) {
        return this;
    }

    public SSLCommerzInitialization addIpnUrl(String ipnUrl) {
        return this;
    }
}
