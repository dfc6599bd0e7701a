/*
 * Continues the doctor search once the district query finishes. It takes the first result document
 * that maps to a District, checks that the patient location is a valid coordinate, and starts a
 * Firestore query for online, unengaged doctors of the requested type in the current user's
 * district, best rated first. That query is wrapped in Tasks.whenAllComplete and handed, with a
 * fresh empty doctor list and all the request data, to DistrictDoctorsCompleteListener. An
 * unsuccessful task, a null snapshot or no mappable district each post "Can't load district" to
 * the shared result.
 */
package app.call.findingdoctor.nav;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.user.telocure.model.CallType;
import com.user.telocure.model.District;
import com.user.telocure.model.UserCurrent;

import app.common.resource.Resource;
import com.google.android.gms.tasks.Tasks;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DistrictLoadCompleteListener implements OnCompleteListener {
    public final DoctorCallRepository repository;
    public final MutableLiveData result;
    public final Context context;
    public final int fees;
    public final String treatmentId;
    public final Location location;
    public final CallType callType;

    @Override
    public final void onComplete(@NonNull Task task) {
        DoctorCallRepository repository = this.repository;
        MutableLiveData result = this.result;
        Context context = this.context;
        int fees = this.fees;
        String treatmentId = this.treatmentId;
        Location location = this.location;
        CallType callType = this.callType;

        if (task.isSuccessful()) {
            QuerySnapshot queryDocumentSnapshots = (QuerySnapshot) task.getResult();
            if (queryDocumentSnapshots != null) {
                District district = null;
                // Documents that do not map to a District are skipped. The loop stops at the first
                // one that does, so any later districts are ignored; if none maps, district stays
                // null.
                Iterator iterator = queryDocumentSnapshots.iterator();

                while (iterator.hasNext()) {
                    DocumentSnapshot doc = (DocumentSnapshot) iterator.next();
                    District district1 = doc.toObject(District.class);
                    if (district1 != null) {
                        district = district1;
                        break;
                    }
                }

                if (district != null) {
                    // The doctor query filters on the user's stored district name, not on a field
                    // of the District loaded above. That District object is only passed on.
                    String name = UserCurrent.getInstance().getDistrict();
                    Timber.d("name : " + name);

                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    // This starts false, so a latitude outside -90..90 skips the inner check and
                    // stays invalid. For example, (95.0, 10.0) fails the latitude range and (45.0,
                    // -200.0) fails the longitude range; both throw below.
                    boolean validLocation = false;
                    if (latitude >= -90.0D && latitude <= 90.0D) {
                        if (longitude >= -180.0D && longitude <= 180.0D) {
                            validLocation = true;
                        } else {
                            validLocation = false;
                        }
                    }

                    if (!validLocation) {
                        // The exception is thrown inside the task callback, so nothing is posted
                        // to result in this case.
                        throw new IllegalArgumentException("Not a valid geo location: " + latitude + ", " + longitude);
                    } else {
                        List taskList = new ArrayList();
                        // All four equality filters must match. Results are sorted by totalRating
                        // descending, so the highest-rated doctor comes first.
                        Task ref = FirebaseFirestore
                                .getInstance().collection("doctors")
                                .whereEqualTo("district", name).whereEqualTo("doctorType", treatmentId)
                                .whereEqualTo("online", true)
                                .whereEqualTo("engaged", false).orderBy("totalRating", Query.Direction.DESCENDING)
                                .get();
                        taskList.add(ref);
                        // Starts empty. DistrictDoctorsCompleteListener and
                        // DistrictDoctorsFailureListener receive this same list instance.
                        List allDoctorList = new ArrayList();
                        // whenAllComplete waits for every task in taskList, whether it succeeds or
                        // fails; here the list holds a single query.
                        Task taskTask = Tasks.whenAllComplete(taskList);
                        taskTask.addOnCompleteListener(
                                new DistrictDoctorsCompleteListener(
                                        repository, taskList, allDoctorList, context,
                                        fees, treatmentId, location, result, district, callType
                                )
                        ).addOnFailureListener(new DistrictDoctorsFailureListener(repository, context, fees, treatmentId, location, result, district, allDoctorList, callType));
                    }
                } else {
                    Timber.d("district == null)");
                    result.setValue(Resource.error("Error : Can't load district.", null));
                }
            } else {
                Timber.d("queryDocumentSnapshots != null");
                result.setValue(Resource.error("Error : Can't load district.", null));
            }
        } else {
            Timber.d("task.isSuccessful())");
            result.setValue(Resource.error("Error : Can't load district.", null));
        }
    }

    public DistrictLoadCompleteListener(DoctorCallRepository repository, MutableLiveData result, Context context, int fees, String treatmentId, Location location, CallType callType) {
        this.repository = repository;
        this.result = result;
        this.context = context;
        this.fees = fees;
        this.treatmentId = treatmentId;
        this.location = location;
        this.callType = callType;
    }
}
