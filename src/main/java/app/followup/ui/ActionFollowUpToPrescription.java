/*
 * Describes the navigation from the follow-up screen to the prescription screen as a NavDirections
 * object. It holds one PrescriptionArg under the key "prescriptionArg", reports
 * R.id.action_followUpFragment_to_prescriptionFragment as its action id, and packs the argument
 * into a Bundle when NavController asks for one. The getter, equals, hashCode and toString all
 * read that same map entry.
 */
package app.followup.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.helpers.AppHelpers;

import com.user.telocure.R;
import com.user.telocure.model.PrescriptionArg;

import java.io.Serializable;
import java.util.HashMap;

public class ActionFollowUpToPrescription implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor always stores "prescriptionArg", so the
     * containsKey checks below are true for any instance built through it.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The second parameter is not read. A null argument is refused here, so a missing required
     * value fails when the directions are built rather than during navigation.
     */
    public ActionFollowUpToPrescription(PrescriptionArg prescriptionArg, FollowUpDirections actionFollowUpFragmentToPrescriptionFragment) {
        if (prescriptionArg == null) {
            throw new IllegalArgumentException("Argument \"prescriptionArg\" is marked as non-null but was passed a null value.");
        }
        arguments.put("prescriptionArg", prescriptionArg);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("prescriptionArg")) {
            PrescriptionArg prescriptionArg = (PrescriptionArg) arguments.get("prescriptionArg");
            // Parcelable is tried first, and a null value also takes this branch because casting
            // null succeeds for any type, which stores a null Parcelable. Otherwise Serializable
            // is used, and a type that is neither makes the call throw.
            if (Parcelable.class.isAssignableFrom(PrescriptionArg.class) || prescriptionArg == null) {
                __result.putParcelable("prescriptionArg", (Parcelable) Parcelable.class.cast(prescriptionArg));
            } else if (Serializable.class.isAssignableFrom(PrescriptionArg.class)) {
                __result.putSerializable("prescriptionArg", (Serializable) Serializable.class.cast(prescriptionArg));
            } else {
                throw new UnsupportedOperationException(AppHelpers.appendClassName(PrescriptionArg.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_followUpFragment_to_prescriptionFragment;
    }

    public PrescriptionArg getPrescriptionArg() {
        return (PrescriptionArg) arguments.get("prescriptionArg");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionFollowUpToPrescription.class != object.getClass()) {
            return false;
        }

        ActionFollowUpToPrescription that = (ActionFollowUpToPrescription) object;
        // Two directions are equal only when both hold the key or both lack it, and their stored
        // values are then equal or both null.
        if (arguments.containsKey("prescriptionArg") != that.arguments.containsKey("prescriptionArg")) {
            return false;
        }
        if (getPrescriptionArg() != null ? !getPrescriptionArg().equals(that.getPrescriptionArg()) : that.getPrescriptionArg() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null argument contributes 0 here, matching equals, which treats two null arguments as
        // equal.
        return AppHelpers.combineInts(getPrescriptionArg() != null ? getPrescriptionArg().hashCode() : 0, 31, 31,
                R.id.action_followUpFragment_to_prescriptionFragment);
    }

    @Override
    public String toString() {
        return AppHelpers.concatWithInt("ActionFollowUpFragmentToPrescriptionFragment(actionId=",
                R.id.action_followUpFragment_to_prescriptionFragment, "){prescriptionArg=")
                .append(getPrescriptionArg()).append("}").toString();
    }
}
