/*
 * Runs the map screen from which a patient starts a doctor search and follows the visit that
 * results. It shows a Google map centred on the device location, which it gets from the fused
 * location client after checking location settings and permission, and it writes the user's online
 * flag to the realtime database in onResume. A treatment request drives the screen: searchInit
 * writes it to Firestore with status INIT, and an observer on the activity-scoped HomeViewModel
 * passes each status change to handleTreatmentStatus, which switches panels, opens the chat or
 * call-end fragment, or shows dialogs. updateSurge turns online user and doctor counts into a
 * surge factor, and observeDistrictPricing combines that surge with the district's prices, so the
 * surge has to be set before prices are recomputed. The static helpers take the fragment as an
 * argument and work on its public fields.
 */
package app.appointment.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.WriteBatch;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.user.telocure.R;
import com.user.telocure.model.Balance;
import com.user.telocure.model.District;
import com.user.telocure.model.DoctorCluster;
import com.user.telocure.model.DoctorsGeo;
import com.user.telocure.model.TreatmentRequest;
import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.Visits;
import com.user.telocure.model.services.ConnectivityCheck;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.views.fragments.CallEndFragment;
import com.user.telocure.views.fragments.ChatFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import app.dialog.builder.CustomDialogBuilder;
import app.dialog.builder.StandardDialogBuilder;
import app.viewmodel.GeoQueryViewModel;
import app.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Registers itself as the map-ready callback and as all four camera listeners. The camera
 * callbacks at the end of the class have empty bodies, so camera movement triggers nothing here.
 */
public class MapFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveListener,
        GoogleMap.OnCameraMoveCanceledListener {

    public static final int DEFAULT_STATE = 0;

    /**
     * MapView needs each lifecycle event forwarded by hand. onCreate and onResume are called in
     * onCreateView, and onStart, onResume, onPause, onStop, onLowMemory and onDestroy are called
     * from the matching fragment callbacks below.
     */
    public MapView mapView;
    public Button visitDoctorButton;
    /**
     * Null until onMapReady assigns it. enableMyLocation and centerMapOnLocation may run before
     * that, so their map calls sit in try/catch blocks.
     */
    public GoogleMap googleMap;
    public TextView warningMessage;
    public View watermarkView;
    public Button seePrescriptionButton;
    public LinearLayout noLocationLayout;
    public LinearLayout redAlertLayout;
    public StandardDialogBuilder doctorNotOnlineDialog;
    public TextView surgeValue;
    /**
     * Taken from UserCurrent in onCreateView. It is replaced by the fetched users document when
     * the cached user has no district.
     */
    public User user;
    public Visits visits;
    /**
     * Scoped to this fragment, so it is not shared with other fragments.
     */
    public GeoQueryViewModel homeViewModel;
    /**
     * Scoped to the host activity, so other fragments in the same activity get this same instance.
     * updateSurge writes its scale, and the treatment, balance, district and timer LiveData used
     * here come from it.
     */
    public HomeViewModel mapViewModel;
    public FirebaseAnalytics analytics;
    public boolean isGuest;
    public Button generalAfterPaidButton;
    public Button pediatricAfterPaidButton;
    public Button urgentAfterPaidButton;
    public TextView paidBalanceText;
    public District district;
    /**
     * Final price shown for a search, recomputed on each district emission in
     * observeDistrictPricing. It includes the surge-scaled estimate plus service charges.
     */
    public int totalPrice;
    public int urgentPrice;
    public CustomDialogBuilder searchingDialog;
    public FloatingActionButton myLocationButton;
    public ImageButton generalSearchButton;
    public ImageButton pediatricSearchButton;
    public ImageButton urgentSearchButton;
    public LinearLayout searchFullLayout;
    public LinearLayout waitingLayout;
    public TextView tickingTimeText;
    public TextView waitingDoctorNameText;
    public TextView waitingDoctorRegNoText;
    public CircleImageView waitingDoctorImage;
    public ConstraintLayout idleRequestLocationLayout;
    public LinearLayout callProgressLayout;
    public FusedLocationProviderClient fusedLocationClient;
    public LinearLayout visitDoctorLayout;
    public SettingsClient settingsClient;
    public TextView generalSearchAmount;
    public TextView pediatricSearchAmount;
    public TextView urgentSearchAmount;
    public LocationRequest locationRequest;
    public LocationSettingsRequest locationSettingsRequest;
    public TextView percentageText;
    public LocationCallback locationCallback;
    public DatabaseReference usersCountReference, doctorsCountReference;
    public ValueEventListener onlineUsersListener, doctorOnlineListener;
    /**
     * The district observer registered most recently. It is kept so the next call to
     * observeDistrictPricing can remove it before adding a new one.
     */
    public Observer districtPricingObserver;
    /**
     * Created once per fragment. Because every removeObserver/observe pair on advancedBalance
     * passes this same instance, at most one registration exists at a time.
     */
    public final HomeBalanceObserver pricingBalanceObserver = new HomeBalanceObserver(this);
    /**
     * Restored from the saved bundle and written back in onSaveInstanceState. searchInit refuses
     * to start a search while it is null, and centerMapOnLocation returns early while it is null.
     */
    public Location currentLocation;
    public LinearLayout doctorSearchLayout;
    public User currentUser;
    public User lastUser;
    public LinearLayout urgentDoctorSearchLayout;
    public Activity activity;
    public LinearLayout paymentDoneLayout;
    /**
     * Saved and restored under the key "requesting-location-updates". onResume sets it to true
     * when fine location is granted. It is set to false when settings cannot be fixed or when the
     * user cancels the settings dialog.
     */
    public boolean requestingLocationUpdates;
    public LinearLayout urgentPaymentDoneLayout;
    /**
     * Only the guest query in onCreateView writes this. It sets the value to 1 for any matching
     * doctor, so it works as a found/not-found flag rather than a count.
     */
    public int onlineDoctorCount = 0;
    public List<DoctorsGeo> doctorsGeo = new ArrayList<>();
    /**
     * Mirrors HomeViewModel.loading through the observer registered at the end of onCreateView.
     */
    public boolean forceUpdate = false;
    public int userCount = 0;
    public int doctorCount = 0;
    public boolean isSearching = false;
    public boolean isRequesting = false;
    /**
     * Starts at 1.0. updateSurge sets it to 1.0, 1.2, 1.3 or 1.5, and searchInit copies it into
     * the request.
     */
    public double surge = 1.0;
    /**
     * False until the first successful camera move. The first centring then jumps the camera, and
     * every later one animates.
     */
    public boolean cameraCentered = false;
    /**
     * Local copy of the latest treatment request. Its stat is the previous status that the
     * treatment observer compares against. An END status replaces it with a fresh object.
     */
    public TreatmentRequest treatmentRequest = new TreatmentRequest();
    public int pendingCounter = 0;
    public boolean isFirstLoad = false;
    public int retryCount = 0;

    // Sets the surge from the share of online doctors against online users
    public static void updateSurge(MapFragment fragment, int userCount, int doctorCount) {
        L.i("usersFu*k: " + userCount);
        L.i("doctorsFu*k: " + doctorCount);
        L.i("totalDocPlusPatFu*k: " + (userCount + doctorCount));
        // Integer arithmetic multiplies by 100 before dividing, and zero users count as one user.
        // Examples: 20 users and 5 doctors give 500/20 = 25; 7 users and 1 doctor give 100/7 = 14;
        // 0 users and 3 doctors give 300.
        int doctorPercentage = 100 * doctorCount / ((userCount == 0) ? 1 : userCount);
        // Only logged. The user-to-doctor ratio here uses float division and does not affect the
        // surge.
        L.i("uPercent " + Math.round(userCount * 100 / (doctorCount != 0 ? doctorCount : 1.0F)));
        L.i("dPercent " + doctorPercentage);
        // Bands by doctor percentage: 15 or less gives surge 1.5 with a red alert, 16 to 35 gives
        // 1.3 orange, 36 to 50 gives 1.2 yellow with black text, and above 50 gives 1.0 with the
        // alert hidden. For example, 25 lands in the orange band.
        if (doctorPercentage <= 15) {
            fragment.generalSearchButton.setEnabled(true);
            fragment.pediatricSearchButton.setEnabled(true);
            L.i("less than 15%");
            // The surge is stored both on the fragment, where searchInit and the pricing observer
            // read it, and as the shared view model's scale.
            fragment.surge = 1.5d;
            fragment.mapViewModel.scale = 1.5d;
            fragment.surgeValue.setText("" + fragment.surge);
            // If the colour lookup throws, the value stays 0, which as an ARGB int is fully
            // transparent text.
            int textColor = 0;
            try {
                textColor = ContextCompat.getColor(fragment.activity, R.color.white);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                fragment.surgeValue.setTextColor(textColor);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            fragment.redAlertLayout.setBackgroundResource(R.drawable.button_round_red);
            fragment.redAlertLayout.setVisibility(View.VISIBLE);
        } else if (doctorPercentage <= 35 && doctorPercentage > 15) {
            fragment.generalSearchButton.setEnabled(true);
            fragment.pediatricSearchButton.setEnabled(true);
            L.i("less than 35%");
            fragment.surge = 1.3;
            fragment.mapViewModel.scale = 1.3d;
            fragment.surgeValue.setText("" + fragment.surge);
            int textColor = 0;
            try {
                textColor = ContextCompat.getColor(fragment.activity, R.color.white);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                fragment.surgeValue.setTextColor(textColor);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            fragment.redAlertLayout.setBackgroundResource(R.drawable.button_round_orange);
            fragment.redAlertLayout.setVisibility(View.VISIBLE);
        } else if (doctorPercentage > 50) {
            fragment.generalSearchButton.setEnabled(true);
            fragment.pediatricSearchButton.setEnabled(true);
            fragment.surge = 1;
            fragment.mapViewModel.scale = 1.0d;
            L.i("greater than 50%");
            fragment.redAlertLayout.setVisibility(View.GONE);
        } else {
            fragment.generalSearchButton.setEnabled(true);
            fragment.pediatricSearchButton.setEnabled(true);
            L.i("less than 50%");
            fragment.surge = 1.2d;
            fragment.mapViewModel.scale = 1.2d;
            fragment.surgeValue.setText("" + fragment.surge);

            int textColor = 0;
            try {
                textColor = ContextCompat.getColor(fragment.activity, R.color.black);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                fragment.surgeValue.setTextColor(textColor);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            fragment.redAlertLayout.setBackgroundResource(R.drawable.button_round_yellow);
            fragment.redAlertLayout.setVisibility(View.VISIBLE);
        }

        // Runs after the surge has been assigned so that the new pricing observer multiplies by
        // the updated value.
        fragment.observeDistrictPricing();

        // With no doctors online the percentage is 0, so the red branch has already set surge 1.5.
        // This step hides that alert again, but the surge stays at 1.5.
        if (doctorCount <= 0) {
            fragment.generalSearchButton.setEnabled(true);
            fragment.pediatricSearchButton.setEnabled(true);
            fragment.warningMessage.setVisibility(View.GONE);
            fragment.redAlertLayout.setVisibility(View.GONE);
        } else {
            fragment.warningMessage.setVisibility(View.GONE);
        }
    }

    public static void searchInit(MapFragment fragment, String doctorType) {
        L.i("@@@@_HomeVM_STAT_@@@@ searchInit");
        // A search is refused on the "NotConnected" and "2G" network classes, and only a toast is
        // shown. The overlay is not opened in that case because it is made visible inside this
        // branch.
        if (!ConnectivityCheck.getNetworkClass(fragment.activity).equals("NotConnected")
                && !ConnectivityCheck.getNetworkClass(fragment.activity).equals("2G")) {
            L.d("searchInitjjjj");
            // Clears any stored video token before a new request is written.
            SessionManager.setVideoToken(fragment.getActivity(), null);
            // The search overlay appears before validation. Each failure path below calls
            // showIdle, which hides it again.
            fragment.searchFullLayout.setVisibility(View.VISIBLE);
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            WriteBatch batch = firestore.batch();
            // The document id is the user's UID, so each user has a single request document, and
            // batch.set replaces its whole content on every search.
            DocumentReference requestReference = firestore.collection("treatment_requests")
                    .document(SessionManager.getUID(fragment.getActivity()));
            District district = fragment.district;
            FragmentActivity toastActivity;
            int messageId;
            // Checks run in order: district, then a non-negative surge, then a known location. The
            // first one that fails picks the toast message.
            if (district != null) {
                fragment.treatmentRequest.setDistrict(district);
                double surge = fragment.surge;
                if (surge >= 0.0) {
                    fragment.treatmentRequest.setSurge(surge);
                    if (fragment.currentLocation != null) {
                        // The cast drops the fractional part of the stored balance. For example,
                        // 149.75 is recorded as 149.
                        fragment.treatmentRequest.setPaidAmount((int) SessionManager.getBalance(fragment.getActivity()));
                        L.d("@@@@@@@@@@@@@@@@@@The urgent balance is : @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@"
                                + SessionManager.getBalance(fragment.getActivity()));
                        fragment.treatmentRequest.setStat("INIT");
                        fragment.treatmentRequest.setDoctorType(doctorType);
                        // treatmentRequest can be an object that carries values over from earlier
                        // statuses, so the appointment id is cleared explicitly.
                        fragment.treatmentRequest.setAppointmentId(null);
                        fragment.treatmentRequest.setLatitudePatient(fragment.currentLocation.getLatitude());
                        fragment.treatmentRequest.setLongitudePatient(fragment.currentLocation.getLongitude());
                        fragment.treatmentRequest.setPatient(UserCurrent.getInstance());
                        fragment.treatmentRequest.setPatientId(SessionManager.getUID(fragment.getActivity()));
                        fragment.treatmentRequest.setTreatmentId(SessionManager.getUID(fragment.getActivity()));
                        Date time = Calendar.getInstance().getTime();
                        fragment.treatmentRequest.setSearchTime(time);
                        batch.set(requestReference, fragment.treatmentRequest);
                        // The commit is asynchronous. The method returns at once, and the outcome
                        // is handled by the listeners attached here.
                        Task<Void> commitTask = batch.commit();
                        commitTask.addOnSuccessListener(new SearchInitSuccessListener(fragment));
                        commitTask.addOnFailureListener(new RateUserFailureListener(fragment));
                        return;
                    }
                    toastActivity = fragment.getActivity();
                    messageId = R.string.try_again_location;
                } else {
                    toastActivity = fragment.getActivity();
                    messageId = R.string.try_again_surge;
                }
            } else {
                toastActivity = fragment.getActivity();
                messageId = R.string.try_again_district;
            }
            // One toast covers whichever check failed, and showIdle then returns the panels to the
            // idle layout.
            Toast.makeText(toastActivity, messageId, Toast.LENGTH_SHORT).show();
            fragment.showIdle();
        } else {
            Toast.makeText(fragment.activity, R.string.change_network, Toast.LENGTH_SHORT).show();
        }
    }

    public static void handleTreatmentStatus(MapFragment fragment, TreatmentRequest request) {
        // Switching on a String throws on null. The treatment observer in onCreateView only calls
        // this with a non-null stat, because it substitutes "IDLE" when the request or its stat is
        // missing.
        String stat = request.getStat();
        switch (stat) {
            // The zone-change statuses only record a crash key and leave the UI untouched.
            case "CHANGE_ZONE_REQUESTING":
                L.i("+++++STAT++++: INIT");
                FirebaseCrashlytics.getInstance().setCustomKey("Status", "CHANGE_ZONE_REQUESTING");
                return;
            case "CHANGE_ZONE_CONFIRMED":
                L.i("+++++STAT++++: CHANGE_ZONE_CONFIRMED");
                FirebaseCrashlytics.getInstance().setCustomKey("Status", "CHANGE_ZONE_CONFIRMED");
                return;
            case "ACCEPTED": {
                fragment.showIdle();
                fragment.visitDoctorLayout.setVisibility(View.VISIBLE);
                fragment.callProgressLayout.setVisibility(View.GONE);
                L.i("+++++STAT++++: ACCEPTED");
                fragment.doctorSearchLayout.setVisibility(View.GONE);
                fragment.urgentDoctorSearchLayout.setVisibility(View.GONE);
                // Replaces the content of container_home with the chat screen. It relies on the
                // fragment still being attached, because getActivity() is dereferenced directly.
                FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container_home, new ChatFragment(), "ChatFragment");
                transaction.commit();
                FirebaseCrashlytics.getInstance().setCustomKey("Status", "ACCEPTED");
                // Logs the balance held just before the visit, together with the user name and
                // visit id, as a BalanceBeforeVisit analytics event.
                Bundle bundle = new Bundle();
                bundle.putString("user_name", fragment.user.getName());
                bundle.putString("visitId", fragment.treatmentRequest.getVisitId());
                bundle.putFloat("Balance", SessionManager.getBalance(fragment.getActivity()));
                fragment.analytics.logEvent("BalanceBeforeVisit", bundle);
                return;
            }
            case "STARTED": {
                FirebaseCrashlytics.getInstance().setCustomKey("Status", "STARTED");
                L.i("+++++STAT++++1111: STARTED");
                fragment.callProgressLayout.setVisibility(View.VISIBLE);
                fragment.doctorSearchLayout.setVisibility(View.GONE);
                fragment.urgentDoctorSearchLayout.setVisibility(View.GONE);
                fragment.visitDoctorLayout.setVisibility(View.VISIBLE);
                fragment.showIdle();
                FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container_home, new ChatFragment(), "ChatFragment");
                transaction.commit();
                return;
            }
            case "END":
                // END opens the call-end screen only when doctor, district, patient and visit id
                // are all present. An incomplete END just returns the map to idle.
                if (request.getDoctor() != null && request.getDistrict() != null && request.getPatient() != null
                        && request.getVisitId() != null) {
                    FirebaseCrashlytics.getInstance().setCustomKey("Status", "END");
                    fragment.visitDoctorLayout.setVisibility(View.GONE);
                    fragment.callProgressLayout.setVisibility(View.GONE);
                    L.i("+++++STAT++++: END");
                    fragment.showIdle();
                    fragment.doctorSearchLayout.setVisibility(View.GONE);
                    fragment.urgentDoctorSearchLayout.setVisibility(View.GONE);
                    // Resets the local request. If the new object's stat is null, the observer
                    // treats the previous status as an empty string, so the next status from the
                    // view model is always handled.
                    fragment.treatmentRequest = new TreatmentRequest();
                    // The "CEF" tag prevents a second call-end fragment. The first END adds it to
                    // the back stack, and a repeated END pops back to that existing entry.
                    if (fragment.getActivity().getSupportFragmentManager().findFragmentByTag("CEF") == null) {
                        L.i("deductAmount Fragment null adding");
                        FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
                        transaction.add(R.id.container_home, new CallEndFragment(), "CEF");
                        transaction.addToBackStack("CEF");
                        transaction.commit();
                        return;
                    }
                    L.i("deductAmount Fragment already added pop");
                    // Flag 0 pops every entry above the "CEF" back-stack entry but keeps that
                    // entry, so the call-end screen stays on top.
                    fragment.getActivity().getSupportFragmentManager().popBackStackImmediate("CEF", 0);
                    return;
                }
                fragment.showIdle();
                fragment.visitDoctorLayout.setVisibility(View.GONE);
                fragment.callProgressLayout.setVisibility(View.GONE);
                return;
            // IDLE only records the status. It does not call showIdle, so the visible panels stay
            // as they are.
            case "IDLE":
                FirebaseCrashlytics.getInstance().setCustomKey("Status", "IDLE");
                L.i("+++++STAT++++: IDLE");
                return;
            case "INIT":
                fragment.callProgressLayout.setVisibility(View.GONE);
                fragment.idleRequestLocationLayout.setVisibility(View.GONE);
                fragment.searchFullLayout.setVisibility(View.VISIBLE);
                fragment.visitDoctorLayout.setVisibility(View.GONE);
                FirebaseCrashlytics.getInstance().setCustomKey("Status", "INIT");
                L.i("+++++STAT++++: INIT");
                return;
            case "REJECTED":
                L.i("+++++STAT++++: REJECTED");
                return;
            case "SEARCHING":
                fragment.callProgressLayout.setVisibility(View.GONE);
                L.i("+++++STAT++++: SEARCHING");
                fragment.idleRequestLocationLayout.setVisibility(View.GONE);
                fragment.visitDoctorLayout.setVisibility(View.GONE);
                // The search overlay is shown only when the request's surge is not 1.0, 2.0 or
                // 4.0. For example, a request made at 1.3 shows it, while one made at 1.0 leaves
                // the overlay's visibility unchanged.
                if (fragment.treatmentRequest.getSurge() != 1.0 && fragment.treatmentRequest.getSurge() != 2.0
                        && fragment.treatmentRequest.getSurge() != 4.0) {
                    fragment.searchFullLayout.setVisibility(View.VISIBLE);
                }
                FirebaseCrashlytics.getInstance().setCustomKey("Status", "SEARCHING");
                return;
            case "REQUESTING":
                fragment.callProgressLayout.setVisibility(View.GONE);
                L.i("+++++STAT++++: REQUESTING");
                fragment.idleRequestLocationLayout.setVisibility(View.GONE);
                fragment.visitDoctorLayout.setVisibility(View.GONE);
                if (fragment.treatmentRequest.getSurge() != 1.0 && fragment.treatmentRequest.getSurge() != 2.0
                        && fragment.treatmentRequest.getSurge() != 4.0) {
                    fragment.searchFullLayout.setVisibility(View.VISIBLE);
                }
                FirebaseCrashlytics.getInstance().setCustomKey("Status", "REQUESTING");
                return;
            case "WAITING":
                L.i("+++++STAT++++: WAITING");
                fragment.idleRequestLocationLayout.setVisibility(View.GONE);
                fragment.searchFullLayout.setVisibility(View.GONE);
                fragment.waitingLayout.setVisibility(View.VISIBLE);
                fragment.visitDoctorLayout.setVisibility(View.GONE);
                // A WAITING request has to carry a doctor, because both the name and the photo URL
                // are read from it without a null check.
                fragment.waitingDoctorNameText.setText(request.getDoctor().getName());
                try {
                    // Picasso bypasses both the network cache and the memory cache, so the
                    // doctor's current photo is fetched each time, with the doctor icon as
                    // placeholder. Load errors are only printed.
                    RequestCreator requestCreator = Picasso.get().load(request.getDoctor().getPhotoUrl());
                    requestCreator.networkPolicy(NetworkPolicy.NO_CACHE);
                    requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
                    requestCreator.placeholder(R.drawable.ic_doctor);
                    requestCreator.into(fragment.waitingDoctorImage, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FirebaseCrashlytics.getInstance().setCustomKey("Status", "WAITING" + fragment.waitingDoctorNameText);
                FirebaseCrashlytics.getInstance().setCustomKey("Status", "WAITING" + fragment.waitingDoctorRegNoText);
                return;
            case "CANCEL": {
                L.i("+++++STAT++++: CANCEL");
                String doctorType = request.getDoctorType();
                // The analytics event reads district and doctor type from the user object, not
                // from the cancelled request.
                Bundle bundle = new Bundle();
                bundle.putString("user_name", fragment.user.getName());
                bundle.putString("district", fragment.user.getDistrict());
                bundle.putString("doctor_type", fragment.user.getDoctorType());
                fragment.analytics.logEvent("doctor_not_found", bundle);
                StandardDialogBuilder dialog;
                View.OnClickListener listener;
                // Searches other than "FollowUp" and "NewAppointment" get a dialog offering a
                // scheduled doctor, with a No button that uses FragmentRefreshClickListener. The
                // two appointment types get a single-button dialog instead.
                if (!doctorType.equals("FollowUp") && !doctorType.equals("NewAppointment")) {
                    dialog = new StandardDialogBuilder(fragment.getActivity(), R.style.LovelyTheme,
                            StandardDialogBuilder.ButtonLayout.HORIZONTAL);
                    dialog.setTopTitle(R.string.Something_Wrong);
                    dialog.setTopColorRes(R.color.colorAccent);
                    dialog.setButtonsColorRes(R.color.colorPrimaryDark);
                    dialog.setTopColorRes(R.color.colorRed);
                    int color = fragment.getResources().getColor(R.color.white);
                    dialog.setTopTitleColor(color);
                    dialog.setTitle(R.string.find_any_doctor);
                    dialog.setMessage(R.string.schedule_doctor);
                    dialog.setNegativeButton(fragment.getResources().getString(R.string.no),
                            new FragmentRefreshClickListener(fragment));
                    listener = new OpenScheduleClickListener(fragment);
                } else {
                    dialog = new StandardDialogBuilder(fragment.getActivity(), R.style.LovelyTheme,
                            StandardDialogBuilder.ButtonLayout.HORIZONTAL);
                    dialog.setTopTitle(R.string.something_went_wrong);
                    dialog.setTopColorRes(R.color.colorAccent);
                    dialog.setButtonsColorRes(R.color.colorPrimaryDark);
                    dialog.setTopColorRes(R.color.colorRed);
                    int color = fragment.getResources().getColor(R.color.white);
                    dialog.setTopTitleColor(color);
                    dialog.setTitle(R.string.get_live_doctor);
                    dialog.setMessage(R.string.doctor_not_found_appointment);
                    listener = new FragmentClickListener(fragment);
                }
                // Not cancelable, so the user has to press a button to leave the dialog.
                dialog.setPositiveButton(R.string.Ok, listener);
                dialog.setCancelable(false);
                dialog.show();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and returned as the fragment's view. Every view lookup below
        // depends on the ids defined in fragment_map.
        View root = inflater.inflate(R.layout.fragment_map, null);
        generalAfterPaidButton = root.findViewById(R.id.btnGeneralAfterPaid);
        pediatricAfterPaidButton = root.findViewById(R.id.btnPediatricAfterPaid);
        urgentAfterPaidButton = root.findViewById(R.id.btnUrgentAfterPaid);
        paidBalanceText = root.findViewById(R.id.txtpaidBalance);

        // Each after-paid button gets its own listener class. The class names do not always match
        // the button, so check the listener code before changing which search each button starts.
        generalAfterPaidButton.setOnClickListener(new SearchInitClickListener(this));

        pediatricAfterPaidButton.setOnClickListener(new PediatricSearchClickListener(this));

        urgentAfterPaidButton.setOnClickListener(new GeneralSearchClickListener(this));

        // The initial panel state is idle: the request-location panel is visible and the search,
        // waiting, payment, visit and alert panels are gone. showIdle and handleTreatmentStatus
        // toggle the same panels later.
        visitDoctorLayout = root.findViewById(R.id.visit_doctor_ll);
        visitDoctorLayout.setVisibility(View.GONE);
        visitDoctorButton = root.findViewById(R.id.visit_doctor_btn);
        visitDoctorButton.setOnClickListener(new OpenChatClickListener(this));
        surgeValue = root.findViewById(R.id.surge_value_tv);
        doctorSearchLayout = root.findViewById(R.id.doctor_search_ll);
        doctorSearchLayout.setVisibility(View.GONE);
        urgentDoctorSearchLayout = root.findViewById(R.id.urgent_doctor_search_ll);
        urgentDoctorSearchLayout.setVisibility(View.GONE);
        paymentDoneLayout = root.findViewById(R.id.payment_done_ll);
        paymentDoneLayout.setVisibility(View.GONE);
        urgentPaymentDoneLayout = root.findViewById(R.id.urgent_payment_done_ll);
        urgentPaymentDoneLayout.setVisibility(View.GONE);
        percentageText = root.findViewById(R.id.percentage_value);
        generalSearchAmount = root.findViewById(R.id.general_search_amount);
        pediatricSearchAmount = root.findViewById(R.id.pediatric_search_amount);
        urgentSearchAmount = root.findViewById(R.id.urgent_search_amount);
        callProgressLayout = root.findViewById(R.id.call_progress_ll);
        callProgressLayout.setOnClickListener(new OpenCallClickListener(this));
        redAlertLayout = root.findViewById(R.id.red_alert);
        redAlertLayout.setVisibility(View.GONE);

        idleRequestLocationLayout = (ConstraintLayout) root.findViewById(R.id.idle_req_loc);
        idleRequestLocationLayout.setVisibility(View.VISIBLE);

        new SessionManager(getActivity());

        searchFullLayout = root.findViewById(R.id.search_full_view);
        searchFullLayout.setVisibility(View.GONE);

        waitingLayout = root.findViewById(R.id.waiting_layout);
        tickingTimeText = root.findViewById(R.id.ticking_time_count);
        waitingDoctorNameText = root.findViewById(R.id.waiting_doctor_name);
        waitingDoctorImage = root.findViewById(R.id.waiting_image_doctor);

        TextView waitingDoctorRatingText = root.findViewById(R.id.waiting_doctor_rating);
        TextView waitingDoctorSpecialityText = root.findViewById(R.id.waiting_doctor_speciality);
        TextView waitingDoctorInstituteText = root.findViewById(R.id.waiting_doctor_institute);

        waitingDoctorRegNoText = root.findViewById(R.id.waiting_doctor_reg_no);
        waitingLayout.setVisibility(View.GONE);

        // Default searching dialog. The guest flow below replaces this field with a wait dialog
        // when it starts an urgent call.
        searchingDialog = new CustomDialogBuilder(getActivity());
        searchingDialog.setTopTitle(getString(R.string.searching_doctor_title));
        int color = getResources().getColor(R.color.white);
        searchingDialog.setTopTitleColor(color);
        searchingDialog.setTopColorRes(R.color.colorPrimaryDark);
        searchingDialog.setView(R.layout.progress_view_searching);
        searchingDialog.setTitle(getString(R.string.searching_doctor_subtitle));

        mapView = root.findViewById(R.id.mapView);
        myLocationButton = root.findViewById(R.id.myLocation);
        myLocationButton.setOnClickListener(new ActionClickListener(this));
        noLocationLayout = root.findViewById(R.id.noLocation);

        // One listener instance serves all three search buttons.
        SearchClickListener searchClickListener = new SearchClickListener(this);
        generalSearchButton = root.findViewById(R.id.general_search);
        generalSearchButton.setOnClickListener(searchClickListener);
        pediatricSearchButton = root.findViewById(R.id.pediatric_search);
        pediatricSearchButton.setOnClickListener(searchClickListener);
        urgentSearchButton = root.findViewById(R.id.urgent_search);
        urgentSearchButton.setOnClickListener(searchClickListener);

        generalSearchButton.setEnabled(true);
        pediatricSearchButton.setEnabled(true);
        urgentSearchButton.setEnabled(true);

        warningMessage = root.findViewById(R.id.warning_msg);
        warningMessage.setVisibility(View.GONE);

        seePrescriptionButton = root.findViewById(R.id.see_prescription);

        // Listens for changes to this user's users document for as long as the registration lasts.
        // The returned registration is not stored.
        FirebaseFirestore.getInstance().collection("users").document(SessionManager.getUID(getActivity())).addSnapshotListener(new UserSnapshotListener(this));

        isGuest = SessionManager.isGuest(getActivity());
        // Guests first check whether any doctor is online and not engaged. If one is found, the
        // district decides between an urgent call and the payment summary. If none is found, the
        // guest flag is cleared and a not-online dialog is shown.
        if (isGuest) {
            try {
                FirebaseFirestore.getInstance().collection("doctors")
                        .whereEqualTo("online", true)
                        .whereEqualTo("engaged", false)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            // Task listeners without an executor run on the main thread after
                            // onCreateView has returned, so mapViewModel has already been assigned
                            // by the time this body reads it.
                            @Override
                            public void onComplete(Task<QuerySnapshot> task) {
                                if (task.isSuccessful()) {
                                    try {
                                        QuerySnapshot querySnapshot = task.getResult();
                                        if (querySnapshot != null) {
                                            // Any matching document sets the flag. An empty result
                                            // leaves it at 0, which leads to the not-online path.
                                            for (QueryDocumentSnapshot doctorSnapshot : querySnapshot) {
                                                onlineDoctorCount = 1;
                                            }
                                            if (onlineDoctorCount != 0) {
                                                // Observes for the life of the view, so every later
                                                // district emission repeats the balance check. Each
                                                // time, the stored balance is compared against the
                                                // district's urgent price.
                                                mapViewModel.getDistrictLD().observe(getViewLifecycleOwner(), new Observer() {
                                                    @Override
                                                    public void onChanged(Object o) {
                                                        district = (District) o;
                                                        // A balance at or above the urgent price shows the
                                                        // wait dialog and schedules the urgent call. A lower
                                                        // balance adds the payment summary fragment, tagged
                                                        // "PSF", on the back stack.
                                                        if (SessionManager.getBalance(getActivity()) >= district.getUrgent_price()) {

                                                            searchingDialog = new CustomDialogBuilder(getActivity(), R.style.LovelyTheme);
                                                            searchingDialog.setTopTitle(getString(R.string.app_title_name));
                                                            int color = getResources().getColor(R.color.white);
                                                            searchingDialog.setTopTitleColor(color);
                                                            searchingDialog.setTopColorRes(R.color.colorPrimaryDark);
                                                            searchingDialog.setView(R.layout.progress_view);
                                                            searchingDialog.setCancelable(false);
                                                            searchingDialog.setTitle("Please wait.....");
                                                            searchingDialog.show();

                                                            // The Handler binds to the calling
                                                            // thread's looper, which is the main looper because
                                                            // LiveData observers run there, and the runnable
                                                            // fires 5000 ms after the wait dialog appears.
                                                            new Handler().postDelayed(new UrgentCallRunnable(MapFragment.this), 5000L);

                                                        } else {
                                                            FragmentTransaction fragmentTransaction = getActivity()
                                                                    .getSupportFragmentManager().beginTransaction();
                                                            fragmentTransaction.addToBackStack(null);
                                                            fragmentTransaction.add(R.id.container_home,
                                                                    new PaymentSummaryFragment(), "PSF");
                                                            fragmentTransaction.commit();
                                                        }
                                                    }
                                                });
                                                return;
                                            }
                                            // No free doctor was found, so the guest flag is
                                            // cleared before the dialog is shown.
                                            SessionManager.setIsGuest(getActivity(), false);
                                            showDoctorNotOnlineMessage();
                                            return;
                                        }
                                    } catch (Exception e) {
                                        // Any exception while reading the result becomes a generic
                                        // error toast. A failed query or a null snapshot produces
                                        // no message.
                                        Toast.makeText(getActivity(), getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
            } catch (Exception e) {
                L.i(e.toString());
            }
        }

        // The map view model is activity-scoped, so treatment, balance and district state survive
        // this fragment being replaced by the chat or call-end screen.
        homeViewModel = new ViewModelProvider(this).get(GeoQueryViewModel.class);
        mapViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);

        if (getArguments() != null) {
            // An "appointment_id" argument starts that appointment's call right away through the
            // shared view model.
            if (getArguments().getString("appointment_id") != null) {
                mapViewModel.startAppointmentCall(getArguments().getString("appointment_id"));
            }
        }

        FirebaseCrashlytics.getInstance().setCustomKey("user_id", SessionManager.getUID(getActivity()));
        analytics = FirebaseAnalytics.getInstance(getActivity());

        // Observers bound to getViewLifecycleOwner are removed automatically when the view is
        // destroyed, so a recreated view registers fresh ones without stacking them.
        mapViewModel.getLiveDataTreatment(SessionManager.getUID(getActivity())).observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {

                TreatmentRequest newTreatmentRequest = (TreatmentRequest) o;

                if (newTreatmentRequest != null && newTreatmentRequest.getStat() != null) {
                    String newStatus = newTreatmentRequest.getStat();
                    // A missing previous stat is treated as "" so the equality check below cannot
                    // throw.
                    String preStatus = treatmentRequest.getStat() != null ? treatmentRequest.getStat() : "";
                    treatmentRequest = newTreatmentRequest;
                    // Repeated statuses are skipped after the local copy has been refreshed. For
                    // example, SEARCHING followed by SEARCHING updates treatmentRequest without
                    // touching the UI, while SEARCHING followed by WAITING is handled.
                    if (newStatus != null && newStatus.equals(preStatus))
                        return;
                } else {
                    L.i("Treatment request is null");
                    // A null request or stat marks the current local object IDLE. That case is not
                    // deduplicated, and the next real status is then compared against "IDLE".
                    treatmentRequest.setStat("IDLE");
                }

                handleTreatmentStatus(MapFragment.this, treatmentRequest);
            }
        });

        mapViewModel.getAdvancedPaidBalance().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {

                Balance balance = (Balance) o;

                // Stores the fetched balance in the session. A null result is stored as 0, so
                // later price comparisons treat the user as having no funds.
                if (balance != null) {
                    SessionManager.setBalance(balance.getBalance(), getActivity());
                    L.i("Fetched balance " + balance);
                } else {
                    L.i("Fetched balance null ");
                    SessionManager.setBalance(0.0F, getActivity());
                }
            }
        });

        mapViewModel.statusLive.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                String time = (String) o;

                // Shows the ticking time string from the view model on the waiting panel.
                tickingTimeText.setText("" + time);

            }
        });

        mapViewModel.balance.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {

                Float balance = (Float) o;

                // Any balance change recomputes prices through a fresh district observer.
                observeDistrictPricing();
            }
        });

        // Update values using data stored in the Bundle.
        updateValuesFromBundle(savedInstanceState);
        // Before onMapReady has run, googleMap is still null, so a restored location cannot move
        // the camera yet. The camera move in centerMapOnLocation lands in its catch block and
        // cameraCentered stays false, and centring happens later through onMapReady and
        // enableMyLocation.
        updateUIFromBundle(savedInstanceState);

        // Build the location clients.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        settingsClient = LocationServices.getSettingsClient(getActivity());

        // Order matters: the settings request built last adds locationRequest, so the location
        // request has to exist before buildLocationSettingsRequest runs.
        createLocationCallback();
        createLocationRequest();
        buildLocationSettingsRequest();

        // The map view is created and resumed here, and getMapAsync delivers the map later to
        // onMapReady.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(this);

        user = UserCurrent.getInstance();
        if (user.getDistrict() == null) {
            // Uses the activity field, which onAttach sets before onCreateView runs. The fetched
            // users document replaces both the local user and the UserCurrent singleton before the
            // district is used.
            FirebaseFirestore.getInstance().collection("users").document(SessionManager.getUID(activity)).get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                @Override
                public void onComplete(Task<DocumentSnapshot> task) {
                    if (task.isSuccessful()) {
                        DocumentSnapshot documentSnapshot = task.getResult();
                        user = documentSnapshot.toObject(User.class);
                        UserCurrent.setUser(user);
                        // Removes this user's entry under usersStatus/<DISTRICT in upper case>.
                        // onResume writes the entry back as true.
                        FirebaseDatabase.getInstance().getReference("usersStatus/" + UserCurrent.getInstance().getDistrict().toUpperCase()).child(SessionManager.getUID(activity)).removeValue().addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                                if (task.isSuccessful()) {
                                    L.i("success to remove online stat");
                                } else {
                                    L.i("failed to remove online stat");
                                }
                            }
                        });
                    } else {
                        L.i("failed to fetch data");
                    }
                }
            });

        } else {
            FirebaseDatabase.getInstance().getReference("usersStatus/" + UserCurrent.getInstance().getDistrict().toUpperCase()).child(SessionManager.getUID(getActivity())).removeValue().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        L.i("success to remove online stat");
                    } else {
                        L.i("failed to remove online stat");
                    }
                }
            });
        }

        mapViewModel.loading.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean isForced = (Boolean) o;
                // Stores the view model's loading value as the force-update flag.
                forceUpdate = isForced;
                L.d("Force Update in Map" + isForced);
            }
        });

        return root;
    }

    public final void enableMyLocation() {
        L.i("setCurrentLocation");
        // Without either location permission, request them
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Uses the fragment's own requestPermissions, so the result comes back to this
            // fragment's onRequestPermissionsResult with code 34.
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION}, 34);
            return;
        }
        // setMyLocationEnabled throws without a location permission, and googleMap may still be
        // null. Both cases are swallowed here. The built-in my-location button is hidden because
        // myLocationButton handles recentring.
        try {
            googleMap.setMyLocationEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        } catch (Exception e) {
        }
        centerMapOnLocation();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.googleMap = googleMap;
        // Disables 3D buildings and rotation, then applies the JSON map style from res/raw. A
        // style that fails to parse is only logged.
        googleMap.setBuildingsEnabled(false);
        this.googleMap.getUiSettings().setRotateGesturesEnabled(false);

        try {
            // Customise the styling of the base map using a JSON object defined
            // in a raw resource file.
            boolean success = googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                            activity, R.raw.style_jason));

            if (!success) {
                L.i("Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            L.i("Can't find style. Error: ");
        }

        this.googleMap.setOnCameraIdleListener(this);
        this.googleMap.setOnCameraMoveStartedListener(this);
        this.googleMap.setOnCameraMoveListener(this);
        this.googleMap.setOnCameraMoveCanceledListener(this);

        // Move the Google watermark to the top start corner
        watermarkView = mapView.findViewWithTag("GoogleWatermark");
        if (watermarkView != null) {
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) watermarkView.getLayoutParams();
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
            relativeLayoutParams.setMargins(50, 40, 50, 0);
            watermarkView.setLayoutParams(relativeLayoutParams);
        }
        // Centring waits until the map exists. This call requests permission if needed, or enables
        // the location layer and centres on currentLocation.
        enableMyLocation();
    }

    private void createLocationCallback() {
        L.i("createLocationCallback");
        // The callback receives the fused location updates started in startLocationUpdates.
        locationCallback = new LocationUpdateCallback(this);
    }

    private void createLocationRequest() {
        L.i("createLocationRequest");
        locationRequest = new LocationRequest();

        // Sets the desired interval for active location updates. This interval is inexact.
        locationRequest.setInterval(10000L);

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        locationRequest.setFastestInterval(5000L);

        // Updates arrive about every 10 seconds, never more often than every 5 seconds, using the
        // high-accuracy provider.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Uses a {@link LocationSettingsRequest.Builder} to build
     * a {@link LocationSettingsRequest} that is used for checking
     * if a device has the needed location settings.
     */
    private void buildLocationSettingsRequest() {
        L.i("buildLocationSettingsRequest");

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);

        locationSettingsRequest = builder.build();
    }

    @SuppressLint("MissingPermission")
    public final void startLocationUpdates(String tag) {
        // Begin by checking if the device has the necessary location settings.
        settingsClient.checkLocationSettings(locationSettingsRequest).addOnSuccessListener(activity, (task) -> {
            L.i("All location settings are satisfied.");
            // Making sure the location permission is still there, if so, request location
            // updates.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Looper.myLooper() is the main looper here because activity-bound task listeners
                // run on the main thread, so location callbacks are delivered on the UI thread.
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
                enableMyLocation();
            }
        }).addOnFailureListener(getActivity(), e -> {
            // The settings client reports failures as ApiException, and the status code picks the
            // handling.
            int statusCode = ((ApiException) e).getStatusCode();
            switch (statusCode) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    L.i("Location settings are not satisfied. Attempting to upgrade location settings ");
                    try {
                        // Show the dialog by calling startResolutionForResult(), and check the
                        // result in onActivityResult().
                        ResolvableApiException rae = (ResolvableApiException) e;
                        // Request code 1 is the one onActivityResult matches. While the resolution
                        // screen is open the host activity pauses, and onResume checks settings
                        // again when it closes.
                        rae.startResolutionForResult(getActivity(), 1);
                    } catch (IntentSender.SendIntentException sie) {
                        L.i("PendingIntent unable to execute request.");
                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    String errorMessage = "Location settings are inadequate, and cannot be " + "fixed here. Fix in Settings.";
                    L.e(errorMessage);
                    Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
                    // Marks that updates are not running, because the settings cannot be changed
                    // from the app.
                    requestingLocationUpdates = false;
            }

            // Runs for every failure code, so the location layer and centring are still tried with
            // whatever location is already known.
            enableMyLocation();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Check for the integer request code originally supplied to startResolutionForResult().
            case 1:
                switch (resultCode) {
                    // Acceptance only logs. Updates restart through onResume when the activity
                    // comes back.
                    case Activity.RESULT_OK:
                        L.i("User agreed to make required location settings changes.");
                        break;
                    case Activity.RESULT_CANCELED:
                        L.i("User chose not to make required location settings changes.");
                        requestingLocationUpdates = false;
                        enableMyLocation();
                        break;
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            // The activity is cached here because the static helpers and the map, permission and
            // location code read fragment.activity. It stays null if the context is not an
            // Activity.
            activity = (Activity) context;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        L.i("onRequestPermissionResult");

        // 34 matches the code used in enableMyLocation and onResume.
        if (requestCode == 34) {
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you receive empty arrays.
                L.i("User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                L.i("Permission granted.");
                L.i("Permission granted, updates requested, starting location updates");
                startLocationUpdates("onRequestPermissionsResult");
            } else {
                L.i("Permission denied.");

                // The snackbar action opens this app's system details screen, where the user can
                // grant the permission by hand. FLAG_ACTIVITY_NEW_TASK starts that screen in its
                // own task.
                showSnackbar(R.string.permission_denied_explanation, R.string.settings, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Build intent that displays the App settings screen.
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", "com.user.telocure", null);
                        intent.setData(uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    public final void showSnackbar(final int mainTextStringId, final int actionStringId, View.OnClickListener listener) {
        // The no-location panel stays visible until centerMapOnLocation hides it once a location
        // is known. The snackbar is indefinite, so it stays until the user acts on it or it is
        // replaced.
        noLocationLayout.setVisibility(View.VISIBLE);
        Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), getString(mainTextStringId), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getString(actionStringId), listener);
        snackbar.show();
    }

    /**
     * Stores activity data in the Bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Uses the same keys that updateValuesFromBundle and updateUIFromBundle read back. The
        // location is stored as a Parcelable.
        savedInstanceState.putBoolean("requesting-location-updates", requestingLocationUpdates);
        savedInstanceState.putParcelable("location", currentLocation);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Updates fields based on data stored in the bundle.
     *
     * @param bundle The activity state saved in the Bundle.
     */
    private void updateValuesFromBundle(Bundle bundle) {
        if (bundle != null) {
            // Update the value of requestingLocationUpdates from the Bundle.
            if (bundle.keySet().contains("requesting-location-updates")) {
                requestingLocationUpdates = bundle.getBoolean("requesting-location-updates");
            }
        }
    }

    /**
     * Restores the saved location and the state of the UI.
     *
     * @param savedInstanceState The activity state saved in the Bundle.
     */
    private void updateUIFromBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.keySet().contains("location")) {
                currentLocation = savedInstanceState.getParcelable("location");
                L.i("savedInstance mCurrentLocation " + currentLocation);
                centerMapOnLocation();
            }

            // On a first creation the map is still null here. The check only helps when the field
            // survives from an earlier view of the same fragment instance.
            if (googleMap != null) {
                enableMyLocation();
            }
        }
    }

    public final void centerMapOnLocation() {
        if (currentLocation == null) {
            L.i("mCurrentLocation is still null");
            return;
        }
        // Any known location hides the no-location panel, even if the camera move below fails.
        noLocationLayout.setVisibility(View.GONE);
        LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

        if (cameraCentered) {
            if (currentLocation.hasBearing()) {
                // With a bearing, the camera is set to zoom 15 with tilt and bearing both 0.
                // Without a bearing, newLatLngZoom sets the same target and zoom. Both cases
                // animate.
                CameraPosition position = new CameraPosition(latLng, 15f, 0, 0);
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));
            } else {
                L.i("NO Bearing ");
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
            }
        } else {
            try {
                // The first centring jumps the camera without animation. If googleMap is still
                // null the call throws, and cameraCentered stays false so the next call tries the
                // jump again.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
                cameraCentered = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume starts the location updates again.
        fusedLocationClient.removeLocationUpdates(locationCallback);
        // Stopping updates on pause keeps the callback from running while the screen is hidden.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        L.i("oResume");

        // The location permission has been granted, continue as usual.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestingLocationUpdates = true;
            L.i("oResume if");
            startLocationUpdates("onResume");
        } else {
            boolean locationPermissions = (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
            if (!locationPermissions) {
                L.i("oResume else");
                noLocationLayout.setVisibility(View.VISIBLE);
                // Shows the rationale snackbar when the system says one is due. Otherwise it asks
                // for both permissions directly through the activity with code 34.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    L.i("Displaying permission rationale to provide additional context.");
                    showSnackbar(R.string.permission_rationale, android.R.string.ok, new LocationPermissionClickListener(this));

                } else {
                    L.i("Requesting permission");
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 34);
                }
            }
        }
        mapView.onResume();

        // Update online status
        try {
            // Marks the user online under usersStatus/<DISTRICT in upper case>/<uid>. A missing
            // district throws inside the try, so no flag is written.
            FirebaseDatabase.getInstance().getReference("usersStatus/" + UserCurrent.getInstance().getDistrict().toUpperCase()).child(SessionManager.getUID(getActivity())).setValue(true).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        L.i("success to add online stat");
                    } else {
                        L.i("failed to add online stat");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("MapFragment", "updateCallPrice: updateCallPrice nViewCreated");
        try {
            FirebaseDatabase database = FirebaseDatabase.getInstance();
            // Both count references are per district, keyed "<DISTRICT>_Count" under usersStatus
            // and doctorsStatus. The district is upper-cased and trimmed here.
            usersCountReference = database.getReference().child("usersStatus")
                    .child(UserCurrent.getInstance().getDistrict().toUpperCase().trim() + "_Count");
            // addValueEventListener returns the listener it was given. Both listeners and
            // references are kept so onDestroyView can detach them from the same references.
            onlineUsersListener = usersCountReference.addValueEventListener(new OnlineUsersListener(this));
            doctorsCountReference = database.getReference().child("doctorsStatus")
                    .child(UserCurrent.getInstance().getDistrict().toUpperCase().trim() + "_Count");
            doctorOnlineListener = doctorsCountReference.addValueEventListener(new DoctorOnlineListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // The count listeners were added in onViewCreated; without a district none were.
        if (doctorOnlineListener != null) {
            usersCountReference.removeEventListener(onlineUsersListener);
            doctorsCountReference.removeEventListener(doctorOnlineListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        try {
            // MapView.onDestroy can throw if the view was never created, so the exception is
            // caught and super.onDestroy still runs.
            mapView.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onCameraIdle() {
    }

    @Override
    public void onCameraMoveStarted(int reason) {
    }

    @Override
    public void onCameraMove() {
    }

    @Override
    public void onCameraMoveCanceled() {
    }

    public void showDoctorNotOnlineMessage() {
        // Builds a single-button dialog telling the user that no doctor is online. The OK listener
        // has an empty body. The dialog is kept in doctorNotOnlineDialog.
        StandardDialogBuilder dialog = new StandardDialogBuilder(getActivity(), R.style.LovelyTheme);
        dialog.setTopTitle(R.string.doctor_not_online);
        dialog.setTopColorRes(R.color.colorPrimaryDark);
        int color = getResources().getColor(R.color.white);
        dialog.setTopTitleColor(color);
        dialog.setButtonsColorRes(R.color.colorPrimaryDark);
        dialog.setMessage(R.string.doctor_not_online_msg);
        dialog.setPositiveButton(getResources().getString(R.string.btn_ok_text), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        doctorNotOnlineDialog = dialog;
        dialog.show();
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. The two
     * calls here discard their results.
     */
    public MapFragment() {
        FirebaseDatabase.getInstance();
        new Visits();
    }

    /* Util functions */

    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable;
        try {
            // ContextCompat loads vector drawables on all API levels. A failed load leaves
            // drawable null.
            drawable = ContextCompat.getDrawable(context, drawableId);
        } catch (Exception e) {
            e.printStackTrace();
            drawable = null;
        }
        // Before Lollipop the drawable is wrapped and mutated so the compat tinting wrapper does
        // not change the shared drawable state.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }

        // The bitmap has the drawable's intrinsic size in pixels. For example, a 24dp icon on a
        // density-3 screen gives 72 by 72 pixels.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public final void showIdle() {
        // Only the idle, search and waiting panels are changed. Callers set visitDoctorLayout and
        // callProgressLayout themselves.
        idleRequestLocationLayout.setVisibility(View.VISIBLE);
        searchFullLayout.setVisibility(View.GONE);
        waitingLayout.setVisibility(View.GONE);
    }

    public final void observeDistrictPricing() {
        try {
            // This method is called from updateSurge and from each balance change. The previous
            // pricing observer is replaced, and the new one recomputes the prices at once.
            if (districtPricingObserver != null) {
                // Without this removal, every surge update and every balance change would add
                // another observer, and each district emission would recompute prices once per
                // stacked observer.
                mapViewModel.getDistrictLD().removeObserver(districtPricingObserver);
            }
            districtPricingObserver = new Observer() {
                @Override
                public void onChanged(Object o) {
                    district = (District) o;
                    L.d("District onViewCreated: " + district);
                    // The urgent price is shown without surge. Only the general price below is
                    // scaled by the surge.
                    urgentPrice = district.getUrgent_price();
                    urgentSearchAmount.setText("" + urgentPrice);

                    // Price = (estimate - discount) * surge + service charges
                    if (surge == 0.0) {
                        // A surge of 0 is treated as no surge rather than a zero price. Example:
                        // estimate 500 with a 10 percent discount gives 500 - 10 * 500 / 100 =
                        // 450.
                        totalPrice = Math.round(district.getEst_price() - district.getDiscount() * district.getEst_price() / 100);
                    } else {
                        // Same discounted base, then scaled by the surge and rounded. Example:
                        // base 450 at surge 1.3 gives 585, and service charges of 50 at the next
                        // step make 635.
                        double basePrice = district.getEst_price() - district.getDiscount() * district.getEst_price() / 100;
                        totalPrice = (int) Math.round(basePrice * surge);
                    }

                    L.d("PRICE: " + totalPrice + "Surge: " + surge + "Service Charges: " + district.getService_charges());

                    totalPrice = district.getService_charges() + totalPrice;

                    // The balance read in onCreateView is observed again, so the one balance observer
                    // sees the new price at once.
                    mapViewModel.advancedBalance.removeObserver(pricingBalanceObserver);
                    mapViewModel.advancedBalance.observe(getViewLifecycleOwner(), pricingBalanceObserver);
                }

            };
            mapViewModel.getDistrictLD().observe(getViewLifecycleOwner(), districtPricingObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Inner class, so it can reach the enclosing fragment's getActivity. It gives each individual
     * doctor item a white doctor-pin marker and leaves cluster markers to the default renderer.
     */
    public class DoctorClusterRenderer extends DefaultClusterRenderer<DoctorCluster> implements ClusterRenderer<DoctorCluster> {
        @Override
        public void onBeforeClusterItemRendered(DoctorCluster item, MarkerOptions markerOptions) {
            try {
                // A detached fragment has no activity, so the item keeps its default icon. A new
                // bitmap is rendered for each item.
                if (getActivity() != null) {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getBitmapFromVectorDrawable(getActivity(),
                            R.drawable.ic_doctor_pin_white)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public DoctorClusterRenderer(Context context, GoogleMap map, ClusterManager<DoctorCluster> clusterManager) {
            super(context, map, clusterManager);
        }
    }
}
