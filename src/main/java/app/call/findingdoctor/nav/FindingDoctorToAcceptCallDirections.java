/*
 * Navigation action from the finding-doctor screen to the doctor-accept-call screen, carrying a
 * doctor and a call type. Both are required and are stored in an argument map at construction.
 * getArguments copies them into a Bundle, choosing Parcelable or Serializable storage from each
 * argument's class. equals, hashCode and toString are defined over the same two arguments.
 */
package app.call.findingdoctor.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.user.telocure.R;
import com.user.telocure.model.CallType;
import com.user.telocure.model.Doctors;

import java.io.Serializable;
import java.util.HashMap;

public class FindingDoctorToAcceptCallDirections implements NavDirections {
    /**
     * Keyed by the argument names "doctor" and "callType", which are reused as the Bundle keys.
     */
    public final HashMap arguments;

    public FindingDoctorToAcceptCallDirections(Doctors doctors, CallType callType) {
        this.arguments = new HashMap();
        // A null argument throws before anything else is stored. The doctor is checked first, so
        // if both are null the doctor message is the one thrown.
        if (doctors == null) {
            throw new IllegalArgumentException("Argument \"doctor\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("doctor", doctors);
            if (callType == null) {
                throw new IllegalArgumentException("Argument \"callType\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("callType", callType);
            }
        }
    }

    @Override
    public int getActionId() {
        return R.id.action_findingDoctorFragment_to_doctorAcceptCallFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("doctor")) {
            Doctors doctor = (Doctors)this.arguments.get("doctor");
            // The choice depends on the Doctors class, not on the value. A Parcelable class, or a
            // null value, uses putParcelable; otherwise the class must be Serializable or an
            // UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(Doctors.class) || doctor == null) {
                bundle.putParcelable("doctor", (Parcelable)Parcelable.class.cast(doctor));
            } else {
                if (!Serializable.class.isAssignableFrom(Doctors.class)) {
                    throw new UnsupportedOperationException(Doctors.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                bundle.putSerializable("doctor", (Serializable)Serializable.class.cast(doctor));
            }
        }

        if (this.arguments.containsKey("callType")) {
            CallType callType = (CallType)this.arguments.get("callType");
            // CallType follows the same rule: a Parcelable class or a null value uses
            // putParcelable, a Serializable class uses putSerializable, and anything else throws.
            if (Parcelable.class.isAssignableFrom(CallType.class) || callType == null) {
                bundle.putParcelable("callType", (Parcelable)Parcelable.class.cast(callType));
            } else {
                if (!Serializable.class.isAssignableFrom(CallType.class)) {
                    throw new UnsupportedOperationException(CallType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                bundle.putSerializable("callType", (Serializable)Serializable.class.cast(callType));
            }
        }

        return bundle;
    }

    public CallType getCallType() {
        return (CallType)this.arguments.get("callType");
    }

    public Doctors getDoctor() {
        return (Doctors)this.arguments.get("doctor");
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier combination of doctor, call type and action ID, with 0 for a
        // null argument. This stays consistent with equals because the action ID is constant.
        int result = 1;
        result = 31 * result + (this.getDoctor() != null ? this.getDoctor().hashCode() : 0);
        result = 31 * result + (this.getCallType() != null ? this.getCallType().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && FindingDoctorToAcceptCallDirections.class == object.getClass()) {
            FindingDoctorToAcceptCallDirections that = (FindingDoctorToAcceptCallDirections)object;
            // The two objects must first agree on whether the key is present and then on its
            // value. A null doctor equals only another null doctor.
            if (this.arguments.containsKey("doctor") != that.arguments.containsKey("doctor")) {
                return false;
            } else if (this.getDoctor() != null) {
                if (!this.getDoctor().equals(that.getDoctor())) {
                    return false;
                }
            } else if (that.getDoctor() != null) {
                return false;
            }

            if (this.arguments.containsKey("callType") != that.arguments.containsKey("callType")) {
                return false;
            } else if (this.getCallType() != null) {
                if (!this.getCallType().equals(that.getCallType())) {
                    return false;
                }
            } else if (that.getCallType() != null) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "ActionFindingDoctorFragmentToDoctorAcceptCallFragment(actionId=" + this.getActionId() + "){doctor=" + this.getDoctor() + ", callType=" + this.getCallType() + "}";
    }
}
