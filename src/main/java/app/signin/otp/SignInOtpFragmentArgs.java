/*
 * Reads the OTP screen's navigation arguments from a Bundle. fromBundle requires a non-null
 * "mobileNumber" String and stores it in the arguments map. getMobileNumber, equals, hashCode and
 * toString all read that map.
 */
package app.signin.otp;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

@SuppressWarnings("unused")
public class SignInOtpFragmentArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  public static SignInOtpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SignInOtpFragmentArgs __result = new SignInOtpFragmentArgs();
    // The class loader is set before any value is read, as Bundle needs it to unparcel custom
    // types.
    bundle.setClassLoader(SignInOtpFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mobileNumber")) {
      String mobileNumber;
      mobileNumber = bundle.getString("mobileNumber");
      // A key that is present but holds null is rejected like a missing key, so getMobileNumber
      // never returns null on an instance made by fromBundle.
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobileNumber", mobileNumber);
    } else {
      // No default value exists, so a Bundle without the key throws here.
      throw new IllegalArgumentException("Required argument \"mobileNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMobileNumber() {
    return (String) arguments.get("mobileNumber");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SignInOtpFragmentArgs that = (SignInOtpFragmentArgs) object;
    if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
      return false;
    }
    if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Unlike the action hashes, no action id is added; a non-null number gives 31 + its hash, and
    // null gives 31.
    result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SignInOtpFragmentArgs{"
        + "mobileNumber=" + getMobileNumber()
        + "}";
  }
}
