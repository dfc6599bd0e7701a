/*
 * Navigation action from the ZalmeNo screen to the payment method screen that carries one required
 * CallInformation argument. The constructor rejects null and stores the value in the arguments map
 * under the key "callInformation". getArguments later copies that value into a Bundle, choosing
 * putParcelable or putSerializable by the declared type of CallInformation. equals and hashCode
 * work off the stored value, so two actions built with equal CallInformation objects compare equal
 * and hash alike.
 */
package app.zalmeno;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.user.telocure.R;
import com.user.telocure.model.CallInformation;

import app.helpers.AppHelpers;

import java.io.Serializable;
import java.util.HashMap;

public class ActionZalmeNoToPaymentMethod implements NavDirections {
    /**
     * Holds the single argument under the key "callInformation"; getArguments, equals and
     * getCallInformation all read that same key.
     */
    public final HashMap arguments = new HashMap();

    public ActionZalmeNoToPaymentMethod(CallInformation callInformation, EmptyArgs emptyArgs) {
        if (callInformation == null) {
            throw new IllegalArgumentException("Argument \"callInformation\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("callInformation", callInformation);
    }

    @SuppressWarnings("unused")
    public boolean equals(Object another) {
        if (this == another) {
            return true;
        }
        if (another == null || getClass() != another.getClass()) {
            return false;
        }

        ActionZalmeNoToPaymentMethod that = (ActionZalmeNoToPaymentMethod) another;
        // Two actions differ when only one of them holds the key, even if both values would read
        // as null.
        if (this.arguments.containsKey("callInformation") != that.arguments.containsKey("callInformation")) {
            return false;
        }
        return getCallInformation() != null ? getCallInformation().equals(that.getCallInformation()) : that.getCallInformation() == null;
    }

    @Override
    public int getActionId() {
        return R.id.action_zalmeNoFragment_to_paymentMethodFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("callInformation")) {
            CallInformation callInformation = (CallInformation) arguments.get("callInformation");
            // The type test is on the class, not the instance: if CallInformation implements
            // Parcelable every value goes through putParcelable, and a null value also takes this
            // branch because casting null always succeeds.
            if (Parcelable.class.isAssignableFrom(CallInformation.class) || callInformation == null) {
                bundle.putParcelable("callInformation", (Parcelable) Parcelable.class.cast(callInformation));
            } else if (Serializable.class.isAssignableFrom(CallInformation.class)) {
                bundle.putSerializable("callInformation", (Serializable) Serializable.class.cast(callInformation));
            } else {
                // Reached when CallInformation is neither Parcelable nor Serializable, so a
                // non-null value has no way into a Bundle.
                throw new UnsupportedOperationException(AppHelpers.appendClassName(CallInformation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @SuppressWarnings("unused")
    public CallInformation getCallInformation() {
        return (CallInformation) arguments.get("callInformation");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: with no CallInformation the first step gives 31*1+0 = 31, then 31*31 +
        // action id = 961 + action id; the action id is fixed, so only the argument changes the
        // hash.
        result = 31 * result + (getCallInformation() != null ? getCallInformation().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    public String toString() {
        return AppHelpers.concatWithInt("ActionZalmeNoFragmentToPaymentMethodFragment(actionId=", R.id.action_zalmeNoFragment_to_paymentMethodFragment, "){callInformation=")
                + (getCallInformation() + "}");
    }
}
