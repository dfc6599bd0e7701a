/*
 * Checks the dashboard home screen for a known user with a balance of 250. One test stores an
 * upcoming appointment and a banner, then expects the greeting, balance, doctor name and banner
 * text to appear. The other follows the action buttons and the settings item to the wallet,
 * account and settings destinations.
 */
package com.user.telocure.dashboard;

import static com.user.telocure.dashboard.DashboardScreens.click;
import static com.user.telocure.dashboard.DashboardScreens.destination;
import static com.user.telocure.dashboard.DashboardScreens.idleUntil;
import static com.user.telocure.dashboard.DashboardScreens.screen;
import static com.user.telocure.dashboard.DashboardScreens.showsText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.User;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.ui.dashboard.fragment.home.DashboardFragment;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import clinic.BannerEndpoint;
import clinic.ClinicServer;

/** A known user lands on the home screen with greeting, balance, today's appointment and banners. */
@RunWith(RobolectricTestRunner.class)
public class DashboardHomeTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        DashboardScreens.knownUser(250);
    }

    @After
    public void tearDown() {
        // BANNERS is a static list on the server endpoint, so it is emptied after each test to
        // keep banners from carrying over.
        BannerEndpoint.BANNERS.clear();
    }

    @Test
    public void homeShowsGreetingBalanceAppointmentAndBanners() throws Exception {
        // A booked appointment for this user an hour from now, with the call running from one hour
        // to ninety minutes ahead (3600_000 and 5400_000 milliseconds).
        BookedAppointment appointment = new BookedAppointment();
        appointment.setBookedAppointmentId("booking-1");
        appointment.setPatientUid(DashboardScreens.uid);
        appointment.setAppointmentStatus("BOOKED");
        appointment.setDate(new Date(System.currentTimeMillis() + 3600_000));
        appointment.setCallStartTime(new Date(System.currentTimeMillis() + 3600_000));
        appointment.setCallEndTime(new Date(System.currentTimeMillis() + 5400_000));
        User doctor = new User();
        doctor.setName("Dr. Karim");
        appointment.setDoctor(doctor);
        FirebaseFirestore.getInstance().collection("bookedAppointment").document("booking-1").set(appointment);
        // Each banner entry is a text and an image address on the clinic server.
        BannerEndpoint.BANNERS.add(new String[]{"Free checkup week", ClinicServer.start().baseUrl + "banners/1.png"});

        DashboardActivity dashboard = DashboardScreens.start();
        View home = screen(dashboard).requireView();

        // The four texts come from separate asynchronous loads, so all are awaited together; the
        // balance 250 is expected as "Tk 250.0".
        idleUntil(() -> showsText(home, "Hello, Rahim") && showsText(home, "Tk 250.0")
                && showsText(home, "Dr. Karim") && showsText(home, "Free checkup week"));
    }

    @Test
    public void actionButtonsOpenTheirScreens() throws Exception {
        DashboardActivity dashboard = DashboardScreens.start();

        click(((DashboardFragment) screen(dashboard)).binding.seventhActionButton);
        assertEquals(R.id.walletFragment, destination(dashboard));
        // Back returns to the home screen, and idling applies it before the home binding is cast
        // and used again.
        dashboard.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        click(((DashboardFragment) screen(dashboard)).binding.fourthActionButton);
        assertEquals(R.id.accountFragment, destination(dashboard));
        // Settings is reached through the activity's view with the settingsFragment id, not
        // through a home button.
        click(dashboard.findViewById(R.id.settingsFragment));
        assertEquals(R.id.settingsFragment, destination(dashboard));
    }
}
