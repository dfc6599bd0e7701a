/*
 * Navigation action from the mobile-number screen to the OTP screen, carrying one required String
 * argument, mobileNumber. The constructor stores the number in the arguments map, getArguments
 * copies it into the Bundle given to the destination, and getActionId names the action resource.
 * Equality reads only the number, so two actions for the same number compare equal.
 */
package app.signin.mobile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.user.telocure.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public class SignInMobileToOtpAction implements NavDirections {
  /**
   * Raw map keyed by argument name; this class only ever puts "mobileNumber" into it.
   */
  public final HashMap arguments = new HashMap();

  /**
   * The directions parameter is never read; callers pass null.
   */
  public SignInMobileToOtpAction(@NonNull final String mobileNumber, SignInMobileDirectionsBuilder directions) {
    // @NonNull is not enforced at runtime, so null is rejected explicitly here.
    if (mobileNumber == null) {
      throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("mobileNumber", mobileNumber);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Always true for instances made by the constructor, since it always stores the key.
    if (arguments.containsKey("mobileNumber")) {
      String mobileNumber = (String) arguments.get("mobileNumber");
      __result.putString("mobileNumber", mobileNumber);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_signInMobileFragment_to_signInOtpFragment;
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
    SignInMobileToOtpAction that = (SignInMobileToOtpAction) object;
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
    // With a null number this term is 0; otherwise the result is 961 + 31 times the number's hash
    // + the action id.
    result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    result = 31 * result + R.id.action_signInMobileFragment_to_signInOtpFragment;
    return result;
  }

  @Override
  public String toString() {
    return "ActionSignInMobileFragmentToSignInOtpFragment(actionId=" + R.id.action_signInMobileFragment_to_signInOtpFragment + "){"
        + "mobileNumber=" + getMobileNumber()
        + "}";
  }
}
