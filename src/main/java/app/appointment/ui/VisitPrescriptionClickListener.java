/*
 * Reads the visit through holder.holder.owner.visits on each click, so it uses whatever visit the
 * owner holds at that moment. Nothing happens when that visit is null or lacks a prescription,
 * patient or doctor id. Otherwise InvoiceFragment is added over container_home with a back stack
 * entry.
 */
package app.appointment.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.user.telocure.R;

/**
 * Opens InvoiceFragment in non-invoice mode for the visit reached through the holder chain.
 */
public class VisitPrescriptionClickListener implements View.OnClickListener {
    /**
     * Used only to reach the owner fragment and its visits field; every link in that chain must be
     * non-null at click time.
     */
    public final VisitFetchSuccessListener holder;

    public VisitPrescriptionClickListener(VisitFetchSuccessListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // This if has no braces, so it governs only the inner if statement that follows.
        if (holder.holder.owner.visits != null)
            if ((holder.holder.owner.visits.getPrescriptionId() != null) & (holder.holder.owner.visits.getPatientUid() != null & (holder.holder.owner.visits.getDoctorUid() != null))) {
                Fragment fragment = new InvoiceFragment();
                Bundle b = new Bundle();


                // Uses the same argument keys as the invoice listener, so InvoiceFragment
                // reads one set in both modes. Only the "invoice" flag differs.
                b.putBoolean("invoice", false);

                b.putString("prescription", holder.holder.owner.visits.getPrescriptionId());
                b.putString("visitId", holder.holder.owner.visits.getVisitId());
                b.putString("patientId", holder.holder.owner.visits.getPatientUid());
                b.putString("doctorId", holder.holder.owner.visits.getDoctorUid());
                b.putString("doctorName", holder.holder.owner.visits.getDoctor().getName());
                b.putString("doctorType", holder.holder.owner.visits.getDoctorType());
                b.putString("docRegNo", holder.holder.owner.visits.getDoctor().getRegNo());
                // No fee key is guarded here: a null transaction history throws, and the fragment
                // is never added.
                b.putString("visitCost", String.valueOf(holder.holder.owner.visits.getTransactionHistory().getVisitFee()));
                b.putString("discount", String.valueOf(holder.holder.owner.visits.getTransactionHistory().getDiscountPercentage()));
                b.putString("discountedPrice", String.valueOf(holder.holder.owner.visits.getTransactionHistory().getDiscountedValue()));
                b.putString("subTotalRounded", String.valueOf(holder.holder.owner.visits.getTransactionHistory().getSubTotalRounded()));
                b.putString("serviceFee", String.valueOf(holder.holder.owner.visits.getTransactionHistory().getServiceFee()));
                b.putString("subTotal", String.valueOf(holder.holder.owner.visits.getTransactionHistory().getSubTotal()));
                b.putString("timeCost", String.valueOf(holder.holder.owner.visits.getTransactionHistory().getTimeCost()));
                b.putString("discountedSurgePriceTotal", String.valueOf(holder.holder.owner.visits.getTransactionHistory().getSurgeValue()));
                b.putString("visitCostFinal", String.valueOf(holder.holder.owner.visits.getTransactionHistory().getSubTotalRounded()));

                fragment.setArguments(b);

                // The fragment manager comes from the owner's activity, so the owner must be
                // attached when the click arrives.
                FragmentManager supportFragmentManager = holder.holder.owner.getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.add(R.id.container_home, fragment);
                fragmentTransaction.commit();
            }

    }
}
