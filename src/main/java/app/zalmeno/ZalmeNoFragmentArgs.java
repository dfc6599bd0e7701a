/*
 * Reads and holds the arguments of the ZalmeNo screen, which needs exactly one non-null
 * CallInformation. fromBundle checks the bundle and stores the value under the key
 * "callInformation". The getter, equals, hashCode and toString all read from that key.
 */
package app.zalmeno;

import android.os.Bundle;
import android.os.Parcelable;

import com.user.telocure.model.CallInformation;

import app.helpers.AppHelpers;

import java.io.Serializable;
import java.util.HashMap;

public class ZalmeNoFragmentArgs {
    public final HashMap arguments = new HashMap();

    public ZalmeNoFragmentArgs() {
    }

    public static ZalmeNoFragmentArgs fromBundle(Bundle bundle) {
        CallInformation callInformation;
        ZalmeNoFragmentArgs zalmeNoFragmentArgs = new ZalmeNoFragmentArgs();
        // Lets the bundle rebuild CallInformation with this app's class loader; without it,
        // unparcelling a custom class can fail.
        bundle.setClassLoader(ZalmeNoFragmentArgs.class.getClassLoader());
        // Checks run in order: missing key, then a type that cannot live in a Bundle, then a null
        // value; each throws before anything is stored.
        if (!bundle.containsKey("callInformation")) {
            throw new IllegalArgumentException("Required argument \"callInformation\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(CallInformation.class) || Serializable.class.isAssignableFrom(CallInformation.class)) {
            // bundle.get returns the stored object whether it went in as Parcelable or as
            // Serializable, so one cast covers both.
            callInformation = (CallInformation) bundle.get("callInformation");
        } else {
            throw new UnsupportedOperationException(AppHelpers.appendClassName(CallInformation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        if (callInformation == null) {
            throw new IllegalArgumentException("Argument \"callInformation\" is marked as non-null but was passed a null value.");
        }
        zalmeNoFragmentArgs.arguments.put("callInformation", callInformation);
        return zalmeNoFragmentArgs;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            ZalmeNoFragmentArgs that = (ZalmeNoFragmentArgs) object;
            // Instances differ when only one of them holds the key, even if both values would read
            // as null.
            if (this.arguments.containsKey("callInformation") != that.arguments.containsKey("callInformation")) {
                return false;
            }
            return this.getCallInformation() == null ? that.getCallInformation() == null : this.getCallInformation().equals(that.getCallInformation());
        }
        return false;
    }

    public CallInformation getCallInformation() {
        return (CallInformation) this.arguments.get("callInformation");
    }

    /**
     * Adds 31 to the argument's hash, or to 0 when there is none: a hash of 5 gives 36, and a
     * missing argument gives 31.
     */
    public int hashCode() {
        int n;
        int n2 = 31;
        if (this.getCallInformation() != null) {
            n = this.getCallInformation().hashCode();
        } else {
            n = 0;
        }
        return n + n2;
    }

    public String toString() {
        StringBuilder stringBuilder = AppHelpers.createStringBuilder("ZalmeNoFragmentArgs{callInformation=");
        stringBuilder.append(this.getCallInformation());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
