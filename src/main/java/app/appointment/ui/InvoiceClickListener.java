/*
 * Opens an InvoiceFragment over R.id.container_home when an appointment row is clicked, packing
 * the booked appointment's patient, doctor and price fields into its arguments. There are two
 * branches, and they differ only in what they pass. When a prescription id exists, the bundle also
 * carries the prescription and visit ids, and the first three price reads each get their own try
 * block. When there is no prescription id, all price reads share one try block. If either the
 * patient or the doctor uid is null, no screen opens.
 */
package app.appointment.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.user.telocure.R;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.views.fragments.ScheduleRecyclerAdapter;

public class InvoiceClickListener implements View.OnClickListener {

    /**
     * Adapter whose visitHistoryFragment supplies the activity, and so the FragmentManager, used
     * to show the invoice.
     */
    public final ScheduleRecyclerAdapter host;

    /**
     * Row data read at click time; every bundle value comes from it when onClick runs, not when
     * the listener is built.
     */
    public final BookedAppointment bookedAppointment;

    public InvoiceClickListener(ScheduleRecyclerAdapter host, BookedAppointment bookedAppointment) {
        this.host = host;
        this.bookedAppointment = bookedAppointment;
    }

    @Override
    public void onClick(View v) {

//      appointment that has a prescription
        Fragment prescriptionFragment = null;
        // First case: a prescription id is present and both uids are set. Example: a prescription
        // id with a null doctor uid fails this and the next check, so nothing opens.
        if (bookedAppointment.getPrescriptionId() != null &&
                (null != bookedAppointment.getPatientUid() &
                        null != bookedAppointment.getDoctorUid())) {

            prescriptionFragment = new InvoiceFragment();
            Bundle bundle = new Bundle();
            // The invoice flag is true in both branches, and every price is passed as a String
            // made by String.valueOf.
            bundle.putBoolean("invoice", true);
            bundle.putString("prescription", bookedAppointment.getPrescriptionId());
            bundle.putString("visitId", bookedAppointment.getVisitId());
            bundle.putString("patientId", bookedAppointment.getPatientUid());
            bundle.putString("doctorId", bookedAppointment.getDoctorUid());
            bundle.putString("doctorName", bookedAppointment.getDoctor().getName());
            bundle.putString("doctorType", bookedAppointment.getDoctorType());
            bundle.putString("docRegNo", bookedAppointment.getDoctor().getRegNo());

            // Each of these price reads sits in its own try. If getTransactionHistory() returns
            // null, the call throws and is caught here, that key is left out, and the later blocks
            // still run.
            try {
                bundle.putString("visitCost", String.valueOf(bookedAppointment.getTransactionHistory().getVisitFee()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                bundle.putString("discount", String.valueOf(bookedAppointment.getTransactionHistory().getDiscountPercentage()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                bundle.putString("discountedPrice", String.valueOf(bookedAppointment.getTransactionHistory().getDiscountedValue()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // These six puts share one try: an exception stops the rest, so keys already put stay
            // and the later ones are left out.
            try {
                bundle.putString("subTotalRounded", String.valueOf(bookedAppointment.getTransactionHistory().getSubTotalRounded()));
                bundle.putString("serviceFee", String.valueOf(bookedAppointment.getTransactionHistory().getServiceFee()));
                bundle.putString("subTotal", String.valueOf(bookedAppointment.getTransactionHistory().getSubTotal()));
                bundle.putString("timeCost", String.valueOf(bookedAppointment.getTransactionHistory().getTimeCost()));
                // The surge value travels under the key discountedSurgePriceTotal.
                bundle.putString("discountedSurgePriceTotal", String.valueOf(bookedAppointment.getTransactionHistory().getSurgeValue()));
                // visitCostFinal is filled from the same getSubTotalRounded() call as
                // subTotalRounded.
                bundle.putString("visitCostFinal", String.valueOf(bookedAppointment.getTransactionHistory().getSubTotalRounded()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Arguments are set before the transaction commits, so the fragment has them when it
            // is created.
            prescriptionFragment.setArguments(bundle);
            // The activity comes from host.visitHistoryFragment at click time, so that fragment
            // must be attached when the row is tapped.
            FragmentManager fragmentManager = host.visitHistoryFragment.getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // The back-stack entry lets Back pop the invoice, and add (rather than replace) keeps
            // the schedule screen beneath it.
            transaction.addToBackStack(null);

            transaction.add(R.id.container_home, prescriptionFragment);
            transaction.commit();


        } else if (null != bookedAppointment.getPatientUid() &
                null != bookedAppointment.getDoctorUid()) {

            // Second case: no prescription id but both uids set. The bundle omits prescription and
            // visitId and otherwise carries the same keys.
            prescriptionFragment = new InvoiceFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("invoice", true);

            bundle.putString("patientId", bookedAppointment.getPatientUid());
            bundle.putString("doctorId", bookedAppointment.getDoctorUid());
            bundle.putString("doctorName", bookedAppointment.getDoctor().getName());
            bundle.putString("doctorType", bookedAppointment.getDoctorType());
            bundle.putString("docRegNo", bookedAppointment.getDoctor().getRegNo());

            // Unlike the first case, all nine price reads share one try, so one throw drops its
            // key and every key after it.
            try {
                bundle.putString("visitCost", String.valueOf(bookedAppointment.getTransactionHistory().getVisitFee()));
                bundle.putString("discount", String.valueOf(bookedAppointment.getTransactionHistory().getDiscountPercentage()));
                bundle.putString("discountedPrice", String.valueOf(bookedAppointment.getTransactionHistory().getDiscountedValue()));

                bundle.putString("subTotalRounded", String.valueOf(bookedAppointment.getTransactionHistory().getSubTotalRounded()));
                bundle.putString("serviceFee", String.valueOf(bookedAppointment.getTransactionHistory().getServiceFee()));
                bundle.putString("subTotal", String.valueOf(bookedAppointment.getTransactionHistory().getSubTotal()));
                bundle.putString("timeCost", String.valueOf(bookedAppointment.getTransactionHistory().getTimeCost()));
                bundle.putString("discountedSurgePriceTotal", String.valueOf(bookedAppointment.getTransactionHistory().getSurgeValue()));
                bundle.putString("visitCostFinal", String.valueOf(bookedAppointment.getTransactionHistory().getSubTotalRounded()));

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Same commit sequence as the first case: a back-stack entry, then add over
            // R.id.container_home.
            prescriptionFragment.setArguments(bundle);
            FragmentManager fragmentManager = host.visitHistoryFragment.getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.addToBackStack(null);

            transaction.add(R.id.container_home, prescriptionFragment);
            transaction.commit();

        }

    }
}
