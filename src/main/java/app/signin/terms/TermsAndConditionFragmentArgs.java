/*
 * Reads the terms page's navigation arguments out of a Bundle into a map keyed by argument name.
 * mobileNumber is the only argument, and it is required and non-null. Instances compare, hash and
 * print by that number alone.
 */
package app.signin.terms;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Fragment arguments for the terms and conditions page.
 */
@SuppressWarnings("WeakerAccess")
public class TermsAndConditionFragmentArgs {
    public final HashMap arguments = new HashMap();

    /**
     * A missing mobileNumber key and a key present with a null value both throw
     * IllegalArgumentException, so an instance returned from here holds a non-null number.
     */
    public static TermsAndConditionFragmentArgs fromBundle(Bundle bundle) {
        TermsAndConditionFragmentArgs __result = new TermsAndConditionFragmentArgs();
        // Sets the Bundle's class loader to this class's loader before any read, so any values the
        // Bundle must unpack are resolved with the app's classes.
        bundle.setClassLoader(TermsAndConditionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("mobileNumber")) {
            String mobileNumber;
            mobileNumber = bundle.getString("mobileNumber");
            if (mobileNumber == null) {
                throw new IllegalArgumentException(
                        "Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mobileNumber", mobileNumber);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || TermsAndConditionFragmentArgs.class != object.getClass()) {
            return false;
        }
        TermsAndConditionFragmentArgs that = (TermsAndConditionFragmentArgs) object;
        // Two instances differ if only one has the key; after this check the numbers are compared
        // with equals, and two null numbers count as equal.
        if (this.arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
            return false;
        }
        if (this.getMobileNumber() != null ? !this.getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
            return false;
        }
        return true;
    }

    public String getMobileNumber() {
        return (String) arguments.get("mobileNumber");
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-based hash of one field: for number n the result is 31 + n.hashCode(), and
        // 31 when the number is null.
        result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TermsAndConditionFragmentArgs{" +
                "mobileNumber=" + getMobileNumber() +
                "}";
    }
}
