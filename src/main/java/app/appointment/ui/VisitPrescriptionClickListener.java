package app.appointment.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.user.telocure.R;

/**
 * Opens PrescriptionFragment2 in non-invoice mode for the visit reached through the holder chain.
 */
public class VisitPrescriptionClickListener implements View.OnClickListener {
    public final VisitFetchSuccessListener holder;

    public VisitPrescriptionClickListener(VisitFetchSuccessListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Does nothing when no visit is loaded, or when the prescription, patient or doctor id is
        // missing. The & evaluates all three.
        if (holder.holder.fragment.visits != null)
            if ((holder.holder.fragment.visits.getPrescriptionId() != null) & (holder.holder.fragment.visits.getPatientUid() != null & (holder.holder.fragment.visits.getDoctorUid() != null))) {
                Fragment fragment = new PrescriptionFragment2();
                Bundle b = new Bundle();


                // Uses the same argument keys as the invoice listener, so PrescriptionFragment2
                // reads one set in both modes. Only the "invoice" flag differs.
                b.putBoolean("invoice", false);

                b.putString("prescription", holder.holder.fragment.visits.getPrescriptionId());
                b.putString("visitId", holder.holder.fragment.visits.getVisitId());
                b.putString("patientId", holder.holder.fragment.visits.getPatientUid());
                b.putString("doctorId", holder.holder.fragment.visits.getDoctorUid());
                b.putString("doctorName", holder.holder.fragment.visits.getDoctor().getName());
                b.putString("doctorType", holder.holder.fragment.visits.getDoctorType());
                b.putString("docRegNo", holder.holder.fragment.visits.getDoctor().getRegNo());
                // No try here, so the visit must carry both a doctor and a transaction history.
                b.putString("visitCost", String.valueOf(holder.holder.fragment.visits.getTransactionHistory().getVisitFee()));
                b.putString("discount", String.valueOf(holder.holder.fragment.visits.getTransactionHistory().getDiscountPercentage()));
                b.putString("discountedPrice", String.valueOf(holder.holder.fragment.visits.getTransactionHistory().getDiscountedValue()));
                b.putString("subTotalRounded", String.valueOf(holder.holder.fragment.visits.getTransactionHistory().getSubTotalRounded()));
                b.putString("serviceFee", String.valueOf(holder.holder.fragment.visits.getTransactionHistory().getServiceFee()));
                b.putString("subTotal", String.valueOf(holder.holder.fragment.visits.getTransactionHistory().getSubTotal()));
                b.putString("timeCost", String.valueOf(holder.holder.fragment.visits.getTransactionHistory().getTimeCost()));
                b.putString("discountedSurgePriceTotal", String.valueOf(holder.holder.fragment.visits.getTransactionHistory().getSurgeValue()));
                // visitCostFinal carries the same value as subTotalRounded.
                b.putString("visitCostFinal", String.valueOf(holder.holder.fragment.visits.getTransactionHistory().getSubTotalRounded()));

                fragment.setArguments(b);

                FragmentManager supportFragmentManager = holder.holder.fragment.getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                // Added over container_home on the back stack, so back returns to the visit view.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.add(R.id.container_home, fragment);
                fragmentTransaction.commit();
            }

    }
}
