/*
 * Takes a user whose wallet is short of the 430 visit price through doctor selection to the
 * payment method screen, then answers the payment service through
 * IntegrateSSLCommerz.setNextResult. With no result, the fail screen appears, the wallet and admin
 * totals stay as seeded, and retry returns to payment method. With a VALID result, the success
 * screen shows the amount and transaction id, the wallet and both admin fields grow by 430, and
 * its call button starts the calling screen for result.
 */
package com.user.telocure.payment;

import static com.user.telocure.payment.CallDoctorScreens.balance;
import static com.user.telocure.payment.CallDoctorScreens.click;
import static com.user.telocure.payment.CallDoctorScreens.db;
import static com.user.telocure.payment.CallDoctorScreens.doctor;
import static com.user.telocure.payment.CallDoctorScreens.idleUntil;
import static com.user.telocure.payment.CallDoctorScreens.screen;
import static com.user.telocure.payment.CallDoctorScreens.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.firebase.firestore.DocumentSnapshot;
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel;
import com.sslwireless.sslcommerzlibrary.view.singleton.IntegrateSSLCommerz;
import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.ui.call.CallingActivity;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.ui.dashboard.fragment.paymentmethod.PaymentFailFragment;
import com.user.telocure.ui.dashboard.fragment.paymentmethod.PaymentMethodFragment;
import com.user.telocure.ui.dashboard.fragment.paymentmethod.PaymentSuccessFragment;
import com.user.telocure.ui.dashboard.fragment.selectdoctors.SelectDoctorFragment;
import com.user.telocure.ui.dashboard.fragment.zalmeno.ZalmeNoFragment;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import app.databinding.OnlineDoctorsFragmentBinding;
import app.databinding.SpecialistListBindingImpl;

/** Paying the shortfall through the payment service; unpaid → fail screen, paid → wallet credited, then the call. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        // Clears any result that a previous test queued; the unpaid test relies on this null
        // result to reach the fail screen.
        IntegrateSSLCommerz.setNextResult(null);
    }

    /** Dashboard → call a doctor → General → online doctors → pay. */
    private static DashboardActivity toPaymentMethod(float balance) throws Exception {
        CallDoctorScreens.userInDhaka(balance);
        doctor("d1", "Dr. Amina", true, false, "MBBS");
        Map<String, Object> admin = new HashMap<>();
        // The admin totals start at 1000 and 200 so that the paid test can check that each one
        // grew by the amount paid.
        admin.put("balance", 1000.0);
        admin.put("advancedPaid", 200.0);
        db().collection("admin").document("super").set(admin);
        DashboardActivity dashboard = CallDoctorScreens.openSelectDoctor();
        SelectDoctorFragment select = (SelectDoctorFragment) screen(dashboard);
        idleUntil(() -> showsText(select.requireView(), "1 doctors online"));
        // With the balance below the price, this tap on the selection screen leads to the fees
        // list instead of starting a call.
        click(((SpecialistListBindingImpl) select.binding).mboundView2);
        idleUntil(() -> screen(dashboard) instanceof ZalmeNoFragment);
        click(((OnlineDoctorsFragmentBinding) ((ZalmeNoFragment) screen(dashboard)).binding).mboundView2);
        return dashboard;
    }

    private static double admin(String field) {
        DocumentSnapshot admin = db().collection("admin").document("super").get().getResult();
        // Reading the field through Number accepts it whether Firestore returns it as a Long or a
        // Double.
        return ((Number) admin.get(field)).doubleValue();
    }

    @Test
    public void unpaidAnswerOpensTheFailScreenAndKeepsTheBalance() throws Exception {
        DashboardActivity dashboard = toPaymentMethod(100);

        click(((PaymentMethodFragment) screen(dashboard)).binding.tertiaryButton);
        idleUntil(() -> screen(dashboard) instanceof PaymentFailFragment);

        assertTrue(showsText(screen(dashboard).requireView(), "Payment failed"));
        // An unpaid answer credits nothing: the wallet stays at its seeded 100 and the admin
        // balance at 1000.
        assertEquals(100f, balance(), 0f);
        assertEquals(1000.0, admin("balance"), 0.0);
        click(((PaymentFailFragment) screen(dashboard)).binding.tryButton);
        assertEquals(R.id.paymentMethodFragment, dashboard.navController.getCurrentDestination().getId());
    }

    @Test
    public void paidAnswerCreditsTheWalletAndAdminThenStartsTheCall() throws Exception {
        DashboardActivity dashboard = toPaymentMethod(0);
        SSLCTransactionInfoModel paid = new SSLCTransactionInfoModel();
        paid.setStatus("VALID");
        paid.setBankTranId("BKASH-7781");
        IntegrateSSLCommerz.setNextResult(paid);

        click(((PaymentMethodFragment) screen(dashboard)).binding.tertiaryButton);
        idleUntil(() -> screen(dashboard) instanceof PaymentSuccessFragment);

        PaymentSuccessFragment success = (PaymentSuccessFragment) screen(dashboard);
        View view = success.requireView();
        // With a balance of 0, the whole 430 price is the shortfall, so 430 is the amount shown as
        // paid.
        assertTrue(showsText(view, "430 BDT paid from your bKash account"));
        assertTrue(showsText(view, "Transaction ID: BKASH-7781"));
        // Worked through: wallet 0 + 430 = 430, admin balance 1000 + 430 = 1430, admin
        // advancedPaid 200 + 430 = 630.
        assertEquals(430f, balance(), 0f);
        assertEquals(1430.0, admin("balance"), 0.0);
        assertEquals(630.0, admin("advancedPaid"), 0.0);

        click(success.binding.callButton);
        IntentForResult call = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(4294, call.requestCode);
        assertEquals(CallingActivity.class.getName(), call.intent.getComponent().getClassName());
        // Only one doctor was seeded online, so the call intent carries an online-doctor count of
        // 1.
        assertEquals(1, call.intent.getIntExtra("CallingScreen.ARE_ONLINE_DOCTOR_NUMBER", -1));
    }
}
