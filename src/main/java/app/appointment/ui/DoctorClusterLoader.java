package app.appointment.ui;

import com.google.android.gms.maps.model.LatLng;
import com.user.telocure.model.DoctorCluster;
import com.user.telocure.model.DoctorsGeo;
import com.user.telocure.model.util.helper.L;

import java.util.List;
import java.util.Set;

import app.helpers.AppHelpers;
import e.h.a.b.p.OnCompleteListener;
import e.h.a.b.p.Task;
import e.h.c.y.l_2;
import e.h.g.a.e.ClusterManager;
import e.h.g.a.e.e.DefaultClusterRenderer;

/**
 * Runs once for each completed task. The map is built only when the fragment's retry count equals
 * the size of the doctor set, which marks the last expected completion.
 */
public class DoctorClusterLoader implements OnCompleteListener<l_2> {
    public final MapFragment fragment;
    public final Set doctorSet;

    @Override
    public void onComplete(Task<l_2> task) {
        L.i(AppHelpers.createStringBuilder("currentCount: ").append(fragment.retryCount).append("Size: ").append(doctorSet.size()).toString());
        // If the counts differ or the fragment is detached, nothing is drawn. A detached fragment
        // has no activity to build the cluster manager with.
        if (fragment.retryCount == doctorSet.size() && fragment.getActivity() != null) {
            MapFragment mapFragment = fragment;
            List<DoctorsGeo> doctorsGeo = mapFragment.doctorsGeo;
            L.i("setting up clusterer...");
            if (mapFragment.getActivity() != null) {
                ClusterManager clusterManager = new ClusterManager<>(mapFragment.getActivity(), mapFragment.googleMap);
                DefaultClusterRenderer renderer = mapFragment.new DoctorClusterRenderer(mapFragment.getActivity(), mapFragment.googleMap, clusterManager);
                // replace the default renderer, detaching its listeners first
                DefaultClusterRenderer previousRenderer = (DefaultClusterRenderer) clusterManager.v;
                previousRenderer.p = null;
                previousRenderer.s = null;
                clusterManager.t.clear();
                clusterManager.s.clear();
                ClusterManager rendererManager = ((DefaultClusterRenderer) clusterManager.v).c;
                e.h.g.a.f.b.a markers = rendererManager.s;
                markers.e_4 = null;
                markers.c = null;
                markers.d = null;
                e.h.g.a.f.b.a clusterMarkers = rendererManager.t;
                clusterMarkers.e_4 = null;
                clusterMarkers.c = null;
                clusterMarkers.d = null;
                // The replacement renderer is installed before any listener is registered, so the
                // first cluster() call already draws with it.
                clusterManager.v = renderer;
                renderer.onAdd();
                DefaultClusterRenderer currentRenderer = (DefaultClusterRenderer) clusterManager.v;
                currentRenderer.p = null;
                currentRenderer.q = null;
                currentRenderer.r_2 = null;
                currentRenderer.s = null;
                currentRenderer.t = null;
                currentRenderer.u = null;
                clusterManager.cluster();
                // The manager takes camera-idle and marker-click events so the clusters are
                // recomputed whenever the camera settles.
                mapFragment.googleMap.setOnCameraIdleListener(clusterManager);
                mapFragment.googleMap.setOnMarkerClickListener(clusterManager);
                // Each DoctorsGeo becomes one marker item, placed at its geo location and carrying
                // its title and snippet.
                for (DoctorsGeo geo : doctorsGeo) {
                    DoctorCluster cluster = new DoctorCluster(new LatLng(geo.getGeoLocation().a_4,
                            geo.getGeoLocation().b), geo.getTitle(), geo.getSnippet());
                    L.i("infoWindow" + cluster + " doctorGeos: " + geo);
                    e.h.g.a.e.d.e_2 algorithm = clusterManager.u;
                    // The lock is released in finally, so an exception from addItem never leaves
                    // it held.
                    algorithm.a.writeLock().lock();
                    try {
                        algorithm.b.addItem(cluster);
                    } finally {
                        algorithm.unlock();
                    }
                }
                // Reclusters once after all doctors are added rather than once per item.
                clusterManager.cluster();
            }
        }
    }

    public DoctorClusterLoader(MapFragment fragment, Set doctorSet) {
        this.fragment = fragment;
        this.doctorSet = doctorSet;
    }
}
