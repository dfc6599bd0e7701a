/*
 * Runs a consultation call with a doctor over a Mibevo Connector. onCreate loads the intent extras
 * into TreatmentViewModel, attaches Firestore and LiveData observers and wires the buttons. It
 * then initializes ConnectorPkg, builds the connector, registers this activity for its events,
 * requests missing permissions and connects. Connector callbacks report progress through setState,
 * which stores the state and posts a UI update. onStop and onRestart release and reselect local
 * devices around background mode, while callEnd and onDestroy disconnect.
 */
package com.user.telocure.views.calllingclasses;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.user.telocure.R;
import com.user.telocure.model.CallType;
import com.user.telocure.model.Doctors;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.ui.call.CallEndActivity;
import com.mibevo.MibevoClient.Connector.Connector;
import com.mibevo.MibevoClient.Connector.ConnectorPkg;
import com.mibevo.MibevoClient.Device.AudioFrame;
import com.mibevo.MibevoClient.Device.Device;
import com.mibevo.MibevoClient.Device.LocalCamera;
import com.mibevo.MibevoClient.Device.LocalSpeaker;
import com.mibevo.MibevoClient.Device.RemoteCamera;
import com.mibevo.MibevoClient.Device.RemoteMicrophone;
import com.mibevo.MibevoClient.Device.RemoteWindowShare;
import com.mibevo.MibevoClient.Endpoint.LogRecord;
import com.mibevo.MibevoClient.Endpoint.Participant;
import com.mibevo.MibevoClient.NetworkInterface;

import app.base.BaseActivity;
import app.common.resource.EventObserver;
import app.databinding.CallFragmentBinding;
import app.call.ui.CallEvents;
import app.call.ui.CallState;
import app.call.ui.CallStateUiUpdater;
import app.call.ui.CameraPrivacyClickListener;
import app.call.ui.ConnectToggleClickListener;
import app.call.ui.ConsultTimerStarter;
import app.call.ui.CycleCameraClickListener;
import app.call.ui.EndCallListener;
import app.call.ui.MicPrivacyClickListener;
import app.call.ui.SubscribeFailureListener;
import app.call.ui.ToggleVisibilityClickListener;
import app.call.ui.TokenSuccessListener;
import app.call.ui.TopicSubscribeSuccessListener;
import app.call.ui.TreatmentRequestObserver;
import app.call.ui.VideoLayoutListener;
import app.viewmodel.TreatmentStatusListener;
import app.viewmodel.TreatmentViewModel;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Call screen. It reads the doctor, call type and token from the intent and binds them to
 * TreatmentViewModel. It then builds a Mibevo Connector on the video frame and connects. The
 * activity is itself the listener for the connector events it implements.
 */
public class CallActivity extends BaseActivity<CallFragmentBinding> implements CallEvents,
        Connector.IConnect,
        Connector.IRegisterLogEventListener,
        Connector.IRegisterNetworkInterfaceEventListener,
        Connector.IRegisterLocalCameraEventListener,
        Connector.IRegisterRemoteCameraEventListener,
        Connector.IRegisterLocalSpeakerEventListener,
        Connector.IRegisterRemoteWindowShareEventListener,
        Connector.IRegisterParticipantEventListener,
        Connector.IRegisterReconnectEventListener,
        Connector.IRegisterResourceManagerEventListener,
        Connector.IRegisterRemoteMicrophoneFrameListener {
    /**
     * Null until onCreate builds it. It stays null if ConnectorPkg.initialize returns false or the
     * constructor throws, and it is null again after onDestroy. onStop, onRestart and onDestroy
     * check for null before using it.
     */
    public Connector connector;
    /**
     * Changed only through setState. onStop reads it to decide whether local devices may be
     * released.
     */
    public CallState state = CallState.Disconnected;
    /**
     * Last non-null camera reported to onLocalCameraSelected; onRestart selects it again after a
     * release.
     */
    public LocalCamera selectedCamera = null;
    /**
     * A single instance, so addLayoutListener and onDestroy add and remove the same object.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new VideoLayoutListener(this);
    public static final String[] requiredPermissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"};
    public static final String[] audioVideoPermissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE"};
    /**
     * onCreate passes the literal 2020 to requestPermissions, so this constant and that literal
     * must change together or onRequestPermissionsResult takes its error branch.
     */
    private static final int requestCode = 2020;
    /**
     * False only between an onStop that released the camera, microphone and speaker and the
     * onRestart that selects them again.
     */
    public boolean devicesReleased = true;
    /**
     * Cleared on the first callEnd so later calls do nothing.
     */
    public boolean callActive = true;
    /**
     * Display text per call state; get returns null for any state not put here.
     */
    public static final Map<CallState, String> stateLabels = new HashMap<CallState, String>() {
        {
            this.put(CallState.Connecting, "Connecting...");
            this.put(CallState.Connected, "Connected");
            this.put(CallState.Disconnecting, "Disconnecting...");
            this.put(CallState.Disconnected, "Disconnected");
            this.put(CallState.DisconnectedUnexpected, "Unexpected disconnection");
            this.put(CallState.Failure, "Connection failed");
            this.put(CallState.FailureInvalidResource, "Invalid Resource ID");
        }
    };
    public TreatmentViewModel viewModel;
    public CallType callType;
    /**
     * Must be non-null when connectToResource runs, since it is trimmed there.
     */
    public String token;


    /**
     * Connector callbacks may call this off the main thread. The field changes at once on the
     * calling thread, and the view update is posted to the UI thread.
     */
    public final void setState(CallState state) {
        Timber.d("changeState: " + state);
        this.state = state;
        this.runOnUiThread(new CallStateUiUpdater(this, state));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = new ViewModelProvider(this).get(TreatmentViewModel.class);
        // The extra is required, because the toString call a few lines down throws
        // NullPointerException if it is absent.
        Doctors doctors = (Doctors) this.getIntent().getSerializableExtra("CallScreen.ARE_DOCTOR");
        this.callType = (CallType) this.getIntent().getSerializableExtra("CallScreen.ARE_CALL_TYPE");
        this.token = this.getIntent().getStringExtra("CallScreen.ARE_TOKEN");
        this.viewModel.doctors.setValue(doctors);
        Timber.d(doctors.toString());
        this.viewModel.callType.setValue(this.callType);
        this.binding.setViemodel(this.viewModel);
        L.i("@@@@_HomeVM_STAT_@@@@ eventListenerTR CVM");
        // The document id comes from viewModel.uid, while the treatment lookup below uses
        // SessionManager.getUID.
        this.viewModel.firestoreDoc = FirebaseFirestore.getInstance().collection("treatment_requests").document(this.viewModel.uid);
        // The registration is kept on the view model next to the document reference.
        this.viewModel.listener = this.viewModel.firestoreDoc.addSnapshotListener(new TreatmentStatusListener(this.viewModel));
        String uid = SessionManager.getUID(this);
        this.viewModel.treatmentLiveData = this.viewModel.treatmentRepository.getTreatment(uid);
        L.i("@@@@_HomeVM_STAT_@@@@ CallVM LD TR " + this.viewModel.treatmentLiveData.getValue());
        // Both observers are bound to this activity's lifecycle and stop delivering once it is
        // destroyed.
        this.viewModel.treatmentLiveData.observe(this, new TreatmentRequestObserver(this));
        this.viewModel.paymentState.observe(this, new EventObserver<>(new EndCallListener(this)));
        this.binding.container.setOnClickListener(new ToggleVisibilityClickListener(this));
        this.binding.calStatEndButton.setOnClickListener(new ConnectToggleClickListener(this));
        this.binding.microphoneControlButton.setOnClickListener(new MicPrivacyClickListener(this));
        this.binding.videoControlButton.setOnClickListener(new CameraPrivacyClickListener(this));
        this.binding.cameraControlButton.setOnClickListener(new CycleCameraClickListener(this));
        // Hidden controls are INVISIBLE rather than GONE, so they keep their layout space. Audio
        // calls show the doctor's photo in place of the video frame and video controls.
        if (CallType.AUDIO == this.callType) {
            this.binding.videoControlButton.setVisibility(View.INVISIBLE);
            this.binding.cameraControlButton.setVisibility(View.INVISIBLE);
            this.binding.videoFrame.setVisibility(View.INVISIBLE);
            this.binding.doctorImage.setVisibility(View.VISIBLE);
        } else {
            this.binding.videoControlButton.setVisibility(View.VISIBLE);
            this.binding.cameraControlButton.setVisibility(View.VISIBLE);
            this.binding.videoFrame.setVisibility(View.VISIBLE);
            this.binding.doctorImage.setVisibility(View.INVISIBLE);
        }

        // The call container starts INVISIBLE, which keeps its layout space.
        this.setViewVisible(false);

        // Host and display name are written to SessionManager here and read back, trimmed, in
        // connectToResource.
        SessionManager.setHost(this, "prod.mibevo.io");
        SessionManager.setDisplayName(this, SessionManager.getUName(this));
        // The UI context has to be set before initialize and before the Connector is built on
        // videoFrame.
        ConnectorPkg.setApplicationUIContext(this);
        this.binding.videoFrame.callEvents = this;
        if (ConnectorPkg.initialize()) {
            try {
                // If this constructor throws, the catch below leaves connector null and no
                // connection is attempted.
                this.connector = new Connector(this.binding.videoFrame, Connector.ConnectorViewStyle.MIBEVO_CONNECTORVIEWSTYLE_Default, 1, "videoclinic", "", 0L);
                // Each registration reports failure only through its return value, and a failure
                // is logged without stopping setup.
                if (!this.connector.registerLocalCameraEventListener(this)) {
                    Timber.d("registerLocalCameraEventListener failed");
                }

                if (!this.connector.registerLocalSpeakerEventListener(this)) {
                    Timber.d("registerLocalSpeakerEventListener failed");
                }

                if (!this.connector.registerRemoteWindowShareEventListener(this)) {
                    Timber.d("registerRemoteWindowShareEventListener failed");
                }

                if (!this.connector.registerParticipantEventListener(this)) {
                    Timber.d("registerParticipantEventListener failed");
                }

                if (!this.connector.registerNetworkInterfaceEventListener(this)) {
                    Timber.d("registerNetworkInterfaceEventListener failed");
                }

                if (!this.connector.registerLogEventListener(this, "warning debug@MibevoConnector info@MibevoClient info@LmiPortalSession info@LmiPortalMembership info@LmiResourceManagerUpdates info@LmiResourceManagerPACE info@LmiIce")) {
                    Timber.d("registerLogEventListener failed");
                }

                if (!this.connector.registerReconnectEventListener(this)) {
                    Timber.d("registerReconnectEventListener failed");
                }

                if (!this.connector.registerResourceManagerEventListener(this)) {
                    Timber.d("registerResourceManagerEventListener failed");
                }

                if (!this.connector.registerRemoteCameraEventListener(this)) {
                    Timber.d("registerRemoteCameraEventListener failed");
                }

                if (!this.connector.registerRemoteWindowShareEventListener(this)) {
                    Timber.d("registerRemoteWindowShareEventListener failed");
                }

                if (!this.connector.registerParticipantEventListener(this)) {
                    Timber.d("registerParticipantEventListener failed");
                }

                // Runtime permission checks apply from API 23, the first level above LOLLIPOP_MR1.
                // Below that, permissions are granted at install, so the layout listener is added
                // at once.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    List<String> permissionsList = new ArrayList<>();
                    String[] permissions = requiredPermissions;
                    int count = permissions.length;

                    for (int i = 0; i < count; ++i) {
                        String permission = permissions[i];
                        // Any result other than PERMISSION_GRANTED puts the permission on the
                        // request list.
                        if (androidx.core.content.ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                            permissionsList.add(permission);
                        }
                    }

                    // When anything is missing, adding the layout listener waits for
                    // onRequestPermissionsResult.
                    if (permissionsList.size() > 0) {
                        androidx.core.app.ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[0]), 2020);
                    } else {
                        this.addLayoutListener();
                    }
                } else {
                    this.addLayoutListener();
                }
            } catch (Exception e) {
                Timber.d("Exception " + e.getMessage());
            }

            // requestPermissions returns without waiting for the user, so the connection starts
            // while the permission dialog may still be open.
            if (this.connector != null) {
                this.connectToResource();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same listener instance that addLayoutListener registered, so it is not
        // called on a destroyed activity.
        ViewTreeObserver obs = this.binding.videoFrame.getViewTreeObserver();
        if (null != this.layoutListener) {
            obs.removeOnGlobalLayoutListener(this.layoutListener);
        }

        this.selectedCamera = null;
        if (this.connector != null) {
            // Local devices are deselected before the disconnect, and then the connector reference
            // is dropped.
            this.connector.selectLocalCamera(null);
            this.connector.selectLocalMicrophone(null);
            this.connector.selectLocalSpeaker(null);
            this.connector.disconnect();
        }

        this.connector = null;
    }

    @Override
    public void registerToolbarWithNavigation(MaterialToolbar toolbar) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_call;
    }

    @Override
    public void onLog(LogRecord logRecord) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribes to the topic "vital_" followed by the stored UID, each time the activity
        // starts.
        FirebaseMessaging.getInstance().subscribeToTopic("vital_" + SessionManager.getUID(this)).addOnSuccessListener(new TopicSubscribeSuccessListener(this)).addOnFailureListener(SubscribeFailureListener.INSTANCE);
        // The Activity-bound overload removes this listener when the activity stops, so a late
        // result is not delivered.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, TokenSuccessListener.INSTANCE);
    }

    @Override
    public void onNetworkInterfaceAdded(NetworkInterface networkInterface) {
        Timber.d("onNetworkInterfaceAdded: name=" + networkInterface.getName() + " address=" + networkInterface.getAddress() + " type=" + networkInterface.getType() + " family=" + networkInterface.getFamily());
    }

    @Override
    public void onNetworkInterfaceRemoved(NetworkInterface networkInterface) {
        Timber.d("onNetworkInterfaceRemoved: name=" + networkInterface.getName() + " address=" + networkInterface.getAddress() + " type=" + networkInterface.getType() + " family=" + networkInterface.getFamily());
    }

    @Override
    public void onNetworkInterfaceSelected(NetworkInterface networkInterface, NetworkInterface.NetworkInterfaceTransportType networkInterfaceTransportType) {
        Timber.d("onNetworkInterfaceSelected: name=" + networkInterface.getName() + " address=" + networkInterface.getAddress() + " type=" + networkInterface.getType() + " family=" + networkInterface.getFamily());
    }

    @Override
    public void onNetworkInterfaceStateUpdated(NetworkInterface networkInterface, NetworkInterface.NetworkInterfaceState networkInterfaceState) {
        Timber.d("onNetworkInterfaceStateUpdated: name=" + networkInterface.getName() + " address=" + networkInterface.getAddress() + " type=" + networkInterface.getType() + " family=" + networkInterface.getFamily() + " state=" + networkInterfaceState);
    }

    @Override
    public void onLocalCameraAdded(LocalCamera localCamera) {
        L.i("onLocalCameraAdded: " + localCamera.getName());
    }

    @Override
    public void onLocalCameraRemoved(LocalCamera localCamera) {
        L.i("onLocalCameraRemoved: " + localCamera.getName());
    }

    /**
     * A null selection is logged but does not overwrite selectedCamera, so onRestart can still
     * restore the last real camera.
     */
    @Override
    public void onLocalCameraSelected(LocalCamera localCamera) {
        Timber.d("onLocalCameraSelected: " + (localCamera == null ? "none" : localCamera.getName()));
        if (localCamera != null) {
            this.selectedCamera = localCamera;
        }

    }

    @Override
    public void onLocalCameraStateUpdated(LocalCamera localCamera, Device.DeviceState deviceState) {
    }

    @Override
    public void onLocalSpeakerAdded(LocalSpeaker localSpeaker) {
    }

    @Override
    public void onLocalSpeakerRemoved(LocalSpeaker localSpeaker) {
    }

    @Override
    public void onLocalSpeakerSelected(LocalSpeaker localSpeaker) {
    }

    @Override
    public void onLocalSpeakerStateUpdated(LocalSpeaker localSpeaker, Device.DeviceState deviceState) {
    }

    @Override
    public void onRemoteCameraAdded(RemoteCamera remoteCamera, Participant participant) {
    }

    @Override
    public void onRemoteCameraRemoved(RemoteCamera remoteCamera, Participant participant) {
    }

    @Override
    public void onRemoteCameraStateUpdated(RemoteCamera remoteCamera, Participant participant, Device.DeviceState deviceState) {
    }

    @Override
    public void onRemoteWindowShareAdded(RemoteWindowShare remoteWindowShare, Participant participant) {
    }

    @Override
    public void onRemoteWindowShareRemoved(RemoteWindowShare remoteWindowShare, Participant participant) {
    }

    @Override
    public void onRemoteWindowShareStateUpdated(RemoteWindowShare remoteWindowShare, Participant participant, Device.DeviceState deviceState) {
    }

    @Override
    public void onDynamicParticipantChanged(ArrayList<Participant> arrayList) {
    }

    @Override
    public void onLoudestParticipantChanged(Participant participant, boolean b) {
    }

    @Override
    public void onParticipantJoined(Participant participant) {
    }

    @Override
    public void onParticipantLeft(Participant participant) {
    }

    @Override
    public void onRemoteMicrophoneFrame(RemoteMicrophone remoteMicrophone, Participant participant, AudioFrame audioFrame) {
        Timber.d("onRemoteMicrophoneFrame : " + audioFrame.elapsedTime);
    }

    /**
     * The layout listener is added whether permissions were granted or denied, since results are
     * only logged. The log loop reads grantResults by the index of permissions, so it relies on
     * both arrays being the same length.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CallActivity.requestCode) {
            for (int i = 0; i < permissions.length; ++i) {
                Timber.d("permission: " + permissions[i] + " " + grantResults[i]);
            }

            this.addLayoutListener();
        } else {
            Timber.d("ERROR! Unexpected permission requested. Video will not be rendered.");
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Returns the connector to foreground mode. It reselects devices only if onStop released them:
     * the remembered camera plus the default microphone and speaker. It then reapplies camera and
     * microphone privacy from the checked state of the toggle buttons.
     */
    @Override
    public void onRestart() {
        Timber.d("onRestart");
        super.onRestart();
        if (this.connector != null) {
            this.connector.setMode(Connector.ConnectorMode.MIBEVO_CONNECTORMODE_Foreground);
            if (!this.devicesReleased) {
                this.devicesReleased = true;
                this.connector.selectLocalCamera(this.selectedCamera);
                this.connector.selectDefaultMicrophone();
                this.connector.selectDefaultSpeaker();
                this.connector.setCameraPrivacy(this.binding.videoControlButton.isChecked());
                this.connector.setMicrophonePrivacy(this.binding.microphoneControlButton.isChecked());
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * During a live or connecting call, devices stay selected and only the mode switches to
     * background. In any other state, the camera, microphone and speaker are released and
     * devicesReleased records that for onRestart.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (this.connector != null) {
            if (this.state != CallState.Connected && this.state != CallState.Connecting) {
                this.connector.selectLocalCamera(null);
                this.connector.selectLocalMicrophone(null);
                this.connector.selectLocalSpeaker(null);
                this.devicesReleased = false;
            }

            this.connector.setMode(Connector.ConnectorMode.MIBEVO_CONNECTORMODE_Background);
        }

    }

    /**
     * Called by the connector once connect succeeds; the consultation timer is started on the UI
     * thread after the state change.
     */
    @Override
    public void onSuccess() {
        Timber.d("onSuccess: successfully connected.");
        this.setState(CallState.Connected);
        this.runOnUiThread(new ConsultTimerStarter(this));
    }

    /**
     * Only the MIBEVO_CONNECTORDISCONNECTREASON_Disconnected reason counts as a normal hang-up;
     * every other reason becomes DisconnectedUnexpected.
     */
    @Override
    public void onDisconnected(Connector.ConnectorDisconnectReason disconnectReason) {
        if (disconnectReason == Connector.ConnectorDisconnectReason.MIBEVO_CONNECTORDISCONNECTREASON_Disconnected) {
            Timber.d("onDisconnected: " + disconnectReason.toString());
            this.setState(CallState.Disconnected);
        } else {
            Timber.d("onDisconnected: " + disconnectReason.toString());
            this.setState(CallState.DisconnectedUnexpected);
        }

    }

    @Override
    public void onFailure(Connector.ConnectorFailReason connectorFailReason) {
        L.i("onFailure: connection attempt failed, reason = " + connectorFailReason.toString());
        this.setState(CallState.Failure);
    }

    /**
     * synchronized together with callActive means that two callers reaching this together
     * disconnect and open CallEndActivity once. The connector must be non-null here, since it is
     * not checked.
     */
    public synchronized void callEnd() {
        if (this.callActive) {
            this.callActive = false;
            this.connector.disconnect();
            Intent intent = new Intent(this, CallEndActivity.class);
            this.startActivity(intent);
            this.finish();
        }

    }

    /**
     * The stored resource id is trimmed and rejected if it still holds a space or '@'. For
     * example, "room 1" gives FailureInvalidResource, while "room1" sets Connecting and calls
     * connect. A false return from connect means the attempt never started, so the state becomes
     * Failure at once. Otherwise onSuccess or onFailure reports the outcome later.
     */
    public final void connectToResource() {
        String resourceId = SessionManager.getResourceID(this).trim();
        if (!resourceId.contains(" ") && !resourceId.contains("@")) {
            this.setState(CallState.Connecting);
            if (!this.connector.connect(SessionManager.getHost(this).trim(), this.token.trim(), SessionManager.getDisplayName(this).trim(), resourceId, this)) {
                this.setState(CallState.Failure);
            }

        } else {
            this.setState(CallState.FailureInvalidResource);
        }
    }

    public final void cleanup() {
    }

    /**
     * Adding a listener to a ViewTreeObserver that is no longer alive throws, so that case is
     * skipped.
     */
    public final void addLayoutListener() {
        ViewTreeObserver obs = this.binding.videoFrame.getViewTreeObserver();
        if (obs.isAlive()) {
            obs.addOnGlobalLayoutListener(this.layoutListener);
        }

    }

    /**
     * INVISIBLE rather than GONE, so hiding the container leaves the layout unchanged.
     */
    public final void setViewVisible(boolean visible) {
        this.binding.callContainer.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onAvailableResourcesChanged(int i, int i1, int i2, int i3) {
    }

    @Override
    public void onConferenceLost(Connector.ConnectorFailReason connectorFailReason) {
    }

    @Override
    public void onMaxRemoteSourcesChanged(int i) {
    }

    @Override
    public void onReconnected() {
        // No entry for Reconnected exists in stateLabels, so a label lookup for this state returns
        // null.
        this.setState(CallState.Reconnected);
    }

    @Override
    public void onReconnecting(int i, int i1, Connector.ConnectorFailReason connectorFailReason) {
    }

}
