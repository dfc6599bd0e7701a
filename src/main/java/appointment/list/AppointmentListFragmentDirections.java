package appointment.list;

import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.PrescriptionArg;

/**
 * The actions leaving the appointment list: to the report upload and to the prescription.
 */
public class AppointmentListFragmentDirections {
    public static AppointmentToUploadReportAction actionAppointmentToUploadReport(BookedAppointment appointment) {
        return new AppointmentToUploadReportAction(appointment, null);
    }

    public static AppointmentToPrescriptionAction actionAppointmentToPrescription(PrescriptionArg prescriptionArg) {
        return new AppointmentToPrescriptionAction(prescriptionArg, null);
    }
}
