// Stand-in for the SSLCommerz payment SDK (not served): the transaction a paid answer reports.
package com.sslwireless.sslcommerzlibrary.model.response;

public class SSLCTransactionInfoModel {
    /**
     * Only amount, bank transaction id, currency type, status and transaction id can be set in
     * this stub, and every other getter returns null because there is no gateway answer to fill it
     * from, unlike the SDK, where these fields carry the data the gateway reported for the
     * transaction.
     */
    private String apiConnect;
    private String amount;
    private String bankTranId;
    private String baseFair;
    private String cardBrand;
    private String cardIssuer;
    private String cardIssuerCountry;
    private String cardIssuerCountryCode;
    private String cardNo;
    private String cardType;
    private String currencyAmount;
    private String currencyRate;
    private String currencyType;
    private String gwVersion;
    private String riskLevel;
    private String riskTitle;
    private String sessionkey;
    private String status;
    private String storeAmount;
    private String tranDate;
    private String tranId;
    private String valId;
    private String validatedOn;
    private String valueA;
    private String valueB;
    private String valueC;
    private String valueD;

    public String getAPIConnect() {
        return apiConnect;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBankTranId() {
        return bankTranId;
    }

    public void setBankTranId(String bankTranId) {
        this.bankTranId = bankTranId;
    }

    public String getBaseFair() {
        return baseFair;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public String getCardIssuer() {
        return cardIssuer;
    }

    public String getCardIssuerCountry() {
        return cardIssuerCountry;
    }

    public String getCardIssuerCountryCode() {
        return cardIssuerCountryCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCurrencyAmount() {
        return currencyAmount;
    }

    public String getCurrencyRate() {
        return currencyRate;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public String getGwVersion() {
        return gwVersion;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getRiskTitle() {
        return riskTitle;
    }

    public String getSessionkey() {
        return sessionkey;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStoreAmount() {
        return storeAmount;
    }

    public String getTranDate() {
        return tranDate;
    }

    public String getTranId() {
        return tranId;
    }

    public void setTranId(String tranId) {
        this.tranId = tranId;
    }

    public String getValId() {
        return valId;
    }

    public String getValidatedOn() {
        return validatedOn;
    }

    public String getValueA() {
        return valueA;
    }

    public String getValueB() {
        return valueB;
    }

    public String getValueC() {
        return valueC;
    }

    public String getValueD() {
        return valueD;
    }
}
