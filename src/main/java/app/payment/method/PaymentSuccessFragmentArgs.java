/*
 * Holds the two navigation arguments of a payment success screen, a transaction id String and a
 * CallInformation object, in one shared map. fromBundle is the usual entry point. It reads both
 * values from a Bundle, requires each to be present and non-null, and fills the map. The getters
 * read that same map back, and equals, hashCode and toString are all built from those getters, so
 * two instances match when both keys agree in presence and value.
 */
package app.payment.method;

import android.os.Bundle;
import android.os.Parcelable;

import app.helpers.AppHelpers;

import com.user.telocure.model.CallInformation;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentSuccessFragmentArgs {

    /**
     * Raw map keyed by argument name. It is public and mutable, so whatever is put here is what
     * the getters, equals and hashCode see. An instance made with the no-arg constructor starts
     * empty, and both getters then return null.
     */
    public final HashMap arguments = new HashMap();

    public PaymentSuccessFragmentArgs() {
    }

    /**
     * The checks run in a fixed order and the first failure wins. A missing or null transactionId
     * is reported before anything about callInformation, so a bundle lacking both fails on
     * transactionId.
     */
    public static PaymentSuccessFragmentArgs fromBundle(Bundle bundle) {
        PaymentSuccessFragmentArgs paymentSuccessFragmentArgs = new PaymentSuccessFragmentArgs();
        // Lets the bundle use this class's class loader when it unparcels the stored
        // CallInformation value.
        bundle.setClassLoader(PaymentSuccessFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("transactionId")) {
            String string = bundle.getString("transactionId");
            if (string != null) {
                paymentSuccessFragmentArgs.arguments.put("transactionId", string);
                if (bundle.containsKey("callInformation")) {
                    // Checks that CallInformation can travel in a Bundle at all. If it implements
                    // neither Parcelable nor Serializable, an UnsupportedOperationException is
                    // thrown instead of an argument error.
                    if (Parcelable.class.isAssignableFrom(CallInformation.class) || Serializable.class.isAssignableFrom(CallInformation.class)) {
                        CallInformation callInformation = (CallInformation) bundle.get("callInformation");
                        if (callInformation != null) {
                            paymentSuccessFragmentArgs.arguments.put("callInformation", callInformation);
                            return paymentSuccessFragmentArgs;
                        }
                        throw new IllegalArgumentException("Argument \"callInformation\" is marked as non-null but was passed a null value.");
                    }
                    throw new UnsupportedOperationException(AppHelpers.appendClassName(CallInformation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                throw new IllegalArgumentException("Required argument \"callInformation\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PaymentSuccessFragmentArgs.class != obj.getClass()) {
            return false;
        }
        PaymentSuccessFragmentArgs paymentSuccessFragmentArgs = (PaymentSuccessFragmentArgs) obj;
        if (this.arguments.containsKey("transactionId") != paymentSuccessFragmentArgs.arguments.containsKey("transactionId")) {
            return false;
        }
        if (getTransactionId() != null ? !getTransactionId().equals(paymentSuccessFragmentArgs.getTransactionId()) : paymentSuccessFragmentArgs.getTransactionId() != null) {
            return false;
        }
        if (this.arguments.containsKey("callInformation") != paymentSuccessFragmentArgs.arguments.containsKey("callInformation")) {
            return false;
        }
        return getCallInformation() == null ? paymentSuccessFragmentArgs.getCallInformation() == null : getCallInformation().equals(paymentSuccessFragmentArgs.getCallInformation());
    }

    public CallInformation getCallInformation() {
        return (CallInformation) this.arguments.get("callInformation");
    }

    public String getTransactionId() {
        return (String) this.arguments.get("transactionId");
    }

    @Override
    public int hashCode() {
        int i;
        int i2;
        if (getTransactionId() != null) {
            i = getTransactionId().hashCode();
        } else {
            i = 0;
        }
        // Combines the two hashes as (t + 31) * 31 + c, with null counted as 0. With both values
        // null this gives (0 + 31) * 31 + 0 = 961. Overflow wraps, as int arithmetic does.
        int i3 = (i + 31) * 31;
        if (getCallInformation() != null) {
            i2 = getCallInformation().hashCode();
        } else {
            i2 = 0;
        }
        return i3 + i2;
    }

    @Override
    public String toString() {
        StringBuilder sb = AppHelpers.createStringBuilder("PaymentSuccessFragmentArgs{transactionId=");
        sb.append(getTransactionId());
        sb.append(", callInformation=");
        sb.append(getCallInformation());
        sb.append("}");
        return sb.toString();
    }
}
