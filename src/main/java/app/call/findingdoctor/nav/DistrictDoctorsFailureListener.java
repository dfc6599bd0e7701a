/*
 * Fallback for a failed district doctor lookup. Whatever the exception, it reports no error and
 * passes the same context, radius, uid, location, LiveData, district, doctors list and call type
 * to the repository's findAvailableDoctors, so the search continues with whatever was already
 * collected.
 */
package app.call.findingdoctor.nav;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnFailureListener;
import com.user.telocure.model.CallType;
import com.user.telocure.model.District;

import java.util.List;

public final class DistrictDoctorsFailureListener implements OnFailureListener {
    public final DoctorCallRepository repository;
    public final Context context;
    public final int radius;
    public final String uid;
    public final Location location;
    public final MutableLiveData liveData;
    public final District district;
    public final List doctors;
    public final CallType callType;

    public DistrictDoctorsFailureListener(DoctorCallRepository repository, Context context, int radius, String uid, Location location, MutableLiveData liveData, District district, List doctors, CallType callType) {
        this.repository = repository;
        this.context = context;
        this.radius = radius;
        this.uid = uid;
        this.location = location;
        this.liveData = liveData;
        this.district = district;
        this.doctors = doctors;
        this.callType = callType;
    }

    @Override
    public final void onFailure(Exception exception) {
        // The exception is neither logged nor shown. The caller's LiveData only learns the outcome
        // through findAvailableDoctors.
        repository.findAvailableDoctors(context, radius, uid, location, liveData, district, doctors, callType);
    }
}
