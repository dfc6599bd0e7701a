/*
 * Books, cancels and watches appointments in Firestore, and notifies the other party with a GET
 * request queued on the shared Volley queue. Booking first fetches the doctor's district, then
 * checks the locally stored balance, then reads the doctor document and hands the result to the
 * success and failure listener classes. Each cancellation writes its refund, its status change
 * and, for patient cancellations, a freed slot in one write batch, and sends the notification only
 * after that batch commits. getAppointmentData keeps the snapshot registration in listener, so it
 * must run before removeAppointmentData.
 */
package com.user.telocure.model.repositories;

import app.prescription.AppointmentBookFailureListener;
import app.prescription.AppointmentBookSuccessListener;
import app.prescription.AppointmentFetchEventListener;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.user.telocure.model.repositories.volley.MyVolleyApi;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.WriteBatch;
import com.user.telocure.model.AvailableAppointments;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.District;
import com.user.telocure.model.HeloDocRoomDatabase;
import com.user.telocure.model.TransactionHistory;
import com.user.telocure.model.User;
import com.user.telocure.model.dao.AppointmentBookListener;
import com.user.telocure.model.dao.AppointmentCancelListener;
import com.user.telocure.model.dao.AppointmentFetchListener;
import com.user.telocure.model.dao.DistrictFetchListener;
import com.user.telocure.model.retrofit.APIClient;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;
import app.dialog.builder.LovelyProgressDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

public class AppointmentRepository {
    private final FirebaseFirestore mFirestore = FirebaseFirestore.getInstance();
    public Context context;
    /**
     * Set by getAppointmentData and released by removeAppointmentData.
     */
    public ListenerRegistration listener;
    private LovelyProgressDialog lovelyProgressDialog;
    private final RequestQueue requestQueue;


    public AppointmentRepository(Context context) {
        this.requestQueue = MyVolleyApi.getInstance(context).getRequestQueue();
        this.context = context;
        HeloDocRoomDatabase.getDatabase(context);
    }

    /**
     * Builds the notification URL by appending URL-encoded query parameters to the booking base
     * URL and the token, then fires it without using the response beyond logging it.
     */
    public final void sendMessage(final BookedAppointment bookedAppointment, final String action, final String token, final String mobileNumber, final String dateTimeValue) {
        String url = null;
        try {
            // A missing photo or mobile number is appended as the text "null", and room_id is
            // always the text "null".
            url = APIClient.BASE_URL_BOOK_APPOINTMENT + token +
                    "&sender_name=" + URLEncoder.encode(bookedAppointment.getPatient().getName(), "UTF-8")
                    + "&sender_photo=" + (bookedAppointment.getPatient().getPhotoUrl() != null ? URLEncoder.encode(bookedAppointment.getPatient().getPhotoUrl(), "UTF-8") : null)
                    + "&sender_id=" + URLEncoder.encode(bookedAppointment.getPatient().getUid(), "UTF-8")
                    + "&room_id=" + null
                    + "&mobile_number=" + (mobileNumber != null ? URLEncoder.encode(mobileNumber, "UTF-8") : null)
                    + "&message_category=" + URLEncoder.encode(action, "UTF-8")
                    + "&date_time_value=" + URLEncoder.encode(dateTimeValue, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        L.i("URL : " + url);
        StringRequest jsonBookAppointment = new StringRequest(Request.Method.GET, url
                , new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                L.i("Response notification: " + response);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                L.i("ERROR notification: " + error.getMessage());

            }
        });
        // 20 000 ms timeout with one retry and a backoff multiplier of 1, so the retry also waits
        // 20 s.
        int socketTimeout = (int) TimeUnit.SECONDS.toMillis(20);
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, 1, 1f);
        jsonBookAppointment.setRetryPolicy(retryPolicy);
        requestQueue.add(jsonBookAppointment);
    }

    /**
     * The district argument is not read here; the callback's district, fetched from the doctor's
     * district value, is what reaches the success listener.
     */
    public void bookAppointment(Context context, AvailableAppointments appointment, User doctorData, String appointmentType, float payable, TransactionHistory transactionHistory, District district, int totalAppointments, int totalPatients, AppointmentBookListener appointmentBookListener) {
        DistrictRepository districtRepository = new DistrictRepository();
        {
            districtRepository.getDistrict(new DistrictFetchListener() {
                @Override
                public void onDistrictFetchSuccess(District district) {
                    // The balance is truncated to int before the comparison, so a balance of 99.9
                    // against a payable of 100 fails and only shows a toast, without calling the
                    // book listener.
                    if ((int) SessionManager.getBalance(context) >= payable) {
                        mFirestore.collection("doctors").document(doctorData.getUid()).get()
                                        .addOnSuccessListener(new AppointmentBookSuccessListener(AppointmentRepository.this, doctorData, appointment, transactionHistory, appointmentType, district, context, appointmentBookListener))
                                .addOnFailureListener(new AppointmentBookFailureListener(appointmentBookListener));
                    } else {
                        Toast.makeText(context, "PRICE LESS", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onDistrictFetchFailed(String message) {
                    appointmentBookListener.onAppointmentBookFailed(message);
                }
            }, doctorData.getDistrict());
        }

    }

    /**
     * Refunds the patient into users/{uid}/advancedPaid/{uid}, frees the doctor's slot and marks
     * the booking cancelled, all in one batch, so either every write lands or none does.
     */
    public void cancelAppointmentByPatient(BookedAppointment bookedAppointment, int restTimeHours, AppointmentCancelListener cancelListener) {
        WriteBatch batch = mFirestore.batch();
        DocumentReference bookedAppointmentRef = mFirestore.collection("bookedAppointment").document(bookedAppointment.getBookedAppointmentId());
        DocumentReference adminRef = mFirestore.collection("admin").document("super");
        DocumentReference advancedPaidRef = mFirestore.collection("users").document(SessionManager.getUID(context)).collection("advancedPaid").document(SessionManager.getUID(context));
        // Cancelling less than 24 hours ahead keeps the service fee. With a subtotal of 500 and a
        // fee of 50, the patient gets 450, the admin balance gains 50 and the admin's advancedPaid
        // drops by 50.
        if (restTimeHours < 24) {
            // A zero subtotal means nothing was paid, so no money moves.
            if (bookedAppointment.getTransactionHistory().getSubTotalRounded() != 0) {
                int refund = bookedAppointment.getTransactionHistory().getSubTotalRounded() - bookedAppointment.getTransactionHistory().getServiceFee();
                batch.update(adminRef, "balance", FieldValue.increment
                        (bookedAppointment.getTransactionHistory().getServiceFee()));
                batch.update(advancedPaidRef, "balance", FieldValue.increment(refund));
                batch.update(adminRef, "advancedPaid", FieldValue.increment(-bookedAppointment.getTransactionHistory().getServiceFee()));
            }
        } else {
            // Cancelling 24 hours or more ahead refunds the whole rounded subtotal.
            batch.update(advancedPaidRef, "balance", FieldValue.increment(bookedAppointment.getTransactionHistory().getSubTotalRounded()));
        }

        DocumentReference slotRef = mFirestore.collection("doctorsAppointment").document
                (bookedAppointment.getDoctorUid()).collection("availableAppointments").document(bookedAppointment.getAvailableAppointments().getSlotId());

        // set replaces the whole slot document, so only these fields remain: booked false, no
        // appointment id, and the original date, time and slot id.
        AvailableAppointments appointment = new AvailableAppointments();
        appointment.setBooked(false);
        appointment.setAppointmentId(null);
        appointment.setDate(bookedAppointment.getAvailableAppointments().getDate());
        appointment.setTime(bookedAppointment.getAvailableAppointments().getTime());
        appointment.setSlotId(bookedAppointment.getAvailableAppointments().getSlotId());
        batch.set(slotRef, appointment);

        // Both status fields are written in the same update.
        batch.update(bookedAppointmentRef, "appointmentStatus", "CANCELLED","appointmentPaymentStatus","COMPLETED");
        batch.commit().
                addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            L.i("Success");
                            // The caller is told of success before the doctor notification is
                            // queued, and the notification's outcome is only logged.
                            cancelListener.onAppointmentCancelSuccess("success");
                            sendMessage(bookedAppointment, "AppointmentCancelledByPatient", bookedAppointment.getFcmTokenDoctor(), bookedAppointment.getDoctor().getPhone(), bookedAppointment.getCallStartTime().toString());
                        } else {
                            cancelListener.onAppointmentCancelFailed("Failed to Cancel Appointment");
                            L.i("Failed to store balance");
                        }
                    }
                });
    }

    /**
     * Unlike patient cancellation, the full subtotal is refunded, no admin fields change, no slot
     * is freed, and no caller listener is notified.
     */
    public void cancelAppointmentDoctorMissing(BookedAppointment bookedAppointment) {
        WriteBatch batch = mFirestore.batch();
        DocumentReference bookedAppointmentRef = mFirestore.collection("bookedAppointment").document(bookedAppointment.getBookedAppointmentId());
        DocumentReference advancedPaidRef = mFirestore.collection("users").document(SessionManager.getUID(context)).collection("advancedPaid").document(SessionManager.getUID(context));
        if (bookedAppointment.getTransactionHistory().getSubTotalRounded() != 0) {
            batch.update(advancedPaidRef, "balance", FieldValue.increment(bookedAppointment.getTransactionHistory().getSubTotalRounded()));
        }
        batch.update(bookedAppointmentRef, "appointmentStatus", "DOCTOR_MISSING","appointmentPaymentStatus","COMPLETED");
        batch.commit().
                addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            L.i("Success");
                            // The locally cached balance is raised only after the batch commits,
                            // so it stays in step with the Firestore refund; on failure neither
                            // changes.
                            SessionManager.setBalance((SessionManager.getBalance(context)) + (bookedAppointment.getTransactionHistory().getSubTotalRounded()), context);
                            sendMessage(bookedAppointment, "AppointmentMissedByDoctor", bookedAppointment.getFcmTokenDoctor(), bookedAppointment.getDoctor().getPhone(), bookedAppointment.getCallStartTime().toString());
                        } else {
                            L.i("Failed to store balance");
                        }
                    }
                });
    }


    /**
     * Each call overwrites listener, so an earlier registration that was not removed can no longer
     * be removed through this class.
     */
    public void getAppointmentData(final AppointmentFetchListener appointmentFetchListener, String appointmentId) {
        DocumentReference docRef = mFirestore.collection("bookedAppointment").document(appointmentId);
        // The snapshot listener keeps delivering updates of the booked appointment document until
        // it is removed.
        listener = docRef.addSnapshotListener(new AppointmentFetchEventListener(appointmentFetchListener));

    }

    public void removeAppointmentData() {
        // Needs a prior getAppointmentData call, since listener is otherwise null.
        listener.remove();
    }
}
