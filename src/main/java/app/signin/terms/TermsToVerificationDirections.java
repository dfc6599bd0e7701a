/*
 * Navigation directions for the action from the terms fragment to the verification fragment,
 * carrying a required non-null mobileNumber. The number sits in a map keyed by argument name and
 * is copied into a Bundle by getArguments when the NavController navigates. Equality uses the
 * number alone, while the hash and the string also mix in the action id.
 */
package app.signin.terms;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.user.telocure.R;

import java.util.HashMap;

public class TermsToVerificationDirections implements NavDirections {

    @SuppressWarnings("WeakerAccess")
    public final HashMap arguments = new HashMap();

    public TermsToVerificationDirections(String mobileNumber, SyntheticConstructorMarker marker) {
        // A null number is rejected with IllegalArgumentException, so the map holds the
        // mobileNumber key from construction on.
        if (mobileNumber == null) {
            throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("mobileNumber", mobileNumber);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || TermsToVerificationDirections.class != object.getClass()) {
            return false;
        }
        TermsToVerificationDirections that = (TermsToVerificationDirections) object;
        if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
            return false;
        }
        if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
        return R.id.action_termAndConditionsFragment_to_verificationFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The key check means a map without mobileNumber yields an empty Bundle rather than a
        // Bundle holding a null string entry.
        if (arguments.containsKey("mobileNumber")) {
            String mobileNumber = (String) arguments.get("mobileNumber");
            __result.putString("mobileNumber", mobileNumber);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getMobileNumber() {
        return (String) arguments.get("mobileNumber");
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // With number hash h and action id a, the result is 31 * (31 + h) + a; a null number gives
        // 961 + a.
        result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // The text names the action and its resource id, followed by the carried number.
        return "ActionTermAndConditionsFragmentToVerificationFragment(actionId=" + getActionId() + "){" +
                "mobileNumber=" + getMobileNumber() +
                "}";
    }
}
