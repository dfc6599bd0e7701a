/*
 * Performs the Firestore reads and writes the repositories delegate to: user profiles, vitals,
 * treatment requests, booked appointments and prescriptions. Each method starts an asynchronous
 * task and returns at once, and results come back only through the listener or callback passed in.
 * Writes that must change several documents together use a WriteBatch, so they all commit or all
 * fail. The two nested interfaces carry results for the treatment-request read and the call-state
 * updates.
 */
package com.user.telocure.model.repositories.firebase;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.WriteBatch;
import com.user.telocure.model.Prescription;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.User;
import com.user.telocure.model.Vital;
import com.user.telocure.model.dao.PrescriptionFetchListener;
import com.user.telocure.model.dao.TRStatChangListener;
import com.user.telocure.model.dao.UserFetchListener;
import com.user.telocure.model.dao.UserUpdateListener;
import com.user.telocure.model.dao.VitalFetchListener;
import com.user.telocure.model.dao.VitalStoreListener;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

import java.util.ArrayList;

public class FirebaseRepository {

    private FirebaseFirestore mFirestore;

    public FirebaseRepository() {
        mFirestore = FirebaseFirestore.getInstance();
    }

    /**
     * In one batch, this stores the vital under vitals/pId and sets vitalUpdate to V_SUBMITTED on
     * both the doctor's and the patient's treatment-request documents; SessionManager supplies
     * both ids for this context.
     */
    public void setVitals(VitalStoreListener mVit, Vital mVital, Context context) {
        WriteBatch batch = mFirestore.batch();

        DocumentReference refDoc = mFirestore.collection("treatment_requests")
                .document(SessionManager.getDoctorUID(context));

        DocumentReference docRef = mFirestore.collection("treatment_requests")
                .document(SessionManager.getUID(context));

        DocumentReference vitalRef = mFirestore.collection("vitals")
                .document(mVital.getpId());
        batch.set(vitalRef, mVital);
        // Firestore update, unlike set, fails when the document does not exist, and a failed
        // update fails the whole batch, including the vital write.
        batch.update(refDoc, "vitalUpdate", "V_SUBMITTED");
        batch.update(docRef, "vitalUpdate", "V_SUBMITTED");

        batch.commit().addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                L.i("Success to end ");
                mVit.onVitalStoreSuccess("success");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                L.i("Failed to end " + e);
                mVit.onVitalStoreFailed("error " + e.getMessage());
            }
        });
    }


    public void getVitals(VitalFetchListener vital, String id) {
        DocumentReference docRef = mFirestore.collection("vitals").document(id);
        docRef.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    // A missing document still gives a non-null snapshot, and toObject then
                    // returns null, so the listener gets a null Vital through the success path.
                    if (task.getResult() != null) {
                        Vital mVital = task.getResult().toObject(Vital.class);
                        vital.onVitalFetchSuccess(mVital);
                    } else {
                        vital.onVitalFetchFailed("No result data");
                    }

                } else {
                    // The task's exception is not passed on; the listener always gets this fixed
                    // text.
                    vital.onVitalFetchFailed("Failed to fetch!! Something wrong");
                }
            }
        });
    }


    public void getUser(UserFetchListener userFetchListener, String uid) {

        mFirestore.collection("users").document(uid).get()// provide user uid to search
                .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
                    @Override
                    public void onSuccess(final DocumentSnapshot documentSnapshot) {
                        // As with vitals, a missing user document reaches onUserFetchSuccess with
                        // a null User rather than taking the else branch.
                        if (documentSnapshot != null) {
                            User mUser = documentSnapshot.toObject(User.class);
                            userFetchListener.onUserFetchSuccess(mUser);
                        } else {
                            userFetchListener.onUserFetchFailed("No user with this uid");
                            L.i("No user with this uid");
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // The exception is dropped, so every failure gets this same message.
                        userFetchListener.onUserFetchFailed("Failed to fetch user data!!");
                    }
                });
    }


    /**
     * Writes only the stat field; the callback gets "success" or null, never the error text.
     */
    public void updateCallState(UpdateCallState mCallback, String uid, String STAT) {
        mFirestore.collection("treatment_requests").document(uid).update("stat", STAT)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        mCallback.onCallback("success");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        mCallback.onCallback(null);
                        L.e("" + e.getMessage());
                    }
                });
    }

    public void updateCallStateEnd(UpdateCallState mCallback, String uid, String statId, String endTime) {
        WriteBatch batch = mFirestore.batch();

        DocumentReference refDoc = mFirestore.collection("treatment_requests")
                .document(statId);

        DocumentReference docRef = mFirestore.collection("treatment_requests")
                .document(uid);

        // Both documents get stat END and a callEndTime taken from the server clock at commit, not
        // from the device clock; the endTime argument is not written.
        batch.update(refDoc, "stat", "END","callEndTime",FieldValue.serverTimestamp());

        batch.update(docRef, "stat", "END","callEndTime",FieldValue.serverTimestamp());

        batch.commit().addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                L.i("Success to end ");
                mCallback.onCallback("success");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                L.i("Failed to end " + e);
                mCallback.onCallback(null);
            }
        });
    }


    /**
     * Copies a new FCM token to the user document and to every BOOKED appointment of this patient.
     * The query runs first, and the batch is filled and committed only inside the query's success
     * callback. With no booked appointments, the batch holds just the user update.
     */
    public void updateUser(UserUpdateListener userUpdateListener, String uid ,String fcmToken){
        WriteBatch batch = mFirestore.batch();
        // This is the same default Firestore instance that mFirestore holds.
        FirebaseFirestore mFirebase = FirebaseFirestore.getInstance();

        mFirebase.collection("bookedAppointment")
                .whereEqualTo("patientUid",uid)
                .whereEqualTo("appointmentStatus", "BOOKED")
                .orderBy("callStartTime", Query.Direction.DESCENDING)
                .get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(final QuerySnapshot runData) {
                new ArrayList<>();
                for (QueryDocumentSnapshot docZ : runData) {
                    DocumentReference appointmentRef =
                            mFirestore.collection("bookedAppointment").document(docZ.getId());
                    // Each matching appointment is updated by its own document id in the shared
                    // batch.
                    batch.update(appointmentRef, "fcmTokenPatient", fcmToken);
                }
                DocumentReference userRef =
                        mFirestore.collection("users").document(uid);
                // If the user document is missing, this update fails the commit, and the
                // appointment updates are dropped with it.
                batch.update(userRef, "fcmToken", fcmToken);
                batch.commit().addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        L.i("Success to end ");
                        userUpdateListener.onUserUpdateSuccess();
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        L.i("Failed to end " + e);
                        // A failed commit and a failed query both reach onUserUpdateFailed with
                        // the exception's message.
                        userUpdateListener.onUserUpdateFailed(e.getMessage());
                    }
                });
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                L.i("Failed to query " + e);
                userUpdateListener.onUserUpdateFailed(e.getMessage());
            }
        });
    }



    /**
     * Sets stat on one treatment request. The success message is "success" followed by the string
     * form of the task's Void result.
     */
    public void changeStat(TRStatChangListener dataChangeListener, String id, String stat) {
        mFirestore.collection("treatment_requests").document(id)
                .update("stat", stat)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                        if (task.isSuccessful()) {
                            dataChangeListener.onTreatmentChangeSuccess("success" + task.getResult());
                        } else {
                            dataChangeListener.onTreatmentChangeFailed("failed: " + task.getException());
                        }

                    }
                });

    }

    public void getPrescription(PrescriptionFetchListener listener, String pId, String appId, String subAppId) {
        mFirestore.collection("prescription").document(pId).collection(appId)
                .document(subAppId).get()
                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            try {
                                // toObject throws if the fields cannot be mapped to Prescription,
                                // and that is reported as a failure. A missing document yields a
                                // null Prescription, which is reported as success.
                                Prescription mPrescription = task.getResult().toObject(Prescription.class);
                                listener.onPrescriptionFetchSuccess(mPrescription);
                            } catch (Exception e) {
                                Log.d("sss", "ssssssss");
                                listener.onPrescriptionFetchFailed("failed to fetch");
                            }

                        } else {
                            listener.onPrescriptionFetchFailed("failed to fetch");
                        }
                    }
                });
    }

    /**
     * A failed read reaches both the complete listener and the failure listener; only the failure
     * listener passes null.
     */
    public void getTreatmentRequest(UserCallback mCallback, String id) {
        Task<DocumentSnapshot> docRef = mFirestore.collection("treatment_requests")
                .document(id).get();
        docRef.addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                // Only a successful read reaches either branch here; a failed read is handled by
                // the failure listener below.
                if (task.isSuccessful() && task.getResult() != null) {
                    TreatmentRequest mTreatmentRequest = task.getResult().toObject(TreatmentRequest.class);
                    mCallback.onCallback(mTreatmentRequest);
                } else if (task.isSuccessful()) {
                    // A successful read with no result also reports null, so callers cannot tell
                    // this from a failure.
                    mCallback.onCallback(null);
                }
            }
        });

        // This is a second listener on the same task, registered separately from the complete
        // listener above.
        docRef.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                mCallback.onCallback(null);
                L.e("" + e.getMessage());
            }
        });
    }

    /**
     * Receives the treatment request, or null when nothing was found or the read failed.
     */
    public interface UserCallback {
        void onCallback(TreatmentRequest mTreatmentRequest);
    }

    /**
     * Receives "success" after the write commits, or null when it fails.
     */
    public interface UpdateCallState {
        void onCallback(String callStatus);
    }


}
