/*
 * Holds one payment transaction's details as 28 String properties, from status and ids through
 * amounts, card and currency data, risk fields and a patient uid, each filled and read through its
 * own getter and setter with no logic between them. Nothing converts or checks values, so amounts,
 * rates and dates stay text exactly as stored, and an object can be built empty and populated
 * field by field.
 */
package com.user.telocure.model;

/**
 * With no constructor declared, Java supplies a public no-argument one and every field starts
 * null, so any getter may return null until its setter has run.
 */
public class SSLCTransaction {


    /**
     * Every field is a String, including the money, rate and date fields, so a caller doing
     * arithmetic or comparisons must parse them and handle text that does not parse.
     */
    private String status;
    /**
     * The lower-case k carries into getSessionkey and setSessionkey.
     */
    private String sessionkey;
    /**
     * tranDate and validatedOn are text, so sorting them as strings only matches time order if
     * every value shares one fixed format, which nothing here enforces.
     */
    private String tranDate;
    private String tranId;
    private String valId;
    /**
     * amount, storeAmount and currencyAmount are separate strings and nothing here relates them;
     * any check that one matches another has to happen in the caller.
     */
    private String amount;
    private String storeAmount;
    private String bankTranId;
    private String cardType;
    private String cardNo;
    private String cardIssuer;
    private String cardBrand;
    private String cardIssuerCountry;
    /**
     * cardIssuerCountry and cardIssuerCountryCode are stored independently, and nothing keeps them
     * consistent with each other.
     */
    private String cardIssuerCountryCode;
    private String currencyType;
    private String currencyAmount;
    private String currencyRate;
    private String baseFair;
    /**
     * valueA to valueD are four free string slots that this class neither fills nor reads beyond
     * their accessors.
     */
    private String valueA;
    private String valueB;
    private String valueC;
    private String valueD;
    private String riskTitle;
    private String riskLevel;
    /**
     * The lower-case first letter followed by capitals carries into getaPIConnect and
     * setaPIConnect, which keep the field's casing after get and set; renaming the field or only
     * one accessor breaks that pairing for any tool that matches property names to accessors.
     */
    private String aPIConnect;
    private String validatedOn;
    private String gwVersion;
    /**
     * Last field, and last in toString; it is a plain String like the rest and is not checked
     * against any user record here.
     */
    private String patientUid;

    public String getAmount() {
        return amount;
    }

    public String getBankTranId() {
        return bankTranId;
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

    public String getGwVersion() {
        return gwVersion;
    }

    public String getPatientUid() {
        return patientUid;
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

    public String getStoreAmount() {
        return storeAmount;
    }

    public String getTranDate() {
        return tranDate;
    }

    public String getTranId() {
        return tranId;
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

    public String getaPIConnect() {
        return aPIConnect;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankTranId(String bankTranId) {
        this.bankTranId = bankTranId;
    }

    public void setBaseFair(String baseFair) {
        this.baseFair = baseFair;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public void setCardIssuer(String cardIssuer) {
        this.cardIssuer = cardIssuer;
    }

    public void setCardIssuerCountry(String cardIssuerCountry) {
        this.cardIssuerCountry = cardIssuerCountry;
    }

    public void setCardIssuerCountryCode(String cardIssuerCountryCode) {
        this.cardIssuerCountryCode = cardIssuerCountryCode;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCurrencyAmount(String currencyAmount) {
        this.currencyAmount = currencyAmount;
    }

    public void setCurrencyRate(String currencyRate) {
        this.currencyRate = currencyRate;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public void setGwVersion(String gwVersion) {
        this.gwVersion = gwVersion;
    }

    public void setPatientUid(String patientUid) {
        this.patientUid = patientUid;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setRiskTitle(String riskTitle) {
        this.riskTitle = riskTitle;
    }

    public void setSessionkey(String sessionkey) {
        this.sessionkey = sessionkey;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreAmount(String storeAmount) {
        this.storeAmount = storeAmount;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public void setTranId(String tranId) {
        this.tranId = tranId;
    }

    public void setValId(String valId) {
        this.valId = valId;
    }

    public void setValidatedOn(String validatedOn) {
        this.validatedOn = validatedOn;
    }

    public void setValueA(String valueA) {
        this.valueA = valueA;
    }

    public void setValueB(String valueB) {
        this.valueB = valueB;
    }

    public void setValueC(String valueC) {
        this.valueC = valueC;
    }

    public void setValueD(String valueD) {
        this.valueD = valueD;
    }

    public void setaPIConnect(String aPIConnect) {
        this.aPIConnect = aPIConnect;
    }

    @Override
    public String toString() {
        // Concatenates all 28 fields in declaration order, each wrapped in single quotes, so a
        // null field prints as 'null' and cannot be told apart from the text null.
        return "SSLCTransaction{" +
                "status='" + status + '\'' +
                ", sessionkey='" + sessionkey + '\'' +
                ", tranDate='" + tranDate + '\'' +
                ", tranId='" + tranId + '\'' +
                ", valId='" + valId + '\'' +
                ", amount='" + amount + '\'' +
                ", storeAmount='" + storeAmount + '\'' +
                ", bankTranId='" + bankTranId + '\'' +
                ", cardType='" + cardType + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", cardIssuer='" + cardIssuer + '\'' +
                ", cardBrand='" + cardBrand + '\'' +
                ", cardIssuerCountry='" + cardIssuerCountry + '\'' +
                ", cardIssuerCountryCode='" + cardIssuerCountryCode + '\'' +
                ", currencyType='" + currencyType + '\'' +
                ", currencyAmount='" + currencyAmount + '\'' +
                ", currencyRate='" + currencyRate + '\'' +
                ", baseFair='" + baseFair + '\'' +
                ", valueA='" + valueA + '\'' +
                ", valueB='" + valueB + '\'' +
                ", valueC='" + valueC + '\'' +
                ", valueD='" + valueD + '\'' +
                ", riskTitle='" + riskTitle + '\'' +
                ", riskLevel='" + riskLevel + '\'' +
                ", aPIConnect='" + aPIConnect + '\'' +
                ", validatedOn='" + validatedOn + '\'' +
                ", gwVersion='" + gwVersion + '\'' +
                ", patientUid='" + patientUid + '\'' +
                '}';
    }
}
