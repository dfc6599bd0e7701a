/*
 * Follows a lab report upload for a follow-up appointment, from the dashboard list through the
 * gallery picker to the URL stored on the appointment. The test books a FollowUp appointment two
 * days ahead, opens the list, taps the row's report button and answers the upload screen. It then
 * returns a real 4x4 PNG from the cache folder as the picker's result. Finally it waits until
 * navigation is back on the list and checks the single multipart request the clinic server
 * received and the appointment's reportImage field.
 */
package com.user.telocure.appointments;

import static com.user.telocure.appointments.AppointmentScreens.booked;
import static com.user.telocure.appointments.AppointmentScreens.click;
import static com.user.telocure.appointments.AppointmentScreens.doctor;
import static com.user.telocure.appointments.AppointmentScreens.idleUntil;
import static com.user.telocure.appointments.AppointmentScreens.inHours;
import static com.user.telocure.appointments.AppointmentScreens.read;
import static com.user.telocure.appointments.AppointmentScreens.screen;
import static com.user.telocure.appointments.AppointmentScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.ui.dashboard.fragment.appointment.list.AppointmentListFragment;
import com.user.telocure.ui.dashboard.fragment.report.UploadReportFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import appointment.list.adapter.AppointmentAdapter;
import clinic.ClinicServer;

/** A follow-up's lab report, picked from the gallery, is uploaded and kept on the appointment. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UploadReportTest {

    @Before
    public void setUp() throws Exception {
        // Resets the app, then signs in the patient whose uid booked() uses below.
        TestSupport.freshApp();
        AppointmentScreens.knownUser(100);
    }

    @Test
    public void pickedReportIsUploadedAndItsUrlStored() throws Exception {
        // A FollowUp appointment, for which the test expects the report button to be enabled.
        booked("follow", doctor("karim", "Dr. Karim", "Male"), inHours(48), "BOOKED", "FollowUp", 300, 30);
        DashboardActivity dashboard = AppointmentScreens.start();
        click(dashboard.findViewById(R.id.appointmentListFragment));
        AppointmentListFragment list = (AppointmentListFragment) screen(dashboard);
        idleUntil(() -> withText(list.binding.secondList, "Dr. Karim") != null);
        AppointmentAdapter.AppointmentViewHolder row =
                (AppointmentAdapter.AppointmentViewHolder) list.binding.secondList.findViewHolderForAdapterPosition(0);
        assertTrue(row.binding.reportButton.isEnabled());
        click(row.binding.reportButton);
        // The report button must navigate within the dashboard's own graph rather than start a new
        // activity.
        assertEquals(R.id.uploadReportFragment, dashboard.navController.getCurrentDestination().getId());

        UploadReportFragment upload = (UploadReportFragment) screen(dashboard);
        // yesButton is clicked before galleryButton; the picker request is expected only after
        // both clicks.
        click(upload.yesButton);
        click(upload.galleryButton);
        // The recorded request keeps the picker intent, which receiveResult needs to route the
        // result back to the right caller.
        ShadowActivity.IntentForResult picker = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report.png");
        // ImageIO writes real PNG bytes, so the app receives a decodable image rather than an
        // empty file.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(dashboard).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The upload ends by navigating back to the list, so returning there marks the upload as
        // done.
        idleUntil(() -> dashboard.navController.getCurrentDestination().getId() == R.id.appointmentListFragment);
        List<ClinicServer.Request> uploads = ClinicServer.start().requests("/api/labreport");
        assertEquals(1, uploads.size());
        // ISO-8859-1 maps each byte to one char, so the binary multipart body can be searched for
        // the filename part's header.
        assertTrue(new String(uploads.get(0).body, StandardCharsets.ISO_8859_1).contains("name=\"filename\""));
        String url = read("bookedAppointment", "follow").get("reportImage", String.class);
        // The stored URL must point at the clinic server's labreport endpoint; the URL itself is
        // the failure message.
        assertTrue(url, url.startsWith(ClinicServer.start().baseUrl + "api/labreport?name="));
    }
}
