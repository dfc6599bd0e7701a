/*
 * Groups the Firestore and HTTP steps of placing a doctor call. findAvailableDoctors queries
 * online, unengaged doctors of a given type and hands the results to DoctorsLoadCompleteListener,
 * which calls back into createTreatmentRequest to write the patient's treatment request.
 * startRequesting marks the chosen doctor engaged before EngagedDoctorListener continues.
 * sendHttpNotification sends a GET request whose error path clears that engaged flag again through
 * doctorEngaged. Results travel back through MutableLiveData of Resource values, created either by
 * the caller or by startRequesting.
 */
package app.call.findingdoctor.nav;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.user.telocure.model.repositories.volley.MyVolleyApi;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.WriteBatch;
import com.user.telocure.model.CallRequest;
import com.user.telocure.model.CallType;
import com.user.telocure.model.District;
import com.user.telocure.model.Doctors;
import com.user.telocure.model.TreatmentCallRequest;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.util.CallStatus;
import com.user.telocure.model.util.SessionManager;

import app.common.resource.Resource;
import com.google.android.gms.tasks.Tasks;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DoctorCallRepository {
    /**
     * Writes the status string to the "stat" field of the current user's treatment request
     * document. A Firestore update fails if that document does not exist, and the completion
     * result is not inspected here.
     */
    public void treatmentRequestUpdateState(@NonNull Context context, CallStatus callStatus) {
        Timber.d("treatmentRequestUpdateState : " + callStatus.toString());
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        String userID = SessionManager.getUID(context);
        DocumentReference ref = firestore.collection("treatment_requests").document(userID);
        ref.update(
                "stat",
                callStatus.toString()
        ).addOnCompleteListener(Task::isSuccessful);
    }

    /**
     * Sets or clears the "engaged" flag of doctors/{doctorUID}. Because the completion listener is
     * empty, a failed write is not reported.
     */
    public void doctorEngaged(String doctorUID, boolean engaged) {
        Timber.d("doctorEngaged   doctorUid " + doctorUID + "  engaged " + engaged);
        DocumentReference docRef = FirebaseFirestore.getInstance().collection("doctors").document(doctorUID);
        docRef.update("engaged", engaged).addOnCompleteListener(task -> {

        });
    }

    public MutableLiveData<Resource<CallRequest>> startRequesting(@NonNull Context context, CallRequest request) {
        Timber.d("startRequesting");
        // Starts in the loading state, so observers can show progress before the engaged write
        // completes.
        MutableLiveData<Resource<CallRequest>> result = new MutableLiveData<>(Resource.loading(null));
        String doctorUid = request.getDoctors().getUid();

        // The doctor is marked engaged first. EngagedDoctorListener then receives the write result
        // and the same LiveData to continue the request.
        FirebaseFirestore.getInstance().collection("doctors").document(doctorUid).update("engaged", true)
                .addOnCompleteListener(new EngagedDoctorListener(this, request, context, result, doctorUid));

        return result;
    }

    public final void sendHttpNotification(@NonNull Context context,
                              CallRequest request,
                              MutableLiveData<Resource<CallRequest>> result,
                              Doctors doctore,
                              String agoraAppId,
                              String doctorUid,
                              String expireTimeStr,
                              String specialityList,
                              String baseUrl
                              ) {
        Timber.d("sendHttpNotification : " + request.toString());
        // A success goes to StringResponseListener with the call details. Any Volley error goes to
        // DoctorEngagedErrorListener, which sets the doctor's engaged flag back to false and posts
        // an error.
        Response.Listener<String> listener = new StringResponseListener(this, expireTimeStr, agoraAppId, doctore, doctorUid, specialityList, result, request);
        Response.ErrorListener errorListener = new DoctorEngagedErrorListener(this, doctorUid, result, request);

        StringRequest myReq = new StringRequest(
                Request.Method.GET,
                baseUrl,
                listener,
                errorListener);

        RequestQueue requestQueue = MyVolleyApi.getInstance(context).getRequestQueue();
        // 20 seconds becomes 20000 ms, the initial timeout. The policy allows one retry, and with
        // a backoff multiplier of 1.0 the retry's timeout grows to 20000 + 20000 × 1.0 = 40000 ms.
        int socketTimeout = (int) TimeUnit.SECONDS.toMillis(20);
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);

        myReq.setRetryPolicy(policy);
        requestQueue.add(myReq);
    }

    public final void createTreatmentRequest(
            Context context, int fees, String treatmentId,
            Location location,
            MutableLiveData<Resource<TreatmentCallRequest>> result,
            District district,
            List<Doctors> doctorsList,
            CallType callType
    ) {

        TreatmentRequest treatmentRequest = new TreatmentRequest();
        // Clears any stored video token before the new request is written.
        SessionManager.setVideoToken(context, null);
        final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        WriteBatch batch = firestore.batch();

        final String patientUID = SessionManager.getUID(context);
        // The document ID is the patient's UID, so each patient has at most one treatment request
        // document.
        final DocumentReference treatmentDocumentReference = firestore.collection("treatment_requests").document(patientUID);

        treatmentRequest.setDistrict(district);
        treatmentRequest.setPaidAmount(fees);
        treatmentRequest.setStat("INIT");
        treatmentRequest.setDoctorType(treatmentId);
        treatmentRequest.setAppointmentId(null);
        treatmentRequest.setLatitudePatient(location.getLatitude());
        treatmentRequest.setLongitudePatient(location.getLongitude());
        treatmentRequest.setPatient(UserCurrent.getInstance());
        treatmentRequest.setPatientId(patientUID);
        // The treatment ID is also the patient's UID, matching the document ID.
        treatmentRequest.setTreatmentId(patientUID);
        treatmentRequest.setCallType(callType.getType());
        treatmentRequest.setSearchTime(Calendar.getInstance().getTime());

        // The batch holds only this set, which is not a merge, so it replaces every field of any
        // earlier request by this patient.
        batch.set(treatmentDocumentReference, treatmentRequest);

        // The listeners run on the main thread so that they can call setValue on result.
        batch.commit()
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new TreatmentRequestSuccessListener(result, treatmentRequest, doctorsList, callType))
                .addOnFailureListener(TaskExecutors.MAIN_THREAD, new TreatmentRequestFailureListener(result));
    }

    public final void findAvailableDoctors(
            Context context, int fees, String treatmentId,
            Location location,
            MutableLiveData<Resource<TreatmentCallRequest>> result,
            District district,
            List<Doctors> doctorsList,
            CallType callType
    ) {
        List<Task<QuerySnapshot>> taskList = new ArrayList<>();
        // Unlike the district search, this query has no district filter.
        // DoctorsLoadCompleteListener keeps only doctors from districts other than the user's.
        final Task<QuerySnapshot>
                taskModel =
                FirebaseFirestore
                        .getInstance()
                        .collection("doctors")
                        .whereEqualTo("doctorType", treatmentId)
                        .whereEqualTo("engaged", false)
                        .whereEqualTo("online", true)
                        .orderBy("totalRating", Query.Direction.DESCENDING)
                        .get();
        taskList.add(taskModel);

        // A copy of the incoming list, which the query results are then appended to. doctorsList
        // itself is passed separately and is topped up in place by DoctorsLoadCompleteListener.
        List<Doctors> allDoctorList = new ArrayList<>(doctorsList);
        final Task<List<Task<?>>> listTask = Tasks.whenAllComplete(taskList);

        listTask.addOnCompleteListener(
                new DoctorsLoadCompleteListener(
                        this,
                        taskList,
                        allDoctorList,
                        doctorsList,
                        result,
                        context, fees, treatmentId, location, district, callType
                )
        ).addOnFailureListener(new DistrictLoadFailureListener(result));
    }
}
