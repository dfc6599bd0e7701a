/*
 * Runs when a set of district doctor queries finishes and adds every doctor from the successful
 * queries to the shared doctors list. A failed query is logged and skipped instead of ending the
 * gather. With fewer than three doctors collected, the repository widens the search through
 * findAvailableDoctors. Otherwise it goes straight to createTreatmentRequest. Both paths receive
 * the same context, radius, uid, location, LiveData, district and call type.
 */
package app.call.findingdoctor.nav;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.user.telocure.model.CallType;
import com.user.telocure.model.District;
import com.user.telocure.model.Doctors;

import java.util.List;

import timber.log.Timber;

public final class DistrictDoctorsCompleteListener implements OnCompleteListener {
    public final DoctorCallRepository repository;
    public final List snapshotTasks;
    public final List doctors;
    public final Context context;
    public final int radius;
    public final String uid;
    public final Location location;
    public final MutableLiveData liveData;
    public final District district;
    public final CallType callType;

    public DistrictDoctorsCompleteListener(DoctorCallRepository repository, List snapshotTasks, List doctors, Context context, int radius, String uid, Location location, MutableLiveData liveData, District district, CallType callType) {
        this.repository = repository;
        this.snapshotTasks = snapshotTasks;
        this.doctors = doctors;
        this.context = context;
        this.radius = radius;
        this.uid = uid;
        this.location = location;
        this.liveData = liveData;
        this.district = district;
        this.callType = callType;
    }

    @Override
    public final void onComplete(Task task) {
        // The task argument is not read. Each captured snapshot task is checked on its own, and
        // one that failed or has not finished reports isSuccessful false and is skipped.
        for (Task snapshotTask : (List<Task>) snapshotTasks) {
            if (!snapshotTask.isSuccessful()) {
                Timber.w(snapshotTask.getException(), "District doctor query failed");
                continue;
            }
            QuerySnapshot result = (QuerySnapshot) snapshotTask.getResult();
            Timber.d("snap " + result.size());
            for (DocumentSnapshot document : result.getDocuments()) {
                Doctors doctor = document.toObject(Doctors.class);
                // Doctors are appended, not replaced. Entries already in the list, and duplicates
                // across queries, all count toward the threshold below.
                doctors.add(doctor);
                Timber.d("District doctor Name " + doctor.getName());
            }
        }
        Timber.d("District doctors size: " + doctors.size());
        // fewer than three doctors in the district: look for more before creating the treatment
        if (doctors.size() < 3) {
            repository.findAvailableDoctors(context, radius, uid, location, liveData, district, doctors, callType);
        } else {
            repository.createTreatmentRequest(context, radius, uid, location, liveData, district, doctors, callType);
        }
    }
}
