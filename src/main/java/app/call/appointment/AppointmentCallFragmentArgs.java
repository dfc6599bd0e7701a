/*
 * Typed holder for the single navigation argument of the appointment call screen, a CallType read
 * from a Bundle. fromBundle throws if the key is absent or maps to null, so any instance it
 * returns has a callType. equals, hashCode and toString all work on that one value.
 */
package app.call.appointment;

import android.os.Bundle;
import android.os.Parcelable;

import app.helpers.AppHelpers;

import com.user.telocure.model.CallType;

import java.io.Serializable;
import java.util.HashMap;

public class AppointmentCallFragmentArgs {
    /**
     * Holds only the "callType" entry. A directly constructed instance has an empty map, and
     * getCallType returns null.
     */
    public final HashMap arguments = new HashMap();

    public static AppointmentCallFragmentArgs fromBundle(Bundle bundle) {
        AppointmentCallFragmentArgs __result = new AppointmentCallFragmentArgs();
        bundle.setClassLoader(AppointmentCallFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("callType")) {
            // Checks the CallType class, not the value, so this throws only if the type implements
            // neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(CallType.class) && !Serializable.class.isAssignableFrom(CallType.class)) {
                throw new UnsupportedOperationException(AppHelpers.appendClassName(CallType.class,new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));}
            CallType callType = (CallType) bundle.get("callType");
            // A key that is present but null gets its own message, distinct from the message for a
            // missing key.
            if (callType == null) {
                throw new IllegalArgumentException("Argument \"callType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callType", callType);
        } else {
            throw new IllegalArgumentException("Required argument \"callType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public CallType getCallType() {
        return (CallType) arguments.get("callType");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || AppointmentCallFragmentArgs.class != object.getClass()) {
            return false;
        }
        AppointmentCallFragmentArgs that = (AppointmentCallFragmentArgs) object;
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
        // With one field, the hash is 31 plus callType's hash, or just 31 when callType is null.
        result = 31 * result + (getCallType() != null ? getCallType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return AppHelpers.createStringBuilder("AppointmentCallFragmentArgs{callType=").append(getCallType())
                .append("}").toString();
    }
}
