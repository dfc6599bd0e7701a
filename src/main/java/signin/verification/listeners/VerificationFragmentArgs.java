/*
 * Reads the verification screen's navigation arguments from a Bundle into a map holding a single
 * required mobileNumber string. Equality, hash code and toString are based only on that value.
 */
package signin.verification.listeners;

import android.os.Bundle;

import app.helpers.AppHelpers;

import java.util.HashMap;

public class VerificationFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static VerificationFragmentArgs fromBundle(Bundle bundle) {
        VerificationFragmentArgs verificationFragmentArgs = new VerificationFragmentArgs();
        // Setting the class loader lets the bundle unparcel its values with this app's classes.
        bundle.setClassLoader(VerificationFragmentArgs.class.getClassLoader());
        // A missing key and a present but null value fail with different IllegalArgumentException
        // messages; only a non-null string yields an instance.
        if (bundle.containsKey("mobileNumber")) {
            String string = bundle.getString("mobileNumber");
            if (string != null) {
                verificationFragmentArgs.arguments.put("mobileNumber", string);
                return verificationFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
    }

    public String getMobileNumber() {
        return (String) this.arguments.get("mobileNumber");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || VerificationFragmentArgs.class != obj.getClass()) {
            return false;
        }
        VerificationFragmentArgs verificationFragmentArgs = (VerificationFragmentArgs) obj;
        // Two instances differ if only one of them holds the key; otherwise two null numbers or
        // two equal strings count as equal.
        if (this.arguments.containsKey("mobileNumber") != verificationFragmentArgs.arguments.containsKey("mobileNumber")) {
            return false;
        }
        if (getMobileNumber() != null) {
            if (getMobileNumber().equals(verificationFragmentArgs.getMobileNumber())) {
                return true;
            }
        } else if (verificationFragmentArgs.getMobileNumber() == null) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A null number hashes to 31, and any other number hashes to 31 plus its string hash,
        // which keeps this consistent with equals.
        return 31 + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    }

    @Override
    public String toString() {
        return AppHelpers.createStringBuilder("VerificationFragmentArgs{mobileNumber=").append(getMobileNumber()).append("}").toString();
    }
}
