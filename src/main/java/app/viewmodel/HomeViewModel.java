/*
 * Gives a home screen the signed-in user, that user's district, a stored balance, an advance-paid
 * balance and live treatment data, and turns a booked appointment into a treatment request. The
 * constructor takes the user from the UserCurrent singleton when it exists, and otherwise from the
 * current value of the user repository's LiveData. getDistrict runs only when a user was found,
 * because it reads user.getDistrict(). District results arrive through a listener that fills both
 * the district field and districtLive. startAppointmentCall fetches the appointment, then writes a
 * new treatment request and an appointment status change in one Firestore batch.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.WriteBatch;
import com.user.telocure.model.Balance;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.District;
import com.user.telocure.model.Locators;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.dao.AppointmentFetchListener;
import com.user.telocure.model.dao.DistrictFetchListener;
import com.user.telocure.model.repositories.AppointmentRepository;
import com.user.telocure.model.repositories.BalanceRepository;
import com.user.telocure.model.repositories.DistrictRepository;
import com.user.telocure.model.repositories.TreatmentRepository;
import com.user.telocure.model.repositories.UserRepository;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HomeViewModel extends AndroidViewModel {
    public final TreatmentRepository treatmentRepository;
    public LiveData<User> userLive;
    public final BalanceRepository balanceRepository;
    public LiveData<Balance> advancedBalance;
    public District district = new District();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Float> balance = new MutableLiveData<>();
    public final UserRepository userRepository;
    public LiveData<TreatmentRequest> liveTreatment;
    public User user;
    /**
     * Not static, so every new instance starts at 0 and the constructor's post-increment always
     * logs "instance: 0".
     */
    public int instanceCount;
    public Context context;

    public final String uid;
    public double scale = 1;
    public final MutableLiveData<District> districtLive = new MutableLiveData<>();
    public MutableLiveData<String> statusLive = new MutableLiveData<>();
    public final List<Locators> locators = new ArrayList<>();

    public HomeViewModel(@NonNull Application application) {
        super(application);
        new BookedAppointment();
        new ArrayList<>();

        L.i("@@@@_HomeVM_STAT_@@@@ " + "changeStatFB" + " new ");
        L.i("@@@@_HomeVM_STAT_@@@@" + " " + "instance: " + instanceCount++);
        context = application;
        treatmentRepository = new TreatmentRepository(application);
        balanceRepository = new BalanceRepository(application);
        userRepository = new UserRepository(application);
        uid = SessionManager.getUID(application);
        // The singleton takes priority over the repository; user has no initializer, so the inner
        // null check passes whenever this branch runs.
        if (UserCurrent.getInstance() != null) {
            if (user == null) {
                user = UserCurrent.getInstance();
                L.d("HVM " + user);
                getDistrict();
            }

        } else {
            L.d("HVM userCurrent null");
            userLive = userRepository.getAllUsers(SessionManager.getUID(application));
            // Reads only the value held at this moment; nothing here observes userLive, so a later
            // value neither sets user nor starts getDistrict.
            user = userLive.getValue();
            L.d("HVM userCurrent null serLiveData.getValue():" + user);
            if (user != null) {
                getDistrict();
            }
        }

        // Seeds balance from session storage, so observers get a value before any network fetch.
        balance.setValue(SessionManager.getBalance(application));
    }

    /**
     * On a successful fetch of the given appointment, clears the stored appointment data, stores a
     * null video token, and builds a REQUESTING TreatmentRequest copied from the appointment. The
     * failure callback does nothing.
     */
    public void startAppointmentCall(final String appointmentId) {
        Timber.d("homeActivityViewModel.startAppointmentCall");
        AppointmentRepository appointmentRepository = new AppointmentRepository(context);
        appointmentRepository.getAppointmentData(new AppointmentFetchListener() {
            @Override
            public void onAppointmentFetchSuccess(BookedAppointment bookedAppointment) {
                Timber.d("homeActivityViewModel.startAppointmentCall onAppointmentFetchSuccess");
                appointmentRepository.removeAppointmentData();
                Toast.makeText(context, "Start appointment Call", Toast.LENGTH_SHORT).show();
                String sessionToken = null;
                SessionManager.setVideoToken(context, sessionToken);
                final FirebaseFirestore db = FirebaseFirestore.getInstance();
                WriteBatch batch = db.batch();
                // The document id is the current user's UID, so each user has at most one
                // treatment_requests document, and the batch set below replaces it.
                final DocumentReference treatmentRequestRef = db.collection("treatment_requests").document
                        (SessionManager.getUID(context));

                DocumentReference appointmentRef = db.collection("bookedAppointment").document(appointmentId);
                Date date = Calendar.getInstance().getTime();
                TreatmentRequest request = new TreatmentRequest();
                request.setDoctor(bookedAppointment.getDoctor());
                request.setPatient(bookedAppointment.getPatient());
                request.setDistrict(bookedAppointment.getDistrict());
                request.setStat("REQUESTING");
                // The appointment's doctor and patient must be non-null, or these getUid calls
                // throw inside the callback.
                request.setDoctorId(request.getDoctor().getUid());
                request.setPatientId(request.getPatient().getUid());
                request.setPatientId(request.getPatient().getUid());
                request.setDoctorType(bookedAppointment.getAppointmentType());
                // The treatment id equals the UID used as the document id above.
                request.setTreatmentId(SessionManager.getUID(context));
                request.setAppointmentId(appointmentId);
                request.setSearchTime(date);
                // Appends to the shared locators list on every successful fetch; nothing in this
                // class removes entries, so repeated calls accumulate them.
                locators.add(new Locators(request.getDoctor().getUid(), new com.firebase.geofire.GeoLocation(request.getLatitudePatient(),
                        request.getLongitudePatient())));

                // A Firestore batch applies both writes together or neither; update fails the
                // whole commit if the bookedAppointment document does not exist.
                batch.set(treatmentRequestRef, request);
                batch.update(appointmentRef, "appointmentStatus", "REQUESTING");
                Task<Void> task = batch.commit();

                // Both outcomes are only logged; the caller gets no signal of success or failure.
                task.addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Timber.d("homeActivityViewModel.startAppointmentCall onSuccess");
                    }
                })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                Timber.d("homeActivityViewModel.startAppointmentCall OnFailureListener");

                            }
                        });
            }

            @Override
            public void onAppointmentFetchFailed(String status) {
            }
        }, appointmentId);
    }

    /**
     * Each call replaces advancedBalance with a fresh repository LiveData, so observers of an
     * earlier one do not see later results.
     */
    public LiveData<Balance> getAdvancedPaidBalance() {
        advancedBalance = balanceRepository.getAdvancePaidBalanceFromFB();
        return advancedBalance;
    }

    /**
     * Requires user to be non-null. Returns the district field as it stands when the method
     * returns; the fetched district reaches the field and districtLive only when the listener
     * fires, so callers should observe getDistrictLD.
     */
    public District getDistrict() {
        L.i("@@@@_HomeVM_STAT_@@@@ " + "getDistrict");
        DistrictRepository districtRepository = new DistrictRepository();
        districtRepository.getDistrict(new DistrictFetchListener() {
            @Override
            public void onDistrictFetchSuccess(District district) {
                HomeViewModel.this.district = district;
                // LiveData.setValue is only allowed on the main thread, so this listener must be
                // invoked there.
                districtLive.setValue(district);
                L.d("HVM onDistrictFetchSuccess" + district);

            }

            @Override
            public void onDistrictFetchFailed(String message) {
                // On failure the field becomes null while districtLive keeps its last value.
                HomeViewModel.this.district = null;
                L.d("HVM onDistrictFetchFailed" + message);
            }
        }, user.getDistrict());
        return district;
    }

    public LiveData<District> getDistrictLD() {
        L.i("@@@@_HomeVM_STAT_@@@@ " + "getDistrictLD");
        return districtLive;
    }

    public LiveData<TreatmentRequest> getLiveDataTreatment(String treatmentUid) {

        // Each call replaces liveTreatment with the repository's LiveData for the given uid.
        liveTreatment = treatmentRepository.getTreatment(treatmentUid);
        L.i("@@@@_HomeVM_STAT_@@@@ " + "HomeVM LD TR " + liveTreatment.getValue());
        return liveTreatment;
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
