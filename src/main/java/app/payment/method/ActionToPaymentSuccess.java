/*
 * Navigation action from the payment method screen to the payment success screen, carrying a
 * transaction id and call information. The constructor rejects a null for either value and stores
 * both in a map. getArguments copies them into a Bundle for NavController. equals, hashCode and
 * toString use the same stored values, and hashCode also uses the action id.
 */
package app.payment.method;

import android.os.Bundle;
import android.os.Parcelable;

import com.user.telocure.R;
import com.user.telocure.model.CallInformation;

import app.helpers.AppHelpers;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class ActionToPaymentSuccess implements NavDirections {
  /**
   * Keyed by argument name; a constructed instance always has both keys, because the constructor
   * throws before returning otherwise.
   */
  public final HashMap arguments = new HashMap();

  public ActionToPaymentSuccess(@androidx.annotation.NonNull String transactionId,
      @androidx.annotation.NonNull CallInformation callInformation, NavigationDefaults navigationDefaults) {
    // Each null check runs before its put, so a null value never enters the map and the @NonNull
    // getters hold.
    if (transactionId == null) {
        throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("transactionId", transactionId);
    if (callInformation == null) {
        throw new IllegalArgumentException("Argument \"callInformation\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("callInformation", callInformation);
  }

  @SuppressWarnings("unchecked")
  @androidx.annotation.NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // A key missing from the map is left out of the Bundle instead of being written as null.
    if (arguments.containsKey("transactionId")) {
      String transactionId = (String) arguments.get("transactionId");
      __result.putString("transactionId", transactionId);
    }
    if (arguments.containsKey("callInformation")) {
      CallInformation callInformation = (CallInformation) arguments.get("callInformation");
      // The declared class decides the storage: a Parcelable class uses putParcelable, otherwise a
      // Serializable class uses putSerializable. A null value also takes the Parcelable branch,
      // because casting null succeeds. If the class is neither, the Bundle cannot carry it and
      // this throws.
      if (Parcelable.class.isAssignableFrom(CallInformation.class) || callInformation == null) {
        __result.putParcelable("callInformation", (Parcelable) Parcelable.class.cast(callInformation));
      } else if (Serializable.class.isAssignableFrom(CallInformation.class)) {
        __result.putSerializable("callInformation", (Serializable) Serializable.class.cast(callInformation));
      } else {
        throw new UnsupportedOperationException(AppHelpers.appendClassName(CallInformation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Must match an action on the current destination in the navigation graph, because
    // NavController looks up the target by this id.
    return R.id.action_paymentMethodFragment_to_paymentSuccessFragment;
  }

  @SuppressWarnings("unchecked")
  @androidx.annotation.NonNull
  public String getTransactionId() {
    return (String) arguments.get("transactionId");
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
    // Requires an exact class match, so a subclass instance is never equal.
    if (object == null || ActionToPaymentSuccess.class != object.getClass()) {
        return false;
    }
    ActionToPaymentSuccess that = (ActionToPaymentSuccess) object;
    // For each key, both presence and value must match; values are compared null-safely.
    if (arguments.containsKey("transactionId") != that.arguments.containsKey("transactionId")) {
      return false;
    }
    if (getTransactionId() != null ? !getTransactionId().equals(that.getTransactionId()) : that.getTransactionId() != null) {
      return false;
    }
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
    // Standard 31-multiplier hash. For example, with both values null and action id A: 31*1+0=31,
    // then 31*31+0=961, then 31*961+A = 29791 + A.
    int result = 1;
    result = 31 * result + (getTransactionId() != null ? getTransactionId().hashCode() : 0);
    result = 31 * result + (getCallInformation() != null ? getCallInformation().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return AppHelpers.concatWithInt("ActionPaymentMethodFragmentToPaymentSuccessFragment(actionId=", getActionId(), "){transactionId=")
        .append(getTransactionId())
        .append(", callInformation=")
        .append(getCallInformation())
        .append("}")
        .toString();
  }
}
