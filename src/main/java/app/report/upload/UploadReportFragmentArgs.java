/*
 * Reads and holds the single required "appointment" argument for the report-upload screen.
 * fromBundle validates a Bundle and stores the BookedAppointment in a name-keyed map.
 * getAppointment reads it back, and equals, hashCode and toString all go through that getter.
 */
package app.report.upload;

import android.os.Bundle;
import android.os.Parcelable;

import app.helpers.AppHelpers;

import com.user.telocure.model.BookedAppointment;

import java.io.Serializable;
import java.util.HashMap;

public class UploadReportFragmentArgs {
    public final HashMap values = new HashMap();

    /**
     * Fails with an exception in three cases: the key is absent, BookedAppointment is neither
     * Parcelable nor Serializable, or the stored value is null.
     */
    public static UploadReportFragmentArgs fromBundle(Bundle bundle) {
        UploadReportFragmentArgs uploadReportFragmentArgs = new UploadReportFragmentArgs();
        // The class loader is set before any read so the Bundle can rebuild the parcelled
        // BookedAppointment.
        bundle.setClassLoader(UploadReportFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("appointment")) {
            if (Parcelable.class.isAssignableFrom(BookedAppointment.class) || Serializable.class.isAssignableFrom(BookedAppointment.class)) {
                // bundle.get returns the raw stored object, so a value of another type fails this
                // cast with ClassCastException.
                BookedAppointment bookedAppointment = (BookedAppointment) bundle.get("appointment");
                if (bookedAppointment != null) {
                    uploadReportFragmentArgs.values.put("appointment", bookedAppointment);
                } else {
                    throw new IllegalArgumentException("Argument \"appointment\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(AppHelpers.appendClassName(BookedAppointment.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"appointment\" is missing and does not have an android:defaultValue");
        }
        return uploadReportFragmentArgs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UploadReportFragmentArgs uploadReportFragmentArgs = (UploadReportFragmentArgs) obj;
        // Key presence is compared first, so an instance holding the key differs from one without
        // it even when both appointments read as null.
        if (this.values.containsKey("appointment") != uploadReportFragmentArgs.values.containsKey("appointment")) {
            return false;
        }
        return getAppointment() == null ? uploadReportFragmentArgs.getAppointment() == null : getAppointment().equals(uploadReportFragmentArgs.getAppointment());
    }

    public BookedAppointment getAppointment() {
        return (BookedAppointment) this.values.get("appointment");
    }

    public int hashCode() {
        // Adds 31 to the appointment's hash, or yields 31 when the appointment is null; a hash of
        // 10, for example, gives 41.
        return (getAppointment() != null ? getAppointment().hashCode() : 0) + 31;
    }

    public String toString() {
        StringBuilder createStringBuilder = AppHelpers.createStringBuilder("UploadReportFragmentArgs{");
        createStringBuilder.append("appointment=");
        createStringBuilder.append(getAppointment());
        createStringBuilder.append("}");
        return createStringBuilder.toString();
    }
}
