/*
 * Completion callback for one Firestore document read that sets up marker clustering on the map
 * fragment's map once the fragment's retryCount equals the size of the doctor set. Each completion
 * logs both numbers and compares them. Only a completion where they match, while the fragment
 * still has an activity, creates a ClusterManager with the fragment's DoctorClusterRenderer. It
 * then routes the map's camera-idle and marker-click events to the manager, adds one DoctorCluster
 * item per DoctorsGeo in the fragment's list, and runs clustering.
 */
package app.appointment.ui;

import com.google.android.gms.maps.model.LatLng;
import com.user.telocure.model.DoctorCluster;
import com.user.telocure.model.DoctorsGeo;
import com.user.telocure.model.util.helper.L;

import java.util.List;
import java.util.Set;

import app.helpers.AppHelpers;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public class DoctorClusterLoader implements OnCompleteListener<DocumentSnapshot> {
    public final MapFragment fragment;
    public final Set doctorSet;

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        L.i(AppHelpers.createStringBuilder("currentCount: ").append(fragment.retryCount).append("Size: ").append(doctorSet.size()).toString());
        // retryCount is only read here, never changed. If it never equals the set size, this
        // callback builds nothing. If it matches on more than one completion, each of those builds
        // a new ClusterManager.
        if (fragment.retryCount == doctorSet.size() && fragment.getActivity() != null) {
            MapFragment mapFragment = fragment;
            List<DoctorsGeo> doctorsGeo = mapFragment.doctorsGeo;
            L.i("setting up clusterer...");
            if (mapFragment.getActivity() != null) {
                ClusterManager clusterManager = new ClusterManager<>(mapFragment.getActivity(), mapFragment.googleMap);
                DefaultClusterRenderer renderer = mapFragment.new DoctorClusterRenderer(mapFragment.getActivity(), mapFragment.googleMap, clusterManager);
                clusterManager.setRenderer(renderer);
                // The map holds one listener of each kind, so these calls replace any earlier ones
                // and let the manager re-cluster after camera moves and handle marker taps.
                mapFragment.googleMap.setOnCameraIdleListener(clusterManager);
                mapFragment.googleMap.setOnMarkerClickListener(clusterManager);
                for (DoctorsGeo geo : doctorsGeo) {
                    DoctorCluster cluster = new DoctorCluster(new LatLng(geo.getGeoLocation().latitude,
                            geo.getGeoLocation().longitude), geo.getTitle(), geo.getSnippet());
                    L.i("infoWindow" + cluster + " doctorGeos: " + geo);
                    clusterManager.addItem(cluster);
                }
                // Items added above are only grouped and drawn once cluster() runs.
                clusterManager.cluster();
            }
        }
    }

    public DoctorClusterLoader(MapFragment fragment, Set doctorSet) {
        this.fragment = fragment;
        this.doctorSet = doctorSet;
    }
}
