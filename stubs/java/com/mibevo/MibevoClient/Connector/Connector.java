// Plain stand-in for the proprietary video SDK (a renderer and server, not rebuilt here).
package com.mibevo.MibevoClient.Connector;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.mibevo.MibevoClient.Device.AudioFrame;
import com.mibevo.MibevoClient.Device.Device;
import com.mibevo.MibevoClient.Device.LocalCamera;
import com.mibevo.MibevoClient.Device.LocalMicrophone;
import com.mibevo.MibevoClient.Device.LocalSpeaker;
import com.mibevo.MibevoClient.Device.RemoteCamera;
import com.mibevo.MibevoClient.Device.RemoteMicrophone;
import com.mibevo.MibevoClient.Device.RemoteWindowShare;
import com.mibevo.MibevoClient.Endpoint.LogRecord;
import com.mibevo.MibevoClient.Endpoint.Participant;
import com.mibevo.MibevoClient.NetworkInterface;

import java.util.ArrayList;

public class Connector {
    public enum ConnectorViewStyle { MIBEVO_CONNECTORVIEWSTYLE_Default }

    public enum ConnectorDisconnectReason { MIBEVO_CONNECTORDISCONNECTREASON_Disconnected }

    public enum ConnectorFailReason { }

    public enum ConnectorMode { MIBEVO_CONNECTORMODE_Foreground, MIBEVO_CONNECTORMODE_Background }

    public interface IConnect {
        void onSuccess();

        void onFailure(ConnectorFailReason reason);

        void onDisconnected(ConnectorDisconnectReason reason);
    }

    public interface IRegisterLogEventListener {
        void onLog(LogRecord logRecord);
    }

    public interface IRegisterNetworkInterfaceEventListener {
        void onNetworkInterfaceAdded(NetworkInterface networkInterface);

        void onNetworkInterfaceRemoved(NetworkInterface networkInterface);

        void onNetworkInterfaceSelected(NetworkInterface networkInterface, NetworkInterface.NetworkInterfaceTransportType transportType);

        void onNetworkInterfaceStateUpdated(NetworkInterface networkInterface, NetworkInterface.NetworkInterfaceState state);
    }

    public interface IRegisterLocalCameraEventListener {
        void onLocalCameraAdded(LocalCamera localCamera);

        void onLocalCameraRemoved(LocalCamera localCamera);

        void onLocalCameraSelected(LocalCamera localCamera);

        void onLocalCameraStateUpdated(LocalCamera localCamera, Device.DeviceState state);
    }

    public interface IRegisterRemoteCameraEventListener {
        void onRemoteCameraAdded(RemoteCamera remoteCamera, Participant participant);

        void onRemoteCameraRemoved(RemoteCamera remoteCamera, Participant participant);

        void onRemoteCameraStateUpdated(RemoteCamera remoteCamera, Participant participant, Device.DeviceState state);
    }

    public interface IRegisterLocalSpeakerEventListener {
        void onLocalSpeakerAdded(LocalSpeaker localSpeaker);

        void onLocalSpeakerRemoved(LocalSpeaker localSpeaker);

        void onLocalSpeakerSelected(LocalSpeaker localSpeaker);

        void onLocalSpeakerStateUpdated(LocalSpeaker localSpeaker, Device.DeviceState state);
    }

    public interface IRegisterRemoteWindowShareEventListener {
        void onRemoteWindowShareAdded(RemoteWindowShare remoteWindowShare, Participant participant);

        void onRemoteWindowShareRemoved(RemoteWindowShare remoteWindowShare, Participant participant);

        void onRemoteWindowShareStateUpdated(RemoteWindowShare remoteWindowShare, Participant participant, Device.DeviceState state);
    }

    public interface IRegisterParticipantEventListener {
        void onParticipantJoined(Participant participant);

        void onParticipantLeft(Participant participant);

        void onDynamicParticipantChanged(ArrayList<Participant> participants);

        void onLoudestParticipantChanged(Participant participant, boolean audioOnly);
    }

    public interface IRegisterReconnectEventListener {
        void onReconnecting(int attempt, int attemptTimeout, ConnectorFailReason reason);

        void onReconnected();

        void onConferenceLost(ConnectorFailReason reason);
    }

    public interface IRegisterResourceManagerEventListener {
        void onAvailableResourcesChanged(int cpuEncode, int cpuDecode, int bandwidthSend, int bandwidthReceive);

        void onMaxRemoteSourcesChanged(int maxRemoteSources);
    }

    public interface IRegisterRemoteMicrophoneFrameListener {
        void onRemoteMicrophoneFrame(RemoteMicrophone remoteMicrophone, Participant participant, AudioFrame audioFrame);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final View view;
    private final ConnectorViewStyle viewStyle;
    private final int remoteParticipants;
    private final String logFileFilter;
    private final String logFileName;
    private final long userData;
    private IConnect connectListener;
    private boolean cameraPrivacy;
    private boolean microphonePrivacy;
    private ConnectorMode mode;
    private LocalCamera localCamera;
    private LocalMicrophone localMicrophone;
    private LocalSpeaker localSpeaker;

    public Connector(View view, ConnectorViewStyle viewStyle, int remoteParticipants, String logFileFilter, String logFileName, long userData) {
        this.view = view;
        this.viewStyle = viewStyle;
        this.remoteParticipants = remoteParticipants;
        this.logFileFilter = logFileFilter;
        this.logFileName = logFileName;
        this.userData = userData;
    }

    /**
     * Ignores the host, token, display name and resource id and posts onSuccess to the main
     * looper, so no conference is joined; the SDK connects to the given host and can report
     * onFailure instead.
     */
    public boolean connect(String host, String token, String displayName, String resourceId, final IConnect listener) {
        connectListener = listener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess();
            }
        });
        return true;
    }

    public void disconnect() {
        final IConnect listener = connectListener;
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDisconnected(ConnectorDisconnectReason.MIBEVO_CONNECTORDISCONNECTREASON_Disconnected);
                }
            });
        }
    }

    /**
     * Draws nothing and ignores its arguments, unlike the SDK, which shows its video renderer in
     * the given view region.
     */
    public boolean showViewAt(View view, int x, int y, int width, int height) {
        return true;
    }

    public boolean setMode(ConnectorMode mode) {
        this.mode = mode;
        return true;
    }

    /**
     * Only records the flag and returns true; no camera capture is paused or resumed as in the
     * SDK.
     */
    public boolean setCameraPrivacy(boolean privacy) {
        cameraPrivacy = privacy;
        return true;
    }

    public boolean setMicrophonePrivacy(boolean privacy) {
        microphonePrivacy = privacy;
        return true;
    }

    public boolean cycleCamera() {
        return true;
    }

    public boolean selectLocalCamera(LocalCamera camera) {
        localCamera = camera;
        return true;
    }

    public boolean selectLocalMicrophone(LocalMicrophone microphone) {
        localMicrophone = microphone;
        return true;
    }

    public boolean selectLocalSpeaker(LocalSpeaker speaker) {
        localSpeaker = speaker;
        return true;
    }

    public boolean selectDefaultMicrophone() {
        return true;
    }

    public boolean selectDefaultSpeaker() {
        return true;
    }

    /**
     * This and the other register methods keep no listener and return true, so no device,
     * participant, network, log, reconnect or resource event is ever delivered, unlike the SDK,
     * which calls these listeners as things change.
     */
    public boolean registerLocalCameraEventListener(IRegisterLocalCameraEventListener listener) {
        return true;
    }

    public boolean registerLocalSpeakerEventListener(IRegisterLocalSpeakerEventListener listener) {
        return true;
    }

    public boolean registerRemoteCameraEventListener(IRegisterRemoteCameraEventListener listener) {
        return true;
    }

    public boolean registerRemoteWindowShareEventListener(IRegisterRemoteWindowShareEventListener listener) {
        return true;
    }

    public boolean registerParticipantEventListener(IRegisterParticipantEventListener listener) {
        return true;
    }

    public boolean registerNetworkInterfaceEventListener(IRegisterNetworkInterfaceEventListener listener) {
        return true;
    }

    public boolean registerLogEventListener(IRegisterLogEventListener listener, String filter) {
        return true;
    }

    public boolean registerReconnectEventListener(IRegisterReconnectEventListener listener) {
        return true;
    }

    public boolean registerResourceManagerEventListener(IRegisterResourceManagerEventListener listener) {
        return true;
    }
}
