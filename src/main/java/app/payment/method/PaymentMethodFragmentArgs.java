/*
 * Reads and holds the payment method screen's one required argument, the call information, from a
 * Bundle. fromBundle is the only place that fills it. It throws if the key is missing or the value
 * is null, so a returned instance always holds non-null call information. equals, hashCode and
 * toString are based on that value.
 */
package app.payment.method;

import android.os.Bundle;
import android.os.Parcelable;

import com.user.telocure.model.CallInformation;

import app.helpers.AppHelpers;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentMethodFragmentArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static PaymentMethodFragmentArgs fromBundle(@androidx.annotation.NonNull Bundle bundle) {
    PaymentMethodFragmentArgs __result = new PaymentMethodFragmentArgs();
    // Sets the class loader before any read, so the Bundle can unparcel CallInformation with the
    // app's classes.
    bundle.setClassLoader(PaymentMethodFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("callInformation")) {
      // Fails fast if the class could not have been stored in a Bundle at all.
      if (!Parcelable.class.isAssignableFrom(CallInformation.class) && !Serializable.class.isAssignableFrom(CallInformation.class)) {
        throw new UnsupportedOperationException(AppHelpers.appendClassName(CallInformation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      // bundle.get returns whatever was stored; a value of another type throws ClassCastException
      // here.
      CallInformation callInformation = (CallInformation) bundle.get("callInformation");
      if (callInformation == null) {
        throw new IllegalArgumentException("Argument \"callInformation\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callInformation", callInformation);
    } else {
      // There is no default, so every navigation to this screen must supply callInformation.
      throw new IllegalArgumentException("Required argument \"callInformation\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @androidx.annotation.NonNull
  public CallInformation getCallInformation() {
    return (CallInformation) arguments.get("callInformation");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || PaymentMethodFragmentArgs.class != object.getClass()) {
        return false;
    }
    PaymentMethodFragmentArgs that = (PaymentMethodFragmentArgs) object;
    if (arguments.containsKey("callInformation") != that.arguments.containsKey("callInformation")) {
      return false;
    }
    if (getCallInformation() != null ? !getCallInformation().equals(that.getCallInformation()) : that.getCallInformation() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, call information with hash h gives 31*1 + h = 31 + h.
    result = 31 * result + (getCallInformation() != null ? getCallInformation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return AppHelpers.createStringBuilder("PaymentMethodFragmentArgs{callInformation=").append(getCallInformation())
        .append("}").toString();
  }
}
