/*
 * Packages a doctor and a call type as the arguments of one navigation action, from the
 * appointment call screen to the doctor accept screen. The constructor checks both values and
 * stores them in a shared map. getArguments turns that map into a Bundle, and the getters read the
 * same map back. equals, hashCode and toString work from those two values plus the action id, so
 * two instances built from equal values compare equal.
 */
package app.call.appointment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.user.telocure.R;
import com.user.telocure.model.CallType;
import com.user.telocure.model.Doctors;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class AppointmentCallToDoctorAcceptDirections implements NavDirections {
  /**
   * Raw map keyed by "doctor" and "callType"; a returned instance always holds both keys, because
   * the constructor either stores each value or throws.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public AppointmentCallToDoctorAcceptDirections(@NonNull Doctors doctor,
      @NonNull CallType callType, AppointmentCallStore marker) {
    // @NonNull is not enforced at runtime, so these explicit checks are what reject null; a null
    // callType still throws after doctor was stored, so no half-filled instance escapes.
    if (doctor == null) {
      throw new IllegalArgumentException("Argument \"doctor\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("doctor", doctor);
    if (callType == null) {
      throw new IllegalArgumentException("Argument \"callType\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("callType", callType);
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("doctor")) {
      Doctors doctor = (Doctors) arguments.get("doctor");
      // The test is on the class, not the instance, so every value of a type takes the same
      // branch; a null value goes to putParcelable, which stores a null entry.
      if (Parcelable.class.isAssignableFrom(Doctors.class) || doctor == null) {
        __result.putParcelable("doctor", Parcelable.class.cast(doctor));
      } else if (Serializable.class.isAssignableFrom(Doctors.class)) {
        __result.putSerializable("doctor", Serializable.class.cast(doctor));
      } else {
        throw new UnsupportedOperationException(Doctors.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("callType")) {
      CallType callType = (CallType) arguments.get("callType");
      if (Parcelable.class.isAssignableFrom(CallType.class) || callType == null) {
        __result.putParcelable("callType", Parcelable.class.cast(callType));
      } else if (Serializable.class.isAssignableFrom(CallType.class)) {
        __result.putSerializable("callType", Serializable.class.cast(callType));
      } else {
        throw new UnsupportedOperationException(CallType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Resource id of the navigation action; equals and hashCode both include it.
    return R.id.action_appointmentCallFragment_to_doctorAcceptCallFragment;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Doctors getDoctor() {
    return (Doctors) arguments.get("doctor");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public CallType getCallType() {
    return (CallType) arguments.get("callType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AppointmentCallToDoctorAcceptDirections that = (AppointmentCallToDoctorAcceptDirections) object;
    // Key presence is compared before value, so a missing key and a key mapped to null do not
    // count as equal.
    if (arguments.containsKey("doctor") != that.arguments.containsKey("doctor")) {
      return false;
    }
    if (getDoctor() != null ? !getDoctor().equals(that.getDoctor()) : that.getDoctor() != null) {
      return false;
    }
    if (arguments.containsKey("callType") != that.arguments.containsKey("callType")) {
      return false;
    }
    if (getCallType() != null ? !getCallType().equals(that.getCallType()) : that.getCallType() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: with doctor hash d, call type hash c and action id a, the result is 29791 +
    // 961d + 31c + a, wrapping on int overflow.
    result = 31 * result + (getDoctor() != null ? getDoctor().hashCode() : 0);
    result = 31 * result + (getCallType() != null ? getCallType().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionAppointmentCallFragmentToDoctorAcceptCallFragment(actionId=" + getActionId() + "){"
        + "doctor=" + getDoctor()
        + ", callType=" + getCallType()
        + "}";
  }
}
