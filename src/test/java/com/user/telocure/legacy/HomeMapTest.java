/*
 * Runs the older HomeActivity flow, built each time from the intent the old sign-in starts, for a
 * patient with an active priced Dhaka district, a balance of 1000 and location, camera, audio and
 * phone-state permissions granted. The map test gives the map fragment a proxy-backed GoogleMap
 * and a location, then moves a Firestore treatment request from INIT to ACCEPTED to END and
 * follows the home container from map to chat to call-end. Other tests open the visits page and
 * settings from the drawer and menu, leave an invoice while its PDF is still on its way, and check
 * the force-update dialog written to the Realtime Database.
 */
package com.user.telocure.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.model.Balance;
import com.user.telocure.model.District;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.User;
import com.user.telocure.model.Visits;
import com.user.telocure.model.retrofit.APIClient;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.ui.dashboard.fragment.settings.SettingsFragment;
import com.user.telocure.views.activities.HomeActivity;
import com.user.telocure.views.fragments.CallEndFragment;
import com.user.telocure.views.fragments.ChatFragment;
import com.user.telocure.views.fragments.VisitsHistoryFragment;

import app.appointment.ui.MapFragment;
import clinic.ClinicServer;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The old home screen after the old sign-in: map with nearby doctors, the General search, the chat and the call-end screen, the drawer, settings and the force-update check. */
@RunWith(RobolectricTestRunner.class)
public class HomeMapTest {

    /**
     * The patient's uid, used for the session and as the id of the patient's Firestore documents.
     */
    private static final String UID = "patient-1";

    /**
     * The HomeActivity intent captured from sign-in; each test builds a fresh activity from it.
     */
    private Intent home;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        LegacyScreens.knownPatient(UID);
        District district = new District();
        district.setName("Dhaka");
        district.setActive(true);
        district.setEst_price(500);
        district.setDiscount(10);
        district.setService_charges(50);
        district.setUrgent_price(800);
        // An active district with prices; the map test waits for it to load before searching.
        FirebaseFirestore.getInstance().collection("districts").document("dhaka").set(district);
        FirebaseFirestore.getInstance().collection("users").document(UID).collection("advancedPaid").document(UID)
                .set(new Balance(1000f));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        // every test starts from the old sign-in, which opens the home screen
        home = shadowOf(LegacyScreens.signIn()).getNextStartedActivity();
    }

    /**
     * Writes the AppUpdatePatient record in the Realtime Database: whether an update is required,
     * for which version, and the store address to open.
     */
    private static void appUpdate(boolean required, String version) {
        Map<String, Object> update = new LinkedHashMap<>();
        update.put("force_update_required", required);
        update.put("force_update_current_version", version);
        update.put("force_update_store_url", "market://details?id=com.user.telocure");
        FirebaseDatabase.getInstance().getReference("AppUpdatePatient").setValue(update);
    }

    /** A map as the Maps SDK hands it over once it is ready; its delegate only answers, as a blank map would. */
    private static GoogleMap readyMap() {
        // Wrapping the proxy in GoogleMap sends every call the fragment makes on the map to
        // answering's handler.
        return new GoogleMap((IGoogleMapDelegate) answering(IGoogleMapDelegate.class));
    }

    /**
     * Builds a proxy of the given interface that only answers: equals and hashCode go by identity,
     * camera and visible-region queries get fixed values, booleans, floats and ints get false or
     * zero, methods returning an interface get another such proxy, and every other call gets null.
     */
    private static Object answering(Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (method.getName().equals("equals")) {
                // Identity equality keeps each proxy equal only to itself, so comparisons and hash
                // lookups behave.
                return proxy == args[0];
            } else if (method.getName().equals("hashCode")) {
                return System.identityHashCode(proxy);
            } else if (r == CameraPosition.class) {
                // The camera sits on the same point as the location the test sends later, at zoom
                // 15 with no tilt or bearing.
                return new CameraPosition(new LatLng(23.81, 90.41), 15f, 0f, 0f);
            } else if (r == VisibleRegion.class) {
                LatLng a = new LatLng(23.7, 90.3);
                LatLng b = new LatLng(23.9, 90.5);
                // Corners in VisibleRegion's near-left, near-right, far-left, far-right order,
                // spanning latitude 23.7 to 23.9 and longitude 90.3 to 90.5, with bounds from the
                // south-west to the north-east corner; doctor-1 lies inside and doctor-far
                // outside.
                return new VisibleRegion(a, new LatLng(23.7, 90.5), new LatLng(23.9, 90.3), b, new LatLngBounds(a, b));
            } else if (r == boolean.class) {
                return false;
            } else if (r == float.class) {
                return 0f;
            } else if (r == int.class) {
                return 0;
            } else if (r.isInterface()) {
                // Chained delegates come back as further proxies instead of null, so calls made on
                // them also answer.
                return answering(r);
            }
            return null;
        });
    }

    @Test
    public void nearbyOnlineDoctorsAreListedAndTheGeneralSearchOpensTheChatOnceADoctorAcceptsAndTheCallEndScreenWhenHeEnds() throws Exception {
        // Not required, so no update dialog is expected over the map.
        appUpdate(false, "1.3.9");
        Map<String, Object> nearby = new LinkedHashMap<>();
        nearby.put("l", Arrays.asList(23.80, 90.40));
        // Each doctor's position sits under the district and type path as an "l" list of latitude
        // and longitude.
        FirebaseDatabase.getInstance().getReference("DHAKA/GENERAL/doctor-1").setValue(nearby);
        nearby.put("l", Arrays.asList(22.36, 91.78));
        // This doctor is more than a degree from the patient's location, against about 0.01
        // degrees for doctor-1, so only doctor-1 is expected to be listed.
        FirebaseDatabase.getInstance().getReference("DHAKA/GENERAL/doctor-far").setValue(nearby);
        for (String id : new String[]{"doctor-1", "doctor-far"}) {
            User doctor = new User();
            doctor.setUid(id);
            doctor.setName(id.equals("doctor-1") ? "Dr. Alam" : "Dr. Far");
            doctor.setDoctorType("GENERAL");
            // The doctor documents supply the names expected as marker titles.
            FirebaseFirestore.getInstance().collection("doctors").document(id).set(doctor);
        }
        // the search is refused on no connection and on 2G, Robolectric's default network
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network lets the search go ahead.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // The map fragment is the first content of the home container.
        MapFragment map = (MapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_home);
        assertNotNull(map);
        // Called by hand with the proxy map, as the Maps SDK does not run here.
        map.onMapReady(readyMap());

        // the fused location provider's first fix
        Location here = new Location("fused");
        here.setLatitude(23.81);
        here.setLongitude(90.41);
        // The location is handed straight to the fragment's location callback.
        map.locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(here)));
        LegacyScreens.idleUntil(() -> map.doctorsGeo.size() == 1);
        // The marker's title comes from the doctors document.
        assertEquals("Dr. Alam", map.doctorsGeo.get(0).getTitle());

        // The search is tapped only once forceUpdate is true, the district has loaded and the
        // balance from setUp has reached the session.
        LegacyScreens.idleUntil(() -> map.forceUpdate && map.district != null && SessionManager.getBalance(activity) == 1000f);
        activity.findViewById(R.id.general_search).performClick();
        AtomicReference<DocumentSnapshot> request = new AtomicReference<>();
        // Each round issues a fresh get and idles the main looper so its listener runs; the loop
        // ends once treatment_requests/{UID} exists.
        LegacyScreens.idleUntil(() -> {
            FirebaseFirestore.getInstance().collection("treatment_requests").document(UID).get()
                    .addOnSuccessListener(request::set);
            shadowOf(Looper.getMainLooper()).idle();
            return request.get() != null && request.get().exists();
        });
        TreatmentRequest sent = request.get().toObject(TreatmentRequest.class);
        assertEquals("GENERAL", sent.getDoctorType());
        assertEquals(UID, sent.getPatientId());
        // The request carries the patient's latitude, 23.81.
        assertEquals(23.81, sent.getLatitudePatient(), 1e-9);

        // the search's INIT reaches the map through the device copy before the doctor answers
        LegacyScreens.idleUntil(() -> map.mapViewModel.liveTreatment.getValue() != null
                && "INIT".equals(map.mapViewModel.liveTreatment.getValue().getStat()));

        // the doctor accepts: the map screen gives way to the chat with him
        User doctor = FirebaseFirestore.getInstance().collection("doctors").document("doctor-1").get().getResult()
                .toObject(User.class);
        Map<String, Object> visit = new LinkedHashMap<>();
        visit.put("patientUid", UID);
        visit.put("doctorUid", "doctor-1");
        visit.put("doctorType", "GENERAL");
        // The visit the accepted request points to through its visitId.
        FirebaseFirestore.getInstance().collection("visits").document("visit-1").set(visit);
        FirebaseFirestore.getInstance().collection("treatment_requests").document(UID)
                .update("stat", "ACCEPTED", "doctorId", "doctor-1", "doctor", doctor, "visitId", "visit-1");
        LegacyScreens.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container_home)
                instanceof ChatFragment);
        ChatFragment chat = (ChatFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_home);
        // the chat binds the doctor once its own read of the device copy comes in
        LegacyScreens.idleUntil(() -> chat.doctorNameText.getText().length() > 0);
        assertEquals("Dr. Alam", chat.doctorNameText.getText().toString());

        // the doctor ends the visit: the chat gives way to the call-end screen
        FirebaseFirestore.getInstance().collection("treatment_requests").document(UID)
                .update("stat", "END", "callEndTime", FieldValue.serverTimestamp());
        LegacyScreens.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container_home)
                instanceof CallEndFragment);
    }

    @Test
    public void aDrawerItemOpensItsPageAndSettingsOpensTheDashboardsSettings() throws Exception {
        appUpdate(false, "1.3.9");
        // visible() attaches the window, so the drawer and its rows can be laid out and tapped.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().visible().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opens without animation, and idling then settles the layout.
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        // the item's row takes the tap, not its title
        View visits = LegacyScreens.withText(activity.findViewById(R.id.nav_view), activity.getString(R.string.legacy_visits));
        LegacyScreens.click((View) visits.getParent());
        // The visits page must replace the home container's content at once.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_home) instanceof VisitsHistoryFragment);

        // the dashboard reads the user from the device's copy, which sign-in stores
        LegacyScreens.idleUntil(() -> LegacyScreens.userStored(UID));
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        // The settings menu item starts the dashboard, and building it from that intent opens its
        // settings screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment settings = (SettingsFragment) LegacyScreens.screen(dashboard);
        // The subtitle shows the patient's name as the old sign-in stored it.
        assertEquals("Rahim", settings.binding.subtitleView.getText().toString());
    }

    @Test
    public void leavingAVisitsInvoiceBeforeItsPdfArrivesKeepsTheAppRunning() throws Exception {
        appUpdate(false, "1.3.9");
        User doctor = new User();
        doctor.setUid("alam");
        doctor.setName("Dr. Alam");
        Visits visit = new Visits();
        visit.setVisitId("v1");
        visit.setPatientUid(UID);
        visit.setDoctorUid("alam");
        visit.setDoctor(doctor);
        visit.setCallStartTime(new Date());
        // The visit points to prescription p1, stored below under the patient and doctor ids with
        // an empty medicine map.
        visit.setPrescriptionId("p1");
        FirebaseFirestore.getInstance().collection("visits").document("v1").set(visit);
        FirebaseFirestore.getInstance().collection("prescription").document(UID).collection("alam").document("p1")
                .set(Collections.singletonMap("medicineMap", Collections.emptyMap()));
        LegacyScreens.callbacksOnMainThread();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().visible().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        LegacyScreens.click((View) LegacyScreens.withText(activity.findViewById(R.id.nav_view), activity.getString(R.string.legacy_visits)).getParent());
        VisitsHistoryFragment history = (VisitsHistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container_home);
        // Waits until the history list shows the one stored visit.
        LegacyScreens.idleUntil(() -> history.recyclerViewHistory.getChildCount() == 1);
        LegacyScreens.click(history.recyclerViewHistory.getChildAt(0).findViewById(R.id.visit_singleItemRelative));
        // Opens the visit's invoice and taps download, which sends the PDF request to the server.
        LegacyScreens.click(activity.getSupportFragmentManager().findFragmentById(R.id.container_home).requireView().findViewById(R.id.btnDownload));

        // back to the list while the server is still making the PDF
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The Retrofit client's call factory is an OkHttpClient, whose dispatcher counts the calls
        // still running.
        Dispatcher calls = ((OkHttpClient) APIClient.getClient().callFactory()).dispatcher();
        // The server must have seen one download and the client have no call left running, so the
        // reply has come back after the invoice was left.
        LegacyScreens.idleUntil(() -> ClinicServer.start().requests("/api/prescriptiondownload").size() == 1
                && calls.runningCallsCount() == 0);
        // Runs any main-thread work the reply posted.
        shadowOf(Looper.getMainLooper()).idle();
        // The history list must still be shown; an exception from that work would fail the test.
        assertEquals(history, activity.getSupportFragmentManager().findFragmentById(R.id.container_home));
    }

    @Test
    public void aRequiredOtherVersionShowsTheUpdateDialogAndTheAppsOwnDoesNot() throws Exception {
        // Required, but for 1.3.9, which the test treats as the app's own version, so no dialog is
        // expected.
        appUpdate(true, "1.3.9");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // only sign-in's own progress dialog, closed, came before
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(before == null || !before.isShowing());
        // The home view model reports loading at this point.
        assertTrue(activity.homeViewModel.loading.getValue());

        // Changing the required version to 1.4.0 while the activity runs must bring the dialog up
        // without a restart.
        appUpdate(true, "1.4.0");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog's title is the new_version_available string.
        assertEquals(activity.getString(R.string.new_version_available), shadowOf(dialog).getTitle().toString());
    }
}
