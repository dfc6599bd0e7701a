/*
 * Handles one doctor document fetched for a nearby-doctors entry. It converts the document to a
 * User and stores it on the map fragment. If the user has a name, it adds a DoctorsGeo with the
 * entry's location, the name and the doctor type to the fragment's doctorsGeo list.
 */
package app.appointment.ui;

import com.firebase.geofire.GeoLocation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.user.telocure.model.DoctorsGeo;
import com.user.telocure.model.User;
import com.user.telocure.model.util.helper.L;

import java.util.Map;

public class DoctorDataSuccessListener implements OnSuccessListener<DocumentSnapshot> {

    public DoctorDataSuccessListener(MapFragment fragment, Map.Entry entry, String doctorId) {
        this.fragment=fragment;
        this.entry=entry;
        this.doctorId=doctorId;
    }

    public final MapFragment fragment;
    public final Map.Entry entry;
    public final String doctorId;

    @Override
    public void onSuccess(final DocumentSnapshot documentSnapshot) {
        // lastUser is a single field on the fragment that every doctor callback overwrites, so it
        // holds whichever doctor was fetched most recently. A null user or a null name adds
        // nothing.
        fragment.lastUser = documentSnapshot.toObject(User.class);
        L.i(new StringBuilder("Doctor data >>>>>>>>>").append(fragment.lastUser).toString());

        final GeoLocation location = (GeoLocation) entry.getValue();

        if (fragment.lastUser != null) {
            if (fragment.lastUser.getName() != null) {
                fragment.doctorsGeo.add(new DoctorsGeo(doctorId, location, fragment.lastUser.getName(), fragment.lastUser.getDoctorType()));
                L.i(fragment.doctorsGeo.toString());
            }
        }
    }
}
