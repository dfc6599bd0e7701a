/*
 * Wraps a required prescription argument as navigation directions for the action from the
 * prescription list to the prescription screen. The constructor rejects null and puts the value in
 * the arguments map, which every other method reads. getArguments copies it into a Bundle, and
 * getActionId names the navigation action. equals compares only the stored argument, while
 * hashCode mixes in the action id as well.
 */
package app.prescription.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.user.telocure.R;
import com.user.telocure.model.PrescriptionArg;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class ActionPrescriptionListToPrescription implements NavDirections {
  /**
   * Raw map keyed by "prescriptionArg", so each read casts the value back to PrescriptionArg.
   */
  public final HashMap arguments = new HashMap();

  public ActionPrescriptionListToPrescription(PrescriptionArg prescriptionArg,
      PrescriptionFragmentArgsBuilder unused) {
    // Rejecting null here means an instance built by this constructor always holds the key with a
    // non-null value.
    if (prescriptionArg == null) {
      throw new IllegalArgumentException("Argument \"prescriptionArg\" is marked as non-null "
          + "but was passed a null value.");
    }
    arguments.put("prescriptionArg", prescriptionArg);
  }

  public PrescriptionArg getPrescriptionArg() {
    return (PrescriptionArg) arguments.get("prescriptionArg");
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("prescriptionArg")) {
      PrescriptionArg prescriptionArg = (PrescriptionArg) arguments.get("prescriptionArg");
      // The test is on the class, not the instance, so the branch is fixed for the type; a null
      // value also takes the Parcelable route.
      if (Parcelable.class.isAssignableFrom(PrescriptionArg.class) || prescriptionArg == null) {
        __result.putParcelable("prescriptionArg", (Parcelable) Parcelable.class.cast(prescriptionArg));
      } else if (Serializable.class.isAssignableFrom(PrescriptionArg.class)) {
        __result.putSerializable("prescriptionArg", (Serializable) Serializable.class.cast(prescriptionArg));
      } else {
        // Reached only when PrescriptionArg implements neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(PrescriptionArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_prescriptionListFragment_to_prescriptionFragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || ActionPrescriptionListToPrescription.class != object.getClass()) {
        return false;
    }
    ActionPrescriptionListToPrescription that = (ActionPrescriptionListToPrescription) object;
    if (arguments.containsKey("prescriptionArg") != that.arguments.containsKey("prescriptionArg")) {
      return false;
    }
    // Null-safe comparison: two null arguments count as equal, and a null and a non-null one do
    // not.
    if (getPrescriptionArg() != null ? !getPrescriptionArg().equals(that.getPrescriptionArg()) : that.getPrescriptionArg() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with argument hash h and action id a, the result is 31 * (31 + h) + a, and with a
    // null argument it is 961 + a.
    result = 31 * result + (getPrescriptionArg() != null ? getPrescriptionArg().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // The label names the list and prescription fragments rather than this class.
    return "ActionPrescriptionListFragmentToPrescriptionFragment(actionId=" + getActionId() +"){"
        + "prescriptionArg=" + getPrescriptionArg()
        +
        "}";
  }
}
