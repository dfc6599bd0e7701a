/*
 * Reads a doctor and an appointment type out of a navigation argument Bundle into a map, then
 * serves them back through typed getters. fromBundle is the only code here that fills the map, and
 * it throws if either key is absent or holds null. The getters, equals, hashCode and toString all
 * read from that same map. An instance made with the no-argument constructor therefore holds
 * nothing, and its getters return null.
 */
package appointment.booking.args;

import android.os.Bundle;
import android.os.Parcelable;

import com.user.telocure.model.AppointmentType;
import com.user.telocure.model.User;

import java.io.Serializable;
import java.util.HashMap;

public class AppointmentBookArgs {
    @SuppressWarnings("rawtypes")
    public final HashMap arguments = new HashMap();

    /**
     * Both arguments are required and are checked in a fixed order, doctor first. A bundle missing
     * both therefore reports only the doctor error.
     */
    public static AppointmentBookArgs fromBundle(Bundle bundle) {
        AppointmentBookArgs __result = new AppointmentBookArgs();
        // Setting the class loader before any get lets the bundle unmarshal the app's own User and
        // AppointmentType objects; without it, reading a parcelled custom class can fail to find
        // the class.
        bundle.setClassLoader(AppointmentBookArgs.class.getClassLoader());
        if (bundle.containsKey("doctor")) {
            // This test is on the User class, not on the stored value, so it only decides whether
            // the cast below is permitted for the type at all; the value itself is simply cast.
            if (Parcelable.class.isAssignableFrom(User.class)
                    || Serializable.class.isAssignableFrom(User.class)) {
                User doctor = (User) bundle.get("doctor");
                // A key that is present but holds null is rejected just like a missing key, so
                // getDoctor never returns null on an object built by fromBundle.
                if (doctor == null) {
                    throw new IllegalArgumentException(
                            "Argument \"doctor\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("doctor", doctor);
            } else {
                throw new UnsupportedOperationException(
                        User.class.getName() + " must implement Parcelable or Serializable or must" +
                                " be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"doctor\" is missing and does" +
                    " not have an android:defaultValue");
        }
        if (bundle.containsKey("appointmentType")) {
            if (Parcelable.class.isAssignableFrom(AppointmentType.class) || Serializable.class
                    .isAssignableFrom(AppointmentType.class)) {
                AppointmentType appointmentType = (AppointmentType) bundle.get("appointmentType");
                if (appointmentType == null) {
                    throw new IllegalArgumentException(
                            "Argument \"appointmentType\" is marked as non-null but was passed a" +
                                    " null value.");
                }
                __result.arguments.put("appointmentType", appointmentType);
            } else {
                throw new UnsupportedOperationException(AppointmentType.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"appointmentType\" is missing " +
                    "and does not have an android:defaultValue");
        }
        return __result;
    }

    public User getDoctor() {
        // The cast is unchecked at compile time; a value of the wrong type put straight into the
        // public map only fails here, with a ClassCastException.
        return (User) arguments.get("doctor");
    }

    public AppointmentType getAppointmentType() {
        return (AppointmentType) arguments.get("appointmentType");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AppointmentBookArgs that = (AppointmentBookArgs) object;
        // Key presence is compared before the values so that an object lacking the key differs
        // from one holding null under it, even though both getters would return null.
        if (arguments.containsKey("doctor") != that.arguments.containsKey("doctor")) {
            return false;
        }
        if (getDoctor() != null ? !getDoctor().equals(that.getDoctor())
                : that.getDoctor() != null) {
            return false;
        }
        if (arguments.containsKey("appointmentType") != that.arguments
                .containsKey("appointmentType")) {
            return false;
        }
        return getAppointmentType() != null ? getAppointmentType()
                .equals(that.getAppointmentType())
                : that.getAppointmentType() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier combination starting from 1, with null contributing 0, which
        // keeps it consistent with equals.
        result = 31 * result + (getDoctor() != null ? getDoctor().hashCode() : 0);
        result = 31 * result + (getAppointmentType() != null ? getAppointmentType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppointmentBookFragmentArgs{" +
                "doctor=" + getDoctor() +
                ", appointmentType=" + getAppointmentType() +
                "}";
    }
}
