/*
 * Drives the doctor search and the call attempts that follow it. Posting a location to
 * locationLiveData starts a district search, whose result doctorLiveData is observed by
 * TreatmentRepositoryObserver. Posting a CallRequest to pendingCallRequest starts a call, whose
 * outcome is observed by CallRequestResponseObserver. A main-thread handler times each call:
 * message 1 schedules message 2 after timeoutMs, and message 2 releases the doctor and asks for
 * another call.
 */
package app.call.findingdoctor.nav;

import android.app.Application;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.firebase.firestore.ListenerRegistration;
import com.user.telocure.model.CallRequest;
import com.user.telocure.model.CallType;
import com.user.telocure.model.TreatmentCallRequest;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.User;
import com.user.telocure.model.repositories.TreatmentRepository;

import app.common.resource.Event;
import app.common.resource.Resource;

import timber.log.Timber;

public class FindingDoctorViewModel extends AndroidViewModel {
	public final LiveData<Resource<TreatmentCallRequest>> doctorLiveData;
	public final MutableLiveData<Location> locationLiveData;
	public MutableLiveData<Event<String>> errorLiveData = new MutableLiveData<>();
	public MutableLiveData<Event<Object>> navigationLiveData = new MutableLiveData<>();
	public MutableLiveData<Event<CallRequest>> callRequestLiveData = new MutableLiveData<>();
	public final DoctorCallRepository callRepository;
	public Observer<Resource<TreatmentCallRequest>> doctorObserver;
	public Handler handler;
	/**
	 * Time in milliseconds a doctor has to answer, so 45 seconds pass between message 1 and
	 * message 2.
	 */
	public int timeoutMs = 45000;
	public MutableLiveData<Event<TreatmentRequest>> treatmentRequestLiveData;
	/**
	 * The CallRequest currently being tried. Setting it drives callResponseLiveData, and
	 * TreatmentRequestListener reads it back when a call is accepted.
	 */
	public final MutableLiveData<CallRequest> pendingCallRequest;
	public final LiveData<Resource<CallRequest>> callResponseLiveData;
	public final Observer<Resource<CallRequest>> callResponseObserver;
	/**
	 * Registration of the treatment_requests document listener. TreatmentRepositoryObserver
	 * replaces it, and onCleared removes it.
	 */
	public ListenerRegistration snapshotListener;
	/**
	 * FindingDoctorDistrictMapper reads uid, callType and zoneId when a location arrives, so later
	 * changes do not affect a search already started.
	 */
	public String uid;
	public CallType callType;
	public int zoneId;
	public final TreatmentRepository treatmentRepository;

	public FindingDoctorViewModel(Application application) {
		super(application);
		new MutableLiveData<>();
		this.locationLiveData = new MutableLiveData<Location>();
		this.callRepository = new DoctorCallRepository();
		this.doctorLiveData = androidx.lifecycle.Transformations.switchMap(locationLiveData, new FindingDoctorDistrictMapper(this));
		this.doctorObserver = new TreatmentRepositoryObserver(this);
		// Bound to the main looper, so message handling, and the LiveData calls it triggers, run
		// on the main thread.
		handler = new Handler(Looper.getMainLooper()) {

			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 1) {
					Object obj = msg.obj;
					if (obj instanceof String) {
						String uid = (String) obj;
						Timber.d("sendMessageDelayed call watain " + timeoutMs);
						// give the doctor a limited time to answer before moving on
						sendMessageDelayed(obtainMessage(2, uid), timeoutMs);
					}
				}
				else if (msg.what == 2) {
					// Message 2 means the answer time ran out. A String uid releases that doctor
					// before the next request, and any other payload still triggers a new request.
					Object obj = msg.obj;
					if (obj instanceof String) {
						String uid = (String) obj;
						Timber.d("DDDDDDDDDDDDDDD : uid : " + uid);
						if (uid != null) {
							callRepository.doctorEngaged(uid, false);
						}
						requestNewCall();
						Timber.d("cancelAndStatNewCall" + uid);
					}
					else {
						requestNewCall();
					}
				}
			}
		};
		this.treatmentRequestLiveData = new MutableLiveData<Event<TreatmentRequest>>();
		this.pendingCallRequest = new MutableLiveData<CallRequest>();
		callResponseLiveData = androidx.lifecycle.Transformations.switchMap(pendingCallRequest, new CallRequestStarter(this));
		this.callResponseObserver = new CallRequestResponseObserver(this);
		this.treatmentRepository = new TreatmentRepository(application);
		// observeForever keeps these observers active without a lifecycle owner, which is why
		// onCleared removes them.
		doctorLiveData.observeForever(doctorObserver);
		callResponseLiveData.observeForever(callResponseObserver);
	}
	/**
	 * Releases the doctor named in the treatment request, if there is one, then tries the next
	 * call. A null doctor still leads to a new request.
	 */
	public final void cancelAndStartNewCall(final TreatmentRequest treatmentRequest) {
		Timber.d("cancelAndStatNewCall");
		final User doctor = treatmentRequest.getDoctor();
		if (doctor != null) {
			Timber.d("cancelAndStatNewCall : " + doctor.getName());
			this.callRepository.doctorEngaged(doctor.getUid(), false);
		}
		this.requestNewCall();
	}
	public final void navigateToErrorFragment() {
		Timber.d("navigateToErrorFragment  ");
		this.navigationLiveData.setValue(new Event<Object>(new Object()));
	}
	/**
	 * Re-posts the CallRequest from the latest treatment result to pendingCallRequest. Pending
	 * timers are dropped first; with no result, no data or no CallRequest, the error screen is shown.
	 */
	public final void requestNewCall() {
		Timber.d("requestNewCall ");
		// Clearing every message stops a pending timeout for the previous doctor from firing after
		// the next request is made.
		this.handler.removeCallbacksAndMessages(null);
		final Resource<TreatmentCallRequest> value = this.doctorLiveData.getValue();
		if (value != null) {
			final TreatmentCallRequest treatmentCallRequest = value.data;
			if (treatmentCallRequest != null) {
				final CallRequest callRequest = treatmentCallRequest.getCallRequest();
				if (callRequest != null) {
					Timber.d("CallRequest : " + callRequest.toString());
					// Posting the request again makes CallRequestStarter hand it to
					// startRequesting once more.
					this.pendingCallRequest.setValue(callRequest);
					return;
				}
				Timber.d("no CallRequest available navigate to error ");
			}
		}
		else {
			Timber.d("no doctor available navigate to error ");
		}
		this.navigateToErrorFragment();
	}
	@Override
	public void onCleared() {
		// Removing the Firestore listener, both observers and the queued messages stops callbacks
		// into a cleared view model.
		final ListenerRegistration registration = this.snapshotListener;
		if (registration != null) {
			registration.remove();
		}
		this.doctorLiveData.removeObserver(doctorObserver);
		this.callResponseLiveData.removeObserver(callResponseObserver);
		this.handler.removeCallbacksAndMessages(null);
		super.onCleared();
	}
}
