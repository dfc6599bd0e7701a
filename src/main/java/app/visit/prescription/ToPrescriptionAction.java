/*
 * Navigation action from the recent-visits screen to the prescription screen, carrying one
 * required PrescriptionArg. The argument lives in a map under the key "prescriptionArg", and
 * getArguments copies it into a Bundle for the navigation component. equals, hashCode and toString
 * all use the argument together with the action id.
 */
package app.visit.prescription;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.user.telocure.R;
import com.user.telocure.model.PrescriptionArg;

import app.helpers.AppHelpers;

import java.io.Serializable;
import java.util.HashMap;

public class ToPrescriptionAction implements NavDirections {
    public final HashMap arguments;

    /**
     * Null is rejected with IllegalArgumentException, so after construction the map always holds a
     * non-null argument; the directions parameter is not stored.
     */
    public ToPrescriptionAction(@NonNull PrescriptionArg argument, RecentVisitDirections directions) {
        this.arguments = new HashMap();
        if (argument != null) {
            this.arguments.put("prescriptionArg", argument);
            return;
        }
        throw new IllegalArgumentException("Argument \"prescriptionArg\" is marked as non-null but was passed a null value.");
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        @SuppressWarnings("UnnecessaryLocalVariable") @SuppressLint({"RestrictedApi", "VisibleForTests"}) Bundle __result = new Bundle();
        if (this.arguments.containsKey("prescriptionArg")) {
            PrescriptionArg prescriptionArg = (PrescriptionArg) this.arguments.get("prescriptionArg");
            // The type check picks the Bundle method: if PrescriptionArg is Parcelable, or the
            // value is null, it goes in with putParcelable; otherwise a Serializable type uses
            // putSerializable, and any other type throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(PrescriptionArg.class) || prescriptionArg == null) {
                __result.putParcelable("prescriptionArg", (Parcelable) Parcelable.class.cast(prescriptionArg));
            } else if (Serializable.class.isAssignableFrom(PrescriptionArg.class)) {
                __result.putSerializable("prescriptionArg", (Serializable) Serializable.class.cast(prescriptionArg));
            } else {
                throw new UnsupportedOperationException(AppHelpers.appendClassName(PrescriptionArg.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PrescriptionArg getPrescriptionArg() {
        return (PrescriptionArg) this.arguments.get("prescriptionArg");
    }

    @Override
    public int getActionId() {
        // Resource id of the navigation graph action that this object triggers.
        int i = R.id.action_recentVisitFragment_to_prescriptionFragment;
        return i;
    }

    @Override
    public boolean equals(Object v) {
        if (this == v) {
            return true;
        }
        if (v == null) {
            return false;
        }
        if (ToPrescriptionAction.class != v.getClass()) {
            return false;
        }
        ToPrescriptionAction that = (ToPrescriptionAction) v;
        // Two actions are equal only when both hold the key or both lack it, and their arguments
        // are equal by equals, with null matching only null.
        if (this.arguments.containsKey("prescriptionArg") != that.arguments.containsKey("prescriptionArg")) {
            return false;
        }
        if (getPrescriptionArg() != null) {
            if (!getPrescriptionArg().equals(that.getPrescriptionArg())) {
                return false;
            }
        } else if (that.getPrescriptionArg() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = getPrescriptionArg() != null ? getPrescriptionArg().hashCode() : 0;
        // Combines values with a 31 multiplier: with a null argument the result is (31 + 0) * 31 +
        // actionId, that is 961 plus the action id. Equal arguments give equal hashes, which
        // matches equals.
        return (((1 * 31) + i) * 31) + R.id.action_recentVisitFragment_to_prescriptionFragment;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionRecentVisitFragmentToPrescriptionFragment(actionId=");
        sb.append(R.id.action_recentVisitFragment_to_prescriptionFragment);
        sb.append("){");
        sb.append("prescriptionArg=");
        sb.append(getPrescriptionArg());
        sb.append("}");
        return sb.toString();
    }
}
