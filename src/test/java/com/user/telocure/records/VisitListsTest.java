/*
 * Seeds two visits for the signed-in patient, only v1 with a prescription, plus one visit for
 * another patient. The test opens Recent visits or Prescriptions from the dashboard home and uses
 * choose to tap a row's button into the prescription screen. Recent visits must list both of the
 * patient's visits and open v1's invoice, while Prescriptions lists only the visit that has a
 * prescription and keeps the invoice hidden.
 */
package com.user.telocure.records;

import static com.user.telocure.records.RecordsScreens.click;
import static com.user.telocure.records.RecordsScreens.doctor;
import static com.user.telocure.records.RecordsScreens.idleUntil;
import static com.user.telocure.records.RecordsScreens.rows;
import static com.user.telocure.records.RecordsScreens.screen;
import static com.user.telocure.records.RecordsScreens.uid;
import static com.user.telocure.records.RecordsScreens.visit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.ui.dashboard.fragment.prescription.PrescriptionFragment;
import com.user.telocure.ui.dashboard.fragment.prescription.PrescriptionListFragment;
import com.user.telocure.ui.dashboard.fragment.visit.RecentVisitFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Recent visits and prescriptions: each lists the patient's visits and opens the chosen one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // room for two visit cards
public class VisitListsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        RecordsScreens.knownUser();
        visit("v1", uid, doctor("karim", "Dr. Karim"), 1, "p1");
        // A null prescription id makes v2 the visit that the prescriptions list must leave out.
        visit("v2", uid, doctor("nasrin", "Dr. Nasrin"), 3, null);
        visit("v3", "someone-else", doctor("selim", "Dr. Selim"), 2, "p3");
    }

    /** Clicks the button with this id in the row at position and returns the prescription screen. */
    private static PrescriptionFragment choose(RecyclerView list, int position, int button) throws InterruptedException {
        // The dashboard is found from the list's own context, so the caller need not pass it.
        DashboardActivity dashboard = (DashboardActivity) RecordsScreens.activity(list);
        click(list.getChildAt(position).findViewById(button));
        // The prescription screen replaces the list in the same dashboard, so the test waits until
        // the current screen has that type.
        idleUntil(() -> screen(dashboard) instanceof PrescriptionFragment);
        return (PrescriptionFragment) screen(dashboard);
    }

    @Test
    public void recentVisitsListsAllVisitsAndOpensTheInvoice() throws Exception {
        RecentVisitFragment visits = (RecentVisitFragment) RecordsScreens.open("Recent visits");

        // Exactly two rows: both of the patient's visits, and not the other patient's visit.
        idleUntil(() -> visits.binding.recyclerView.getChildCount() == 2);
        assertEquals("Dr. Nasrin, Dr. Karim", rows(visits.binding.recyclerView, R.id.doctor_name));
        // Newest first puts Dr. Karim's day-1 visit at position 1, so the invoice must belong to
        // v1.
        PrescriptionFragment invoice = choose(visits.binding.recyclerView, 1, R.id.visit_details);
        assertEquals("v1", invoice.visitId);
        assertTrue(invoice.invoiceLayout.isShown());
        // The invoice shows the visit fee of 450, not the rounded subtotal of 500.
        assertEquals("450 BDT", invoice.visitCostView.getText().toString());
    }

    @Test
    public void prescriptionsListsOnlyVisitsWithAPrescription() throws Exception {
        PrescriptionListFragment prescriptions = (PrescriptionListFragment) RecordsScreens.open("Prescriptions");

        // Only v1 has a prescription id, so a single row is expected.
        idleUntil(() -> prescriptions.binding.followRecyclerView.getChildCount() == 1);
        assertEquals("Dr. Karim", rows(prescriptions.binding.followRecyclerView, R.id.doctor_name));
        PrescriptionFragment prescription = choose(prescriptions.binding.followRecyclerView, 0, R.id.btn_prescription);
        assertEquals("p1", prescription.prescriptionId);
        // Opened from the prescriptions list, the screen keeps the invoice layout GONE.
        assertEquals(View.GONE, prescription.invoiceLayout.getVisibility());
    }
}
