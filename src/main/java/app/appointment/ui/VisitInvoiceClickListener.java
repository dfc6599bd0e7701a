/*
 * Chooses between two argument sets depending on which ids the visit has. With prescription,
 * patient and doctor ids all present, it also passes the prescription and visit ids. With only
 * patient and doctor ids, it passes the rest without them. If a patient or doctor id is missing,
 * the click does nothing. Both opening cases add the fragment over container_home with a back
 * stack entry.
 */
package app.appointment.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.user.telocure.R;
import com.user.telocure.model.Visits;
import com.user.telocure.views.fragments.VisitsHistoryFragment;

/**
 * Opens InvoiceFragment in invoice mode for a visit in the history list. Doctor details and
 * the fee breakdown are passed as string arguments.
 */
public class VisitInvoiceClickListener implements View.OnClickListener {

    public final VisitsHistoryFragment parent;
    public final Visits visit;

    public VisitInvoiceClickListener(VisitsHistoryFragment parent, Visits visit) {
        this.parent = parent;
        this.visit = visit;
    }

    @Override
    public void onClick(View view) {
        // & on booleans evaluates all three checks but gives the same result as &&, so all three
        // ids must be non-null.
        if ((visit.getPrescriptionId() != null) & (visit.getPatientUid() != null & (visit.getDoctorUid() != null))) {
            Fragment fragment = new InvoiceFragment();
            Bundle b = new Bundle();


            b.putBoolean("invoice", true);

            b.putString("prescription", visit.getPrescriptionId());
            b.putString("visitId", visit.getVisitId());
            b.putString("patientId", visit.getPatientUid());
            b.putString("doctorId", visit.getDoctorUid());
            // getDoctor() must be non-null; unlike the fee keys below, these lookups are not
            // inside a try.
            b.putString("doctorName", visit.getDoctor().getName());
            b.putString("doctorType", visit.getDoctorType());
            b.putString("docRegNo", visit.getDoctor().getRegNo());

            // Each of these three fee keys has its own try, so an exception from one getter leaves
            // only that key absent; a null transaction history throws in each and leaves all three
            // absent.
            try {
                b.putString("visitCost", String.valueOf(visit.getTransactionHistory().getVisitFee()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                b.putString("discount", String.valueOf(visit.getTransactionHistory().getDiscountPercentage()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                b.putString("discountedPrice", String.valueOf(visit.getTransactionHistory().getDiscountedValue()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The remaining six keys share one try, so the first exception skips every later key
            // in the group.
            try {
                b.putString("subTotalRounded", String.valueOf(visit.getTransactionHistory().getSubTotalRounded()));
                b.putString("serviceFee", String.valueOf(visit.getTransactionHistory().getServiceFee()));
                b.putString("subTotal", String.valueOf(visit.getTransactionHistory().getSubTotal()));
                b.putString("timeCost", String.valueOf(visit.getTransactionHistory().getTimeCost()));
                b.putString("discountedSurgePriceTotal", String.valueOf(visit.getTransactionHistory().getSurgeValue()));
                // visitCostFinal carries the same rounded subtotal as subTotalRounded.
                b.putString("visitCostFinal", String.valueOf(visit.getTransactionHistory().getSubTotalRounded()));
            } catch (Exception e) {
                e.printStackTrace();
            }


            fragment.setArguments(b);
            // getActivity() is null for a detached fragment, so the parent must be attached when
            // the click arrives.
            FragmentManager supportFragmentManager = parent.getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.add(R.id.container_home, fragment);
            fragmentTransaction.commit();

        } else if (visit.getPatientUid() != null & (visit.getDoctorUid() != null))

        {


            Fragment fragment = new InvoiceFragment();
            Bundle b = new Bundle();


            b.putBoolean("invoice", true);

            b.putString("patientId", visit.getPatientUid());
            b.putString("doctorId", visit.getDoctorUid());
            b.putString("doctorName", visit.getDoctor().getName());
            b.putString("doctorType", visit.getDoctorType());
            b.putString("docRegNo", visit.getDoctor().getRegNo());
            // Here all nine fee keys share one try, so one failing getter drops every key after
            // it, unlike the split tries in the first branch.
            try {
                b.putString("visitCost", String.valueOf(visit.getTransactionHistory().getVisitFee()));
                b.putString("discount", String.valueOf(visit.getTransactionHistory().getDiscountPercentage()));
                b.putString("discountedPrice", String.valueOf(visit.getTransactionHistory().getDiscountedValue()));
                b.putString("subTotalRounded", String.valueOf(visit.getTransactionHistory().getSubTotalRounded()));
                b.putString("serviceFee", String.valueOf(visit.getTransactionHistory().getServiceFee()));
                b.putString("subTotal", String.valueOf(visit.getTransactionHistory().getSubTotal()));
                b.putString("timeCost", String.valueOf(visit.getTransactionHistory().getTimeCost()));
                b.putString("discountedSurgePriceTotal", String.valueOf(visit.getTransactionHistory().getSurgeValue()));
                b.putString("visitCostFinal", String.valueOf(visit.getTransactionHistory().getSubTotalRounded()));
            } catch (Exception e) {
                e.printStackTrace();
            }


            fragment.setArguments(b);
            FragmentManager supportFragmentManager = parent.getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.add(R.id.container_home, fragment);
            fragmentTransaction.commit();

        }
    }
}
