/*
 * Checks how the first calling screen rates the connection. Each case sets the active network and
 * the radio type, opens CallingActivity with two online doctors, presses next and lets 3 virtual
 * seconds pass before reading the destination. LTE mobile data and Wi-Fi lead to the good-network
 * screen and a VIDEO call. EDGE leads to the average screen and an AUDIO call, and no network
 * leads to the bad screen, whose back button closes the activity.
 */
package com.user.telocure.call;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.model.CallType;
import com.user.telocure.ui.call.CallingActivity;
import com.user.telocure.ui.call.fragment.findingdoctor.FindingDoctorFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The calling screen checks the connection and offers a video call, an audio call, or nothing. */
@RunWith(RobolectricTestRunner.class)
public class NetworkCheckTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        app = RuntimeEnvironment.getApplication();
        // Granted up front because the check reads the phone's radio type through
        // TelephonyManager.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    private CallingActivity checkNetwork(int type, int radio) {
        // A negative type means no connection, in which case the active network info is null.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, radio,
                        true, NetworkInfo.State.CONNECTED));
        // The radio type is set in every case. The no-network case pairs it with LTE and still
        // ends bad, so the active network decides first.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkType(radio);
        Intent intent = new Intent(app, CallingActivity.class).putExtra("CallingScreen.ARE_ONLINE_DOCTOR_NUMBER", 2);
        CallingActivity activity = CallingScreens.start(intent);
        // The count in this text comes from the ARE_ONLINE_DOCTOR_NUMBER extra, 2 here.
        assertEquals("2 doctors available",
                ((TextView) activity.findViewById(R.id.doctor_available_number_text_view)).getText().toString());
        activity.findViewById(R.id.next_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    private CallType startedCallType(CallingActivity activity, int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.findingDoctorFragment, CallingScreens.destination(activity));
        // The call type is read from the finding screen's view model, where the pressed button
        // decided it.
        return ((FindingDoctorFragment) CallingScreens.shown(activity)).viewModel.callType;
    }

    @Test
    public void fourGOffersVideo() {
        CallingActivity activity = checkNetwork(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
        assertEquals(R.id.goodNetworkFragment, CallingScreens.destination(activity));
        assertEquals(CallType.VIDEO, startedCallType(activity, R.id.start_button));
    }

    @Test
    public void wifiIsGoodAndTwoGOffersAudio() {
        // Wi-Fi with an unknown radio type still counts as good. A second activity is then started
        // for the EDGE case.
        assertEquals(R.id.goodNetworkFragment, CallingScreens.destination(
                checkNetwork(ConnectivityManager.TYPE_WIFI, TelephonyManager.NETWORK_TYPE_UNKNOWN)));
        CallingActivity activity = checkNetwork(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE);
        assertEquals(R.id.averageNetworkFragment, CallingScreens.destination(activity));
        assertEquals(CallType.AUDIO, startedCallType(activity, R.id.start_voice_call_button));
    }

    @Test
    public void noConnectionIsBadAndBackCloses() {
        CallingActivity activity = checkNetwork(-1, TelephonyManager.NETWORK_TYPE_LTE);
        assertEquals(R.id.badNetworkFragment, CallingScreens.destination(activity));
        activity.findViewById(R.id.back_button).performClick();
        assertEquals(true, activity.isFinishing());
    }
}
