/*
 * Navigation direction from the appointment list to the upload-report screen, carrying one
 * required BookedAppointment. The appointment is kept in the arguments map under "appointment" and
 * turned into a Bundle entry only when getArguments is called. The storage type is chosen by
 * whether BookedAppointment is Parcelable or Serializable. Equality and hashing depend only on the
 * stored appointment and the fixed action id.
 */
package appointment.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.user.telocure.R;
import com.user.telocure.model.BookedAppointment;

import java.io.Serializable;
import java.util.HashMap;

public class AppointmentToUploadReportAction implements NavDirections {
    /**
     * Filled once by the constructor; every accessor below reads the "appointment" key from it.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.action_appointmentListFragment_to_uploadReportFragment;
    }

    /**
     * The marker argument is ignored; passing a null appointment throws IllegalArgumentException
     * before anything is stored.
     */
    public AppointmentToUploadReportAction(BookedAppointment bookedAppointment, NavArgsMarker marker) {
        if (bookedAppointment != null) {
            this.arguments.put("appointment", bookedAppointment);
            return;
        }
        throw new IllegalArgumentException("Argument \"appointment\" is marked as non-null but was passed a null value.");
    }

    public BookedAppointment getAppointment() {
        return (BookedAppointment) this.arguments.get("appointment");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("appointment")) {
            BookedAppointment bookedAppointment = (BookedAppointment) this.arguments.get("appointment");
            // Decided by BookedAppointment's type, not the runtime object; null also goes to
            // putParcelable, since Parcelable.class.cast(null) returns null.
            if (Parcelable.class.isAssignableFrom(BookedAppointment.class) || bookedAppointment == null) {
                bundle.putParcelable("appointment", Parcelable.class.cast(bookedAppointment));
            } else if (Serializable.class.isAssignableFrom(BookedAppointment.class)) {
                bundle.putSerializable("appointment", Serializable.class.cast(bookedAppointment));
            } else {
                // Thrown only if BookedAppointment is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(BookedAppointment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AppointmentToUploadReportAction.class == obj.getClass()) {
            AppointmentToUploadReportAction other = (AppointmentToUploadReportAction) obj;
            if (this.arguments.containsKey("appointment") != other.arguments.containsKey("appointment")) {
                return false;
            }
            // Null-safe comparison of the stored appointments via BookedAppointment.equals.
            if (getAppointment() == null ? other.getAppointment() == null : getAppointment().equals(other.getAppointment())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: an appointment hash of 2 gives (31 + 2) * 31 = 1023, then the action id is
        // added.
        int hashCode = (((1 * 31) + (getAppointment() != null ? getAppointment().hashCode() : 0)) * 31) + R.id.action_appointmentListFragment_to_uploadReportFragment;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionAppointmentListFragmentToUploadReportFragment(actionId=");
        sb.append(R.id.action_appointmentListFragment_to_uploadReportFragment);
        sb.append("){appointment=");
        sb.append(getAppointment());
        sb.append("}");
        return sb.toString();
    }
}
