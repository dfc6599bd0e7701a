/*
 * Typed holder for the two navigation arguments of the doctor accept-call screen, a Doctors and a
 * CallType, read from a Bundle. fromBundle checks the keys in order, doctor first, and throws if
 * one is missing or null, so any instance it returns holds both values. The getters read them back
 * from the arguments map, and equals, hashCode and toString compare, hash and print by those two
 * values.
 */
package app.call.acceptcall;

import android.os.Bundle;
import android.os.Parcelable;

import app.helpers.AppHelpers;

import com.user.telocure.model.CallType;
import com.user.telocure.model.Doctors;

import java.io.Serializable;
import java.util.HashMap;

public class DoctorAcceptCallFragmentArgs {
    /**
     * Keyed by the argument names "doctor" and "callType" and filled only by fromBundle. A
     * directly constructed instance has an empty map, and its getters return null.
     */
    public final HashMap arguments = new HashMap();

    public static DoctorAcceptCallFragmentArgs fromBundle(Bundle bundle) {
        DoctorAcceptCallFragmentArgs __result = new DoctorAcceptCallFragmentArgs();
        // Installs this class's loader on the bundle before any get, so the stored Doctors and
        // CallType objects can be unmarshalled with the app's classes.
        bundle.setClassLoader(DoctorAcceptCallFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("doctor")) {
            // Checks the Doctors class, not the value, so this throws
            // UnsupportedOperationException only if the type implements neither Parcelable nor
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(Doctors.class) && !Serializable.class.isAssignableFrom(Doctors.class)) {
                throw new UnsupportedOperationException(AppHelpers.appendClassName(Doctors.class,new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            Doctors doctor = (Doctors) bundle.get("doctor");
            // A key that is present but maps to null is rejected here, separately from an absent
            // key, so a stored doctor is never null.
            if (doctor == null) {
                throw new IllegalArgumentException("Argument \"doctor\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("doctor", doctor);
        } else {
            // A missing doctor throws before callType is read, so a bundle lacking both arguments
            // reports only the doctor.
            throw new IllegalArgumentException("Required argument \"doctor\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("callType")) {
            if (!Parcelable.class.isAssignableFrom(CallType.class) && !Serializable.class.isAssignableFrom(CallType.class)) {
                throw new UnsupportedOperationException(AppHelpers.appendClassName(CallType.class,new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            CallType callType = (CallType) bundle.get("callType");
            if (callType == null) {
                throw new IllegalArgumentException("Argument \"callType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callType", callType);
        } else {
            throw new IllegalArgumentException("Required argument \"callType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public Doctors getDoctor() {
        return (Doctors) arguments.get("doctor");
    }

    public CallType getCallType() {
        return (CallType) arguments.get("callType");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || DoctorAcceptCallFragmentArgs.class != object.getClass()) {
            return false;
        }
        DoctorAcceptCallFragmentArgs that = (DoctorAcceptCallFragmentArgs) object;
        if (arguments.containsKey("doctor") != that.arguments.containsKey("doctor")) {
            return false;
        }
        // Null-aware comparison: two null doctors count as equal, while a null doctor and a
        // non-null doctor do not.
        if (getDoctor() != null ? !getDoctor().equals(that.getDoctor()) : that.getDoctor() != null) {
            return false;
        }
        if (arguments.containsKey("callType") != that.arguments.containsKey("callType")) {
            return false;
        }
        if (getCallType() != null ? !getCallType().equals(that.getCallType()) : that.getCallType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the usual 31-multiplier hash, with null counting as 0. For example, a null doctor
        // and a null callType give 31*(31*1+0)+0 = 961.
        result = 31 * result + (getDoctor() != null ? getDoctor().hashCode() : 0);
        result = 31 * result + (getCallType() != null ? getCallType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return AppHelpers.createStringBuilder("DoctorAcceptCallFragmentArgs{doctor=").append(getDoctor())
                .append(", callType=").append(getCallType()).append("}").toString();
    }
}
