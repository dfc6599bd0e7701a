/*
 * Navigation direction from the appointment list to the prescription screen, carrying one required
 * PrescriptionArg. The constructor stores the value under the key "prescriptionArg" in the
 * arguments map. getArguments copies it into a Bundle as Parcelable or Serializable, depending on
 * what PrescriptionArg implements. equals, hashCode and toString all read the value back through
 * getPrescriptionArg, so two actions are equal exactly when their arguments are equal.
 */
package appointment.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.user.telocure.R;
import com.user.telocure.model.PrescriptionArg;

import java.io.Serializable;
import java.util.HashMap;

public class AppointmentToPrescriptionAction implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always puts its single key here.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.action_appointmentListFragment_to_prescriptionFragment;
    }

    /**
     * The marker parameter is never read; a null argument is rejected with
     * IllegalArgumentException, so a built action always holds a value.
     */
    public AppointmentToPrescriptionAction(PrescriptionArg prescriptionArg, NavArgsMarker marker) {
        if (prescriptionArg != null) {
            this.arguments.put("prescriptionArg", prescriptionArg);
            return;
        }
        throw new IllegalArgumentException("Argument \"prescriptionArg\" is marked as non-null but was passed a null value.");
    }

    public PrescriptionArg getPrescriptionArg() {
        return (PrescriptionArg) this.arguments.get("prescriptionArg");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("prescriptionArg")) {
            PrescriptionArg prescriptionArg = (PrescriptionArg) this.arguments.get("prescriptionArg");
            // The test is on the class, not the instance, so the branch is fixed for
            // PrescriptionArg; a null value also takes the Parcelable branch because casting null
            // succeeds.
            if (Parcelable.class.isAssignableFrom(PrescriptionArg.class) || prescriptionArg == null) {
                bundle.putParcelable("prescriptionArg", Parcelable.class.cast(prescriptionArg));
            } else if (Serializable.class.isAssignableFrom(PrescriptionArg.class)) {
                bundle.putSerializable("prescriptionArg", Serializable.class.cast(prescriptionArg));
            } else {
                // Reached only when PrescriptionArg implements neither interface.
                throw new UnsupportedOperationException(PrescriptionArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AppointmentToPrescriptionAction.class == obj.getClass()) {
            AppointmentToPrescriptionAction other = (AppointmentToPrescriptionAction) obj;
            if (this.arguments.containsKey("prescriptionArg") != other.arguments.containsKey("prescriptionArg")) {
                return false;
            }
            // Two null arguments count as equal; otherwise PrescriptionArg.equals decides.
            if (getPrescriptionArg() == null ? other.getPrescriptionArg() == null : getPrescriptionArg().equals(other.getPrescriptionArg())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null argument hashes as 0; e.g. an argument hash of 5 gives (31 + 5) * 31 = 1116, plus
        // the action id, with int wraparound on overflow.
        int hashCode = (((1 * 31) + (getPrescriptionArg() != null ? getPrescriptionArg().hashCode() : 0)) * 31) + R.id.action_appointmentListFragment_to_prescriptionFragment;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionAppointmentListFragmentToPrescriptionFragment(actionId=");
        sb.append(R.id.action_appointmentListFragment_to_prescriptionFragment);
        sb.append("){prescriptionArg=");
        sb.append(getPrescriptionArg());
        sb.append("}");
        return sb.toString();
    }
}
