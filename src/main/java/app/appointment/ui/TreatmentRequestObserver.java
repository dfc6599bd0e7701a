/*
 * Watches a treatment request for the call-end fragment and fills the bill views once its stat is
 * END. For doctor types other than FollowUp and NewAppointment, it builds a new TransactionHistory
 * from the district's charges and the request's surge. It then sets the bill views and fetches the
 * prescription through PrescriptionFetchHandler. For those two types it instead fetches the booked
 * appointment and leaves AppointmentFetchHandler to show the stored transaction. The handlers
 * reach the fragment, the live data and the medicine list through this observer.
 */
package app.appointment.ui;

import android.content.res.Resources;
import android.util.Log;
import android.widget.ListView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.helpers.AppHelpers;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.repositories.AppointmentRepository;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.views.fragments.CallEndFragment;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class TreatmentRequestObserver implements Observer<TreatmentRequest> {

        /**
         * The fetch handlers clear and refill medicines and attach them to medicineList. liveData
         * is what this observer is removed from once the call has ended.
         */
        public final CallEndFragment fragment;
        public final LiveData liveData;
        public final List medicines;
        public final ListView medicineList;

        @Override
        public void onChanged(TreatmentRequest treatmentRequest) {
            L.i(new StringBuilder("onChanged ").append(treatmentRequest.toString()).toString());
            final String stat = treatmentRequest.getStat();

            // This reads the request stored by an earlier emission, before the assignment below
            // replaces it. The current emission is still processed after the removal.
            if (fragment.treatmentRequest.getCallEndTime() != null) {
                liveData.removeObserver(this);
            }
            AppHelpers.logInfo("stat ", stat);

            // A null or empty stat returns before the request is stored, so the fragment keeps the
            // previous request.
            if (stat == null || stat.isEmpty()) {
                return;
            }
            fragment.treatmentRequest = treatmentRequest;
            final String str = stat;

            // The hash case only narrows the match and the equals check decides it. Any stat other
            // than END leaves the views unchanged.
            switch (str.hashCode()) {
                case 68795:
                    if (str.equals("END")) {
                        // These two doctor types are billed from the booked appointment's stored
                        // transaction in the else branch. Every other type is priced here.
                        if (!fragment.treatmentRequest.getDoctorType().equals("FollowUp") && !fragment.treatmentRequest.getDoctorType().equals("NewAppointment")) {
                            fragment.transaction = new TransactionHistory();
                            final DecimalFormat df = new DecimalFormat("#.##");
                            final int serviceCharges = fragment.treatmentRequest.getDistrict().getService_charges();
                            fragment.transaction.setServiceFee(serviceCharges);
                            String mAtEHitHakels;
                            // A failed time format shows the exception text and the raw value in
                            // the call start or end view.
                            try {
                                SimpleDateFormat mSDF1 = new SimpleDateFormat("hh:mm:ss a");
                                mAtEHitHakels = mSDF1.format(new Date(String.valueOf(fragment.treatmentRequest.getCallStartTime())));

                            } catch (Exception e) {
                                mAtEHitHakels = new StringBuilder("Exception started At parsing; ").append(e).append(fragment.treatmentRequest.getCallStartTime()).append("").toString();
                            }


                            String mAtTimesEHitHakels;
                            try {
                                SimpleDateFormat mSDF2 = new SimpleDateFormat("hh:mm:ss a");
                                mAtTimesEHitHakels = mSDF2.format(new Date(String.valueOf(fragment.treatmentRequest.getCallEndTime())));
                            } catch (Exception e) {
                                mAtTimesEHitHakels = new StringBuilder("Exception started At parsing; ").append(e).append(fragment.treatmentRequest.getCallEndTime()).append("").toString();
                            }

                            String mTeseHikels;
                            // Unlike the two times, a failed date is only logged, and the visit
                            // date view is left blank.
                            try {
                                SimpleDateFormat mSDF3 = new SimpleDateFormat("dd-MMM-yyyy");
                                mTeseHikels = mSDF3.format(new Date(String.valueOf(fragment.treatmentRequest.getCallStartTime())));
                            } catch (Exception e) {
                                mTeseHikels = "";
                                AppHelpers.logException(e, new StringBuilder("Exception started At parsing; ").append(e));
                            }


                            // If either time is missing, diff stays 0, which gives 0 seconds and a
                            // length of 0 m 0 s.
                            long diff = 0;
                            try {
                                long timestart = fragment.treatmentRequest.getCallStartTime().getTime();
                                long timeend = fragment.treatmentRequest.getCallEndTime().getTime();
                                diff = timeend - timestart;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            long mOuts = 0;
                            long mSeconds = 0;
                            long mMinutes = 0;
                            // TimeUnit.convert truncates, and the seconds are what remains after
                            // whole minutes. For example, 125500 ms gives 125 total seconds, 2
                            // minutes and 5 seconds.
                            try {
                                mOuts = TimeUnit.SECONDS.convert(diff, TimeUnit.MILLISECONDS);
                                fragment.transaction.setTotalTimeInSeconds(mOuts);
                                mMinutes = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS);
                                mSeconds = mOuts - mMinutes * 60;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Time cost is fixed at 0 in both the view and the transaction, so the
                            // call length never changes the total.
                            double timeCostDouble = 0;


                            fragment.timeCost.setText("0 ");
                            fragment.transaction.setTimeCost(timeCostDouble);


                            // The visit fee, and likewise the discount percent below, stays 0 if
                            // reading it from the district throws.
                            int visitFeeInt = 0;
                            try {
                                visitFeeInt = fragment.treatmentRequest.getDistrict().getEst_price();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            fragment.transaction.setVisitFee(visitFeeInt);

                            L.i(new StringBuilder("diff ").append(diff).append(" totalSeconds ").append(mOuts).append(" chargedForSeconds ").append(0).append(" timeCostDouble ").append(timeCostDouble).toString());

                            try {
                                fragment.visitCost.setText("" + visitFeeInt);
                            } catch (Resources.NotFoundException e) {
                                e.printStackTrace();
                            }
                            int discountPercent = 0;
                            try {
                                discountPercent = fragment.treatmentRequest.getDistrict().getDiscount();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            fragment.transaction.setDiscountPercentage(discountPercent);
                            fragment.discountPercentage.setText(discountPercent + "%");
                            double disc = 0;
                            // The discount and price are int values, so the product is divided as
                            // integers before widening to double. For example, 15% of 333 gives
                            // 4995/100 = 49, not 49.95. If an exception is thrown, disc stays 0.
                            try {
                                disc = fragment.treatmentRequest.getDistrict().getDiscount() * fragment.treatmentRequest.getDistrict().getEst_price() / 100;
                            } catch (Exception e) {
                                Timber.d(new StringBuilder("Error").append(e.getMessage()).append(e).toString());
                            }
                            Timber.d(new StringBuilder("ValueDisc ").append(disc).toString());
                            // The discount view shows this two-decimal text with a leading minus,
                            // while the transaction gets the unformatted value.
                            String discountDecimalFormatted = df.format(disc);
                            Timber.d("Discost " + discountDecimalFormatted);
                            fragment.transaction.setDiscountedValue(disc);

                            // VAT is a fixed 5% of the undiscounted district price, computed in
                            // floating point, so a price of 500 gives 25.0.
                            final double taxValue = fragment.treatmentRequest.getDistrict().getEst_price() * 5.0 / 100.0;

                            final double relSüm = (double) visitFeeInt - disc;
                            // roundedFee rounds the discounted fee half up for display, so 450.5
                            // becomes 451.
                            final int roundedFee = (int) Math.round(relSüm);
                            fragment.discountedPrice.setText("" + roundedFee);
                            // This view multiplies the rounded fee by the surge, so a surge of 0
                            // shows 0 here.
                            fragment.discountedSurgePriceTotal.setText(new StringBuilder("").append((int) Math.round(roundedFee * fragment.treatmentRequest.getSurge())).toString());
                            // The subtotal applies the surge only when it is positive and
                            // otherwise uses the unrounded discounted fee. For example, service
                            // 20, price 500, discount 10% and surge 1.2 give disc 50, relSüm 450,
                            // addedTotal 540 and tax 25. That is a total of 585.0, rounded to 585.
                            final double addedTotal = (fragment.treatmentRequest.getSurge() > 0) ? (relSüm * fragment.treatmentRequest.getSurge()) : relSüm;
                            final double totalDouble = serviceCharges + timeCostDouble + taxValue + addedTotal;
                            fragment.transaction.setSubTotal(totalDouble);
                            // The rounded total is kept on the fragment as well as in the
                            // transaction, and the final cost view shows this value.
                            fragment.subTotalRounded = (int) Math.round(totalDouble);
                            fragment.transaction.setSubTotalRounded(fragment.subTotalRounded);
                            fragment.transaction.setSurgeValue(fragment.treatmentRequest.getSurge());

                            fragment.visitDate.setText("" + mTeseHikels);
                            fragment.callStartTime.setText("" + mAtEHitHakels);
                            fragment.callEndTime.setText("" + mAtTimesEHitHakels);
                            // The pattern ##.## shows at most two fraction digits, so 585.456
                            // prints as 585.46 and 585.0 as 585.
                            fragment.subtotalCost.setText(new StringBuilder("").append(new DecimalFormat("##.##").format(totalDouble)).toString());
                            fragment.timeLength.setText(mMinutes + " m " + mSeconds + " s ");
                            fragment.discountedSurgePricePercentage.setText(new StringBuilder("").append(fragment.treatmentRequest.getSurge()).toString());
                            fragment.finalVisitCost.setText(fragment.subTotalRounded + " BDT");
                            fragment.discountCost.setText("-" + discountDecimalFormatted);
                            fragment.vatPercentage.setText("5%");
                            // The VAT view shows the raw double, for example 25.0, without the
                            // two-decimal format used for the subtotal.
                            fragment.vatCost.setText(taxValue + "");
                            fragment.serviceCost.setText(serviceCharges + " ");
                            fragment.subtotalRoundedCost.setText("" + fragment.subTotalRounded);

                            // The asynchronous prescription fetch only starts when the request has
                            // a prescription id, and PrescriptionFetchHandler fills the medicine
                            // list later.
                            if (fragment.treatmentRequest.getPrescriptionId() == null) {
                                Log.d("PrescriptionId", "Prescription Id is null");
                            } else {
                                Log.d("PrescriptionId", new StringBuilder("").append(fragment.treatmentRequest.getPrescriptionId()).toString());
                                fragment.viewModel.prescriptionRepository.getPrescriptionData(new PrescriptionFetchHandler(this), fragment.treatmentRequest.getPatientId(), fragment.treatmentRequest.getDoctorId(), fragment.treatmentRequest.getPrescriptionId());
                            }

                            // Once the call end time is set, a prescription is generated and the
                            // observer detaches, so later emissions no longer rebuild the bill.
                            // Unlike the stored-appointment path, no payment status is checked
                            // here.
                            if (fragment.treatmentRequest.getCallEndTime() != null) {
                                CallEndFragment.generatePrescription(fragment);
                                L.i("deductAmount Called 1");
                                liveData.removeObserver(this);
                            }
                        } else {
                            // Each such emission creates a new repository. This observer is passed
                            // twice: as the handler that exposes the fragment and the shared list,
                            // and as the observer that the handler removes once the call end time
                            // is set.
                            final AppointmentRepository appointmentRepository = new AppointmentRepository(fragment.getActivity());
                            Log.d("treatmentRequest", fragment.treatmentRequest.toString());
                            appointmentRepository.getAppointmentData(new AppointmentFetchHandler(this, appointmentRepository, this), fragment.treatmentRequest.getAppointmentId());
                            return;
                        }

                    }
                    break;
            }

        }

        public TreatmentRequestObserver(CallEndFragment fragment, LiveData liveData, List medicines, ListView medicineList) {
            this.fragment = fragment;
            this.liveData = liveData;
            this.medicines = medicines;
            this.medicineList = medicineList;
        }
    }
