/*
 * Fills the call-end fragment's bill views from a fetched booked appointment and does not compute
 * any charges itself. It takes the appointment's stored transaction history and formats the
 * request's call start and end as two times and a date. It then derives the call length and copies
 * the fee, discount, surge and subtotal from the transaction into the fragment's text views. If
 * the request has a prescription id, it fetches the prescription into the shared medicine list.
 * Once the call end time is set, it may generate a prescription and then removes the observer from
 * the live data.
 */
package app.appointment.ui;

import android.content.res.Resources;

import androidx.lifecycle.Observer;

import app.helpers.AppHelpers;
import app.ui.adapter.MedicineAdapter;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.Medicine;
import com.user.telocure.model.Prescription;
import com.user.telocure.model.dao.AppointmentFetchListener;
import com.user.telocure.model.dao.PrescriptionFetchListener;
import com.user.telocure.model.repositories.AppointmentRepository;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.views.fragments.CallEndFragment;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AppointmentFetchHandler implements AppointmentFetchListener {

        /**
         * handler gives access to the fragment, the live data and the medicine list. observer is
         * the one removed from that live data when the call has ended. TreatmentRequestObserver
         * passes itself as both.
         */
        public final TreatmentRequestObserver handler;
        public final Observer observer;
        public final AppointmentRepository repository;

        @Override
        public void onAppointmentFetchSuccess(BookedAppointment data) {
            repository.removeAppointmentData();
            // Every cost shown below is read from this stored transaction, so it must replace the
            // fragment's transaction before any view is set.
            handler.fragment.transaction = data.getTransactionHistory();
            String mTimer1 = "";
            // If formatting fails, the exception text and the raw value become mTimer1 and are
            // shown in the call start view. For example, a null start time becomes the string
            // "null", which Date(String) cannot parse.
            try {
                SimpleDateFormat mSDF1 = new SimpleDateFormat("hh:mm:ss a");
                mTimer1 = mSDF1.format(new Date(String.valueOf(handler.fragment.treatmentRequest.getCallStartTime())));
            } catch (Exception e) {
                mTimer1 = new StringBuilder("Exception started At parsing; ").append(e).append(handler.fragment.treatmentRequest.getCallStartTime()).append("").toString();
            }
            String mTimer2 = "";
            try {
                SimpleDateFormat mSDF2 = new SimpleDateFormat("hh:mm:ss a");
                mTimer2 = mSDF2.format(new Date(String.valueOf(handler.fragment.treatmentRequest.getCallEndTime())));
            } catch (Exception e) {
                mTimer2 = new StringBuilder("Exception started At parsing; ").append(e).append(handler.fragment.treatmentRequest.getCallEndTime()).append("").toString();
            }
            // Unlike the two times, a failed date is only logged, so mDate1 stays empty and the
            // visit date view is blank.
            String mDate1 = "";
            try {
                SimpleDateFormat mSDF3 = new SimpleDateFormat("dd-MMM-yyyy");
                mDate1 = mSDF3.format(new Date(String.valueOf(handler.fragment.treatmentRequest.getCallStartTime())));
            } catch (Exception e) {
                AppHelpers.logException(e, new StringBuilder("Exception started At parsing; ").append(e));
            }
            // If either time is missing, the exception is caught and diff stays 0, so the length
            // shows as 0 m 0 s.
            long diff = 0;
            try {
                long timestart = handler.fragment.treatmentRequest.getCallStartTime().getTime();
                long timeend = handler.fragment.treatmentRequest.getCallEndTime().getTime();
                diff = timeend - timestart;
            } catch (Exception e) {
                e.printStackTrace();
            }

            long min = 0;
            long sec = 0;
            // TimeUnit.convert truncates, and the seconds are the remainder after whole minutes.
            // For example, 125500 ms gives 125 total seconds, 2 minutes and 5 seconds. The total
            // is also written back into the transaction.
            try {
                long totalSeconds = TimeUnit.SECONDS.convert(diff, TimeUnit.MILLISECONDS);
                handler.fragment.transaction.setTotalTimeInSeconds(totalSeconds);
                min = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS);
                long secI = totalSeconds - min * 60;
                sec = secI;
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                handler.fragment.visitCost.setText("" + handler.fragment.transaction.getVisitFee());
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            handler.fragment.discountPercentage.setText(handler.fragment.transaction.getDiscountPercentage() + "%");
            // The discounted price is recomputed from the stored fee and discount value and
            // rounded half up, so a fee of 500 less 49.5 shows as 451.
            int priceInt = (int) Math.round(handler.fragment.transaction.getVisitFee() - handler.fragment.transaction.getDiscountedValue());
            handler.fragment.discountedPrice.setText("" + priceInt);

            // On this path the surge total view is cleared rather than derived, and the VAT views
            // are left unchanged.
            handler.fragment.discountedSurgePriceTotal.setText("");
            handler.fragment.visitDate.setText("" + mDate1);
            handler.fragment.callStartTime.setText("" + mTimer1);
            handler.fragment.callEndTime.setText("" + mTimer2);
            // The pattern ##.## keeps at most two fraction digits and drops trailing zeros, so
            // 585.456 shows as 585.46 and 585.0 as 585.
            handler.fragment.subtotalCost.setText(new StringBuilder("").append(new DecimalFormat("##.##").format(handler.fragment.transaction.getSubTotal())).toString());
            handler.fragment.timeLength.setText(min + " m " + sec + " s ");
            handler.fragment.discountedSurgePricePercentage.setText(new StringBuilder("").append(handler.fragment.treatmentRequest.getSurge()).toString());
            handler.fragment.finalVisitCost.setText(handler.fragment.transaction.getSubTotalRounded() + " BDT");
            handler.fragment.discountCost.setText(new StringBuilder("-").append(handler.fragment.transaction.getDiscountedValue()).append("").toString());
            handler.fragment.serviceCost.setText(handler.fragment.transaction.getServiceFee() + " ");
            handler.fragment.subtotalRoundedCost.setText("" + handler.fragment.transaction.getSubTotalRounded());

            // The prescription is fetched asynchronously, so the medicine list may fill after the
            // bill views are already set.
            if (handler.fragment.treatmentRequest.getPrescriptionId() != null) {
                handler.fragment.viewModel.prescriptionRepository.getPrescriptionData(new PrescriptionFetchListener() {
                    @Override
                    public void onPrescriptionFetchSuccess(Prescription prescription) {
                        handler.fragment.prescription = prescription;
                        if (prescription.getPrescriptionId() != null) {
                            L.i(new StringBuilder("Prescription ").append(handler.fragment.prescription).toString());
                            Map pMap = handler.fragment.prescription.getMedicineMap();
                            L.i("Medicine map: " + pMap);
                            handler.medicines.clear();
                            L.i("size :" + pMap.size());
                            // The medicine map is read by string keys from its size down to 1. A
                            // map with 3 entries gives keys 3, 2, 1 in that order, and a key that
                            // is absent adds null to the list.
                            for (int i = pMap.size(); i >= 1; i--) {
                                handler.medicines.add((Medicine) pMap.get(String.valueOf(i)));
                                L.i("MedicineList :" + handler.medicines);
                            }

                            // The list is refilled whether or not the fragment is attached, but
                            // the adapter is only set while the fragment still has an activity.
                            if (handler.fragment.getActivity() != null) {
                                MedicineAdapter adapter = new MedicineAdapter(handler.fragment.getActivity(), handler.medicines);
                                handler.medicineList.setAdapter(adapter);
                            }
                        }
                    }

                    @Override
                    public void onPrescriptionFetchFailed(String error) {
                        L.i("Failed to fetch prescription");
                    }

                }, handler.fragment.treatmentRequest.getPatientId(), handler.fragment.treatmentRequest.getDoctorId(), handler.fragment.treatmentRequest.getPrescriptionId());
            }

            // While the call end time is missing, nothing is detached and further emissions keep
            // arriving. Once it is set, a PENDING payment status triggers prescription generation,
            // and the observer is removed whatever the status.
            if (handler.fragment.treatmentRequest.getCallEndTime() != null) {
                if (data.getAppointmentPaymentStatus().equals("PENDING")) {
                    CallEndFragment.generatePrescription(handler.fragment);
                }
                handler.liveData.removeObserver(observer);
            }
        }

        public AppointmentFetchHandler(TreatmentRequestObserver handler, AppointmentRepository repository, Observer observer) {
            this.handler = handler;
            this.repository = repository;
            this.observer = observer;
        }

        /**
         * A failed appointment fetch changes no view and leaves the observer attached.
         */
        @Override
        public void onAppointmentFetchFailed(String errorMessage) {
        }
    }
