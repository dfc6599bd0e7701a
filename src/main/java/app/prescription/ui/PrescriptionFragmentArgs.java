/*
 * Rebuilds the prescription screen's arguments from a Bundle, where "prescriptionArg" is the
 * single required value. fromBundle throws if the key is absent, if the value is null, or if
 * PrescriptionArg implements neither Parcelable nor Serializable. Otherwise it stores the value in
 * the arguments map that the getter reads. equals and hashCode look only at that value.
 */
package app.prescription.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.user.telocure.model.PrescriptionArg;

import java.io.Serializable;
import java.util.HashMap;

public class PrescriptionFragmentArgs {
  public final HashMap arguments = new HashMap();

  public static PrescriptionFragmentArgs fromBundle(Bundle bundle) {
    PrescriptionFragmentArgs __result = new PrescriptionFragmentArgs();
    // The app's class loader is needed so the Bundle can rebuild the stored PrescriptionArg when
    // it is read back.
    bundle.setClassLoader(PrescriptionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("prescriptionArg")) {
      if (Parcelable.class.isAssignableFrom(PrescriptionArg.class)
          || Serializable.class.isAssignableFrom(PrescriptionArg.class)) {
        PrescriptionArg prescriptionArg = (PrescriptionArg) bundle.get("prescriptionArg");
        // A present key holding null is rejected just like a missing key.
        if (prescriptionArg == null) {
          throw new IllegalArgumentException("Argument \"prescriptionArg\" is marked as non-null "
              + "but was passed a null value.");
        }
        __result.arguments.put("prescriptionArg", prescriptionArg);
      } else {
        throw new UnsupportedOperationException(PrescriptionArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default value, so a Bundle without the key always fails.
      throw new IllegalArgumentException("Required argument \"prescriptionArg\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public PrescriptionArg getPrescriptionArg() {
    return (PrescriptionArg) arguments.get("prescriptionArg");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || PrescriptionFragmentArgs.class != object.getClass()) {
        return false;
    }
    PrescriptionFragmentArgs that = (PrescriptionFragmentArgs) object;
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
    int result = 1;
    // Gives 31 + the argument's hash, or 31 when it is null; unlike the navigation action, no
    // action id is mixed in.
    result = 31 * result + (getPrescriptionArg() != null ? getPrescriptionArg().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PrescriptionFragmentArgs{" +
        "prescriptionArg=" + getPrescriptionArg() +
        "}";
  }
}
