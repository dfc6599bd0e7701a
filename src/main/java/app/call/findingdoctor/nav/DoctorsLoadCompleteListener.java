/*
 * Merges the results of the doctor queries started by findAvailableDoctors and then starts the
 * treatment request. Doctors whose district differs from the current user's district are appended
 * to allDoctorList. The caller-supplied doctorsList is then topped up from it to at most three
 * entries. If anything was collected, the full allDoctorList goes to createTreatmentRequest. Both
 * lists are shared with the caller and changed in place.
 */
package app.call.findingdoctor.nav;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.user.telocure.model.CallType;
import com.user.telocure.model.District;
import com.user.telocure.model.Doctors;
import com.user.telocure.model.UserCurrent;

import app.common.resource.Resource;
import timber.log.Timber;

import java.util.Iterator;
import java.util.List;

public final class DoctorsLoadCompleteListener implements OnCompleteListener {
    public final DoctorCallRepository repository;
    public final List taskList;
    public final List allDoctorList;
    public final List doctorsList;
    public final MutableLiveData result;
    public final Context context;
    public final int fees;
    public final String treatmentId;
    public final Location location;
    public final District district;
    public final CallType callType;

    @Override
    public final void onComplete(@NonNull Task task) {
        DoctorCallRepository repository = this.repository;
        List taskList = this.taskList;
        List allDoctorList = this.allDoctorList;
        List doctorsList = this.doctorsList;
        MutableLiveData result = this.result;
        Context context = this.context;
        int fees = this.fees;
        String treatmentId = this.treatmentId;
        Location location = this.location;
        District district = this.district;
        CallType callType = this.callType;

        // Must be non-null, since equals is called on it for every doctor.
        String districtName = UserCurrent.getInstance().getDistrict();

        for (Object o : taskList) {
            // A failed query task is skipped; only successful query results are merged.
            if (!((Task) o).isSuccessful()) {
                continue;
            }
            QuerySnapshot querySnapshot = (QuerySnapshot) ((Task) o).getResult();
            Iterator documents = querySnapshot.getDocuments().iterator();
            while (documents.hasNext()) {
                DocumentSnapshot doc = (DocumentSnapshot) documents.next();
                // Each document is expected to map to Doctors, because the district comparison
                // below dereferences the result.
                Doctors doctors = doc.toObject(Doctors.class);

                // Only doctors outside the user's district are kept. For example, with
                // districtName "A", a doctor in "B" is added and a doctor in "A" is dropped.
                if (!districtName.equals(doctors.getDistrict())) {
                    allDoctorList.add(doctors);
                    Timber.d("Other doctor Name " + doctors.getName());
                }
            }

        }

        StringBuilder sizeMessage = (new StringBuilder())
                .append("Total doctor size : ").append(allDoctorList.size());
        Timber.d(sizeMessage.toString());

        // Copies entries in order until doctorsList holds three; if it already has three or more,
        // nothing is added. For example, an empty doctorsList and five collected doctors end with
        // the first three in query order.
        for (Object all : allDoctorList) {
            if (doctorsList.size() >= 3) {
                break;
            }
            doctorsList.add(all);
        }

        String limitedSizeMessage = (new StringBuilder()).append("Total 3 doctor size : ").append(allDoctorList.size()).toString();
        Timber.d(limitedSizeMessage);
        // An empty list ends with an error instead of writing a request; this includes the case
        // where every query failed and nothing was seeded.
        if (allDoctorList.isEmpty()) {
            result.setValue(Resource.error("There are not doctor. Please try later", null));
            return;
        }

        // The whole merged list is passed on, not only the capped doctorsList.
        repository.createTreatmentRequest(context, fees, treatmentId, location, result, district, allDoctorList, callType);
    }

    public DoctorsLoadCompleteListener(DoctorCallRepository repository, List taskList, List allDoctorList, List doctorsList, MutableLiveData result, Context context, int fees, String treatmentId, Location location, District district, CallType callType) {
        this.repository = repository;
        this.taskList = taskList;
        this.allDoctorList = allDoctorList;
        this.doctorsList = doctorsList;
        this.result = result;
        this.context = context;
        this.fees = fees;
        this.treatmentId = treatmentId;
        this.location = location;
        this.district = district;
        this.callType = callType;
    }
}
