/*
 * Navigation target that opens CallingActivity and passes the call parameters as intent extras.
 * The first constructor copies the online doctor count, doctor type, payment flag and visit cost
 * from a CallInformation and leaves the appointment id null. The second constructor sets up a
 * GENERAL call for a given appointment with zero for every numeric value. Both constructors log
 * needToPay for debugging.
 */
package app.call.payment;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.user.telocure.model.CallInformation;
import com.user.telocure.ui.call.CallingActivity;

import app.base.BaseActivity;
import app.base.navigation.ActivityTarget;
import app.helpers.AppHelpers;

import timber.log.Timber;

public class CallingRoute extends ActivityTarget {

    public final int onlineDoctorNumber;

    public final String doctorType;

    public final String appointmentId;

    public final int needToPay;

    public final int doctorVisitCost;

    @Override
    public Class<? extends BaseActivity> activityClass() {
        return CallingActivity.class;
    }

    /**
     * All five values go into the intent under fixed string keys; the appointment id is null when
     * the route was built from CallInformation.
     */
    @Override public void configureIntent(@NonNull Intent intent) {
        intent.putExtra("CallingScreen.ARE_ONLINE_DOCTOR_NUMBER", onlineDoctorNumber);
        intent.putExtra("CallingScreen.ARE_DOCTOR_TYPE", doctorType);
        intent.putExtra("CallingScreen.ARE_APPOINTMENT_ID", appointmentId);
        intent.putExtra("CallingScreen.ARE_NEED_TO_PAY", needToPay);
        intent.putExtra("CallingScreen.ARE_DOCTOR_VISIT_CONST", doctorVisitCost);
    }

    public CallingRoute(boolean comingFromHome, CallInformation callInformation) {
        this.onlineDoctorNumber = callInformation.numberOfOnlineDoctor;
        this.doctorType = callInformation.doctorType;
        this.appointmentId = null;
        this.needToPay = callInformation.needToPay;
        this.doctorVisitCost = callInformation.doctorVisitCost;
        // Debug log of the copied payment flag, with the message built through
        // AppHelpers.concatInt.
        String message = AppHelpers.concatInt("needToPay", needToPay);
        Timber.d(message, new Object[0]);
    }

    public CallingRoute(boolean comingFromAppointment , String appointmentId) {
        this.onlineDoctorNumber = 0;
        this.doctorType = "GENERAL";
        this.appointmentId = appointmentId;
        this.needToPay = 0;
        this.doctorVisitCost = 0;
        Timber.d("needToPay" + 0, new Object[0]);
    }
}
