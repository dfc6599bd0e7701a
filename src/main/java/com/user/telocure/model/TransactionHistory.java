/*
 * Records the figures of one transaction (visit fee, discount, surge, time cost, service fee, VAT,
 * subtotal, refund and balances before and after a call) as a Serializable bean whose setters only
 * store values. Nothing here computes totals, so callers must set related fields such as subTotal
 * and subTotalRounded consistently; only getDiscountPrice derives a value, and the VAT rate stays
 * fixed.
 */
package com.user.telocure.model;

import com.google.firebase.firestore.ServerTimestamp;

import java.io.Serializable;
import java.util.Date;

/**
 * PrescriptionArg holds one of these and is itself Serializable, and Java serialization of that
 * object writes this one too, which requires this interface.
 */
public class TransactionHistory implements Serializable {

    /**
     * Firestore fills this with the server's time when an object whose createdDate is null is
     * written, and leaves a value that is already set in place.
     */
    @ServerTimestamp
    private Date createdDate;
    /**
     * Whole-number amounts sit beside double amounts, so moving a value between the two groups,
     * such as subTotal to subTotalRounded, needs rounding done by the caller.
     */
    private int visitFee, discountPercentage, refundAmount, serviceFee, subTotalRounded, balanceAfterCall,balanceBeforeCall;
    private double subTotal, surgeValue, discountedValue, timeCost, costWithoutServiceFee, vatFee;
    /**
     * Elapsed time in whole seconds; turning it into timeCost is not done here.
     */
    private long totalTimeInSeconds;
    /**
     * Starts at 5 and, since setVatPercentage always writes 5, can only ever be 5.
     */
    private double vatPercentage = 5;

    public int getBalanceAfterCall() {
        return balanceAfterCall;
    }

    public int getBalanceBeforeCall() {
        return balanceBeforeCall;
    }

    public double getCostWithoutServiceFee() {
        return costWithoutServiceFee;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public int getDiscountPercentage() {
        return discountPercentage;
    }
    /**
     * Subtracts the double discountedValue from the int visitFee, so the result is a double and
     * String.valueOf renders it with a decimal point: visitFee 500 and discountedValue 50 give
     * "450.0"; discountPercentage plays no part.
     */
    public String getDiscountPrice(){
        return String.valueOf(visitFee - getDiscountedValue());
    }
    public double getDiscountedValue() {
        return discountedValue;
    }

    public int getRefundAmount() {
        return refundAmount;
    }


    public int getServiceFee() {
        return serviceFee;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public int getSubTotalRounded() {
        return subTotalRounded;
    }

    public double getSurgeValue() {
        return surgeValue;
    }

    public double getTimeCost() {
        return timeCost;
    }

    public long getTotalTimeInSeconds() {
        return totalTimeInSeconds;
    }

    public double getVatFee() {
        return vatFee;
    }

    public double getVatPercentage() {
        return vatPercentage;
    }

    public int getVisitFee() {
        return visitFee;
    }

    public void setBalanceAfterCall(int balanceAfterCall) {
        this.balanceAfterCall = balanceAfterCall;
    }

    public void setBalanceBeforeCall(int balanceBeforeCall) {
        this.balanceBeforeCall = balanceBeforeCall;
    }

    public void setCostWithoutServiceFee(double costWithoutServiceFee) {
        this.costWithoutServiceFee = costWithoutServiceFee;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setDiscountPercentage(int discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setDiscountedValue(double discountedValue) {
        this.discountedValue = discountedValue;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }


    public void setServiceFee(int serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    public void setSubTotalRounded(int subTotalRounded) {
        this.subTotalRounded = subTotalRounded;
    }

    public void setSurgeValue(double surgeValue) {
        this.surgeValue = surgeValue;
    }

    public void setTimeCost(double timeCost) {
        this.timeCost = timeCost;
    }

    public void setTotalTimeInSeconds(long totalTimeInSeconds) {
        this.totalTimeInSeconds = totalTimeInSeconds;
    }

    public void setVatFee(double vatFee) {
        this.vatFee = vatFee;
    }

    // The VAT rate is fixed at 5%; the given value is ignored.
    public void setVatPercentage(double vatPercentage) {
        this.vatPercentage = 5;
    }

    public void setVisitFee(int visitFee) {
        this.visitFee = visitFee;
    }

    @Override
    public String toString() {
        // Leaves out balanceBeforeCall, costWithoutServiceFee, vatFee and vatPercentage, so log
        // lines do not show those figures.
        return "TransactionHistory{" +
                "createdDate=" + createdDate +
                ", visitFee=" + visitFee +
                ", discountPercentage=" + discountPercentage +
                ", discountedValue=" + discountedValue +
                ", totalTimeInSeconds=" + totalTimeInSeconds +
                ", surgeValue=" + surgeValue +
                ", timeCost=" + timeCost +
                ", serviceFee=" + serviceFee +
                ", subTotal=" + subTotal +
                ", subTotalRounded=" + subTotalRounded +
                ", refundAmount=" + refundAmount +
                ", balanceAfterCall=" + balanceAfterCall +
                '}';
    }
}
