/*
 * For each doctor id in the nearby-doctors map, this fetches that doctor's document from the
 * Firestore doctors collection. It passes the document to a DoctorClusterLoader, which receives
 * the whole entry set, and to a DoctorDataSuccessListener for that entry. A null map is ignored.
 */
package app.appointment.ui;

import androidx.lifecycle.Observer;

import com.firebase.geofire.GeoLocation;
import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.util.helper.L;

import java.util.Map;
import java.util.Set;

public class NearbyDoctorsObserver implements Observer<Map<String, GeoLocation>> {

        public final MapFragment fragment;

        public NearbyDoctorsObserver(MapFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(final Map<String, GeoLocation> nearByDoctors) {

            L.i("getNearByDoctors onChanged" + nearByDoctors);

            if (nearByDoctors != null) {


                final Set<Map.Entry<String, GeoLocation>> entries = nearByDoctors.entrySet();
                L.i("CountDOCY:!st " + entries.size());
                // retryCount is reset and then incremented once per entry, so after the loop it
                // equals the number of entries, not the number of fetches that have finished.
                fragment.retryCount = 0;
                for (final Map.Entry<String, GeoLocation> entry : entries) {
                    fragment.retryCount++;
                    final String doctorId = entry.getKey();
                    FirebaseFirestore.getInstance().collection("doctors")
                            .document(doctorId)
                            .get()
                            .addOnCompleteListener(new DoctorClusterLoader(fragment,entries))
                            .addOnSuccessListener(new DoctorDataSuccessListener(fragment,entry,doctorId));
                    L.i("CountDOCY: " + entries.size());
                }

                // The document gets are asynchronous, so this log can show doctorsGeo before any
                // of these fetches have added to it.
                L.i(new StringBuilder("OUT of For: ").append(fragment.doctorsGeo.toString()).toString());
            }
        }
    }
