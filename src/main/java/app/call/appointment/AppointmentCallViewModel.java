/*
 * Holds the state of an appointment call and moves it through two chained LiveData pipelines. A
 * new location goes through LocationAppointmentMapper into treatmentCallLiveData, and a call
 * request set by dispatchCallRequest goes through CallRequestMapper into callRequestLiveData; both
 * are observed forever by observer objects given this view model. A main-thread handler runs the
 * response timeout: message 1 schedules message 2 after RESPONSE_TIMEOUT_MS, and message 2
 * releases the doctor and dispatches the next request. onCleared undoes the observers, the
 * Firestore listener and any pending timeout.
 */
package app.call.appointment;

import android.app.Application;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.user.telocure.model.CallRequest;
import com.user.telocure.model.CallType;
import com.user.telocure.model.TreatmentCallRequest;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.User;
import com.user.telocure.model.repositories.TreatmentRepository;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.common.resource.Event;
import app.common.resource.Resource;
import app.call.findingdoctor.nav.DoctorCallRepository;

import com.google.firebase.firestore.ListenerRegistration;

public class AppointmentCallViewModel extends AndroidViewModel {

    /**
     * 200000 ms, that is 200 seconds, between a what-1 message and the what-2 message it
     * schedules; the field is static and mutable, so it is shared by every instance.
     */
    public static Long RESPONSE_TIMEOUT_MS = 200000L;

    /**
     * Bound to the main looper, so its messages run on the main thread, where LiveData.setValue is
     * allowed.
     */
    public Handler timeoutHandler;

    public MutableLiveData<Event<String>> stringState = new MutableLiveData<>();

    public MutableLiveData<Event<TreatmentRequest>> treatmentRequestState;

    public final MutableLiveData<Location> locationData = new MutableLiveData<>();

    public final LiveData<Resource<TreatmentCallRequest>> treatmentCallLiveData;

    public final MutableLiveData<CallRequest> callRequestData = new MutableLiveData<>();

    public MutableLiveData<Event<Object>> objectState = new MutableLiveData<>();

    public final LiveData<Resource<CallRequest>> callRequestLiveData;

    public MutableLiveData<Event<CallRequest>> callRequestState = new MutableLiveData<>();

    public final TreatmentRepository treatmentRepository;

    public final DoctorCallRepository engagementManager;

    public String currentUid;

    public CallType callType;

    public Observer<Resource<TreatmentCallRequest>> treatmentCallObserver;

    public final Observer<Resource<CallRequest>> callRequestObserver;

    public ListenerRegistration listenerRegistration;

    public AppointmentCallViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
        engagementManager = new DoctorCallRepository();
        // switchMap drops the previous source each time locationData emits, so only the result for
        // the latest location reaches treatmentCallLiveData.
        treatmentCallLiveData= androidx.lifecycle.Transformations.switchMap(locationData, new LocationAppointmentMapper(this));
        treatmentCallObserver=new CallRequestObserver(this);
        timeoutHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // What 1 starts the response timeout; what 2 releases the doctor and dispatches the next call
                if (msg.what== 1) {
                    if (msg.obj instanceof String) {
                        String uid = (String) msg.obj;
                        // The uid travels with the what-2 message; a what-1 message without a
                        // String payload schedules nothing.
                        sendMessageDelayed(obtainMessage(2, uid), RESPONSE_TIMEOUT_MS);
                    }
                }else if (msg.what== 2) {
                    if (msg.obj instanceof String) {
                        String uid = (String) msg.obj;
                        timber.log.Timber.d("DDDDDDDDDDDDDDD : uid : " + uid);
                        doctorNotResponded(uid);
                    }else{
                        // With no String uid, no doctor is released, but the next request is still
                        // dispatched.
                        doctorNotResponded(null);
                    }
                }
            }
        };
        treatmentRequestState = new MutableLiveData<>();
        // Setting callRequestData in dispatchCallRequest is what drives this pipeline.
        callRequestLiveData=androidx.lifecycle.Transformations.switchMap(callRequestData, new CallRequestMapper(this));
        callRequestObserver = new CallResponseObserver(this);
        treatmentRepository = new TreatmentRepository(application);
        // observeForever has no lifecycle owner, so these observers stay attached until onCleared
        // removes them.
        treatmentCallLiveData.observeForever(treatmentCallObserver);
        callRequestLiveData.observeForever(callRequestObserver);
    }

    private void doctorNotResponded(String uid) {
        if (uid != null) {
            // Calls doctorEngaged with false for the doctor who let the timeout expire.
            engagementManager.doctorEngaged(uid, false);
        }
        dispatchCallRequest();
    }

    public final void handleTreatmentRequest(TreatmentRequest treatmentRequest) {
        // treatmentRequest must not be null; a request without a doctor skips the release and only
        // dispatches.
        User doctor = treatmentRequest.getDoctor();
        if (doctor != null) {
            engagementManager.doctorEngaged(doctor.getUid(), false);
        }
        // clean up doctors engagement and dispatch the next call
        dispatchCallRequest();
    }

    public final void emitEmptyResult() {
        objectState.setValue(new Event<>(new Object()));
    }

    /**
     * Sends the pending call request only if the treatment-call result, its data and its call
     * request are all present. Every pending timeout is cancelled first; otherwise an empty event
     * is emitted.
     */
    public final void dispatchCallRequest() {
        // Clears every pending message of both kinds, so a timeout armed for the earlier doctor
        // cannot fire after the next request goes out.
        timeoutHandler.removeCallbacksAndMessages(null);
        Resource<TreatmentCallRequest> treatmentCallRequests = treatmentCallLiveData.getValue();
        if (treatmentCallRequests != null) {
            TreatmentCallRequest data = treatmentCallRequests.data;
            if (data != null) {
                CallRequest callRequest = data.getCallRequest();
                if (callRequest != null) {
                    // Must run on the main thread; the new value makes CallRequestMapper supply a
                    // fresh source for callRequestLiveData.
                    callRequestData.setValue(callRequest);
                    return;
                }
            }
        }
        // Reached when the result, its data or its call request is null, so observers of
        // objectState always receive an event.
        emitEmptyResult();
    }

    @Override
    public void onCleared() {
        // The registration stays null until something assigns it, so it is removed only if it was
        // set.
        if (listenerRegistration != null) {
            listenerRegistration.remove();
        }
        treatmentCallLiveData.removeObserver(treatmentCallObserver);
        callRequestLiveData.removeObserver(callRequestObserver);
        // Drops any queued what-1 or what-2 message, so no delayed dispatch runs on a cleared view
        // model.
        timeoutHandler.removeCallbacksAndMessages(null);
        super.onCleared();
    }
}
