/*
 * Tests the doctor-selection screen for a Dhaka user against a visit price of 430. With 500 in the
 * wallet, the tap starts the calling screen for result with the doctor type, online count, price
 * and nothing to pay. With no doctor online, a dialog says so and the count reads 0. With 100 in
 * the wallet, the fees list shows the 330 shortfall and each online doctor's name and degree, and
 * its button leads to payment method.
 */
package com.user.telocure.payment;

import static com.user.telocure.payment.CallDoctorScreens.click;
import static com.user.telocure.payment.CallDoctorScreens.doctor;
import static com.user.telocure.payment.CallDoctorScreens.idleUntil;
import static com.user.telocure.payment.CallDoctorScreens.openSelectDoctor;
import static com.user.telocure.payment.CallDoctorScreens.screen;
import static com.user.telocure.payment.CallDoctorScreens.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.ui.call.CallingActivity;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.ui.dashboard.fragment.selectdoctors.SelectDoctorFragment;
import com.user.telocure.ui.dashboard.fragment.zalmeno.ZalmeNoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.OnlineDoctorsFragmentBinding;
import app.databinding.SpecialistListBindingImpl;

/** Call a doctor now (balance against the district's price), and the online doctors and the shortfall. */
@RunWith(RobolectricTestRunner.class)
public class SelectDoctorTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
    }

    @Test
    public void enoughBalanceStartsTheCallForResult() throws Exception {
        CallDoctorScreens.userInDhaka(500);
        doctor("d1", "Dr. Amina", true, false, "MBBS");
        doctor("d2", "Dr. Karim", true, false, "MBBS");
        doctor("d3", "Dr. Busy", true, true, "MBBS");
        // Of the four doctors, only d1 and d2 are online and not engaged, and the screen must
        // count exactly those two: d3 is engaged and d4 is offline.
        doctor("d4", "Dr. Away", false, false, "MBBS");
        DashboardActivity dashboard = openSelectDoctor();
        SelectDoctorFragment select = (SelectDoctorFragment) screen(dashboard);
        idleUntil(() -> showsText(select.requireView(), "2 doctors online"));

        click(((SpecialistListBindingImpl) select.binding).mboundView2);
        // The call is started for result, so the test polls the shadow's for-result queue rather
        // than the plain started-activity queue.
        idleUntil(() -> shadowOf(dashboard).peekNextStartedActivityForResult() != null);

        IntentForResult call = shadowOf(dashboard).getNextStartedActivityForResult();
        Intent intent = call.intent;
        assertEquals(4294, call.requestCode);
        assertEquals(CallingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("GENERAL", intent.getStringExtra("CallingScreen.ARE_DOCTOR_TYPE"));
        assertEquals(2, intent.getIntExtra("CallingScreen.ARE_ONLINE_DOCTOR_NUMBER", -1));
        assertEquals(430, intent.getIntExtra("CallingScreen.ARE_DOCTOR_VISIT_CONST", -1));
        // A balance of 500 covers the 430 price, so the amount left to pay is 0.
        assertEquals(0, intent.getIntExtra("CallingScreen.ARE_NEED_TO_PAY", -1));
    }

    @Test
    public void noDoctorOnlineSaysSo() throws Exception {
        CallDoctorScreens.userInDhaka(500);
        doctor("d4", "Dr. Away", false, false, "MBBS");
        DashboardActivity dashboard = openSelectDoctor();

        // Idles until ShadowDialog has recorded a dialog, then reads the latest one.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("There are no doctor available.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // With the dialog showing, the screen behind it still reads a count of zero.
        assertTrue(showsText(screen(dashboard).requireView(), "0 doctors online"));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void shortBalanceListsOnlineDoctorsAndTheShortfallThenGoesToPayment() throws Exception {
        CallDoctorScreens.userInDhaka(100);
        doctor("d1", "Dr. Amina", true, false, "MBBS, FCPS");
        doctor("d2", "Dr. Karim", true, false, "MBBS, MD");
        DashboardActivity dashboard = openSelectDoctor();
        SelectDoctorFragment select = (SelectDoctorFragment) screen(dashboard);
        idleUntil(() -> showsText(select.requireView(), "2 doctors online"));

        click(((SpecialistListBindingImpl) select.binding).mboundView4);
        idleUntil(() -> screen(dashboard) instanceof ZalmeNoFragment);
        ZalmeNoFragment fees = (ZalmeNoFragment) screen(dashboard);
        View view = fees.requireView();
        // Worked shortfall: the 430 price minus the wallet's 100 gives Tk 330. Both online doctors
        // are listed with the degree stored in their "others" document.
        idleUntil(() -> showsText(view, "Tk 330")
                && showsText(view, "Dr. Amina") && showsText(view, "MBBS, FCPS")
                && showsText(view, "Dr. Karim") && showsText(view, "MBBS, MD"));

        click(((OnlineDoctorsFragmentBinding) fees.binding).mboundView2);
        // The destination is checked right after the click, with no idling in between.
        assertEquals(R.id.paymentMethodFragment, dashboard.navController.getCurrentDestination().getId());
    }
}
