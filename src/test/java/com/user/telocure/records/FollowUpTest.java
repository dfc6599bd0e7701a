/*
 * Seeds visits for the signed-in patient and for another patient, then opens the Follow up screen
 * from the dashboard home. The test checks which visits are listed and in what order, that the
 * follow-up button starts scheduling with that row's doctor, and that tapping a row opens its
 * prescription in the dashboard.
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
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.model.User;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.ui.dashboard.fragment.followup.FollowUpFragment;
import com.user.telocure.ui.dashboard.fragment.prescription.PrescriptionFragment;
import com.user.telocure.views.activities.ScheduleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The patient's past visits, newest first; book a follow-up with a visit's doctor; open its prescription. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // room for two visit cards
public class FollowUpTest {

    @Before
    public void setUp() throws Exception {
        // The app is reset first, so knownUser writes the patient into an empty store.
        TestSupport.freshApp();
        RecordsScreens.knownUser();
    }

    @Test
    public void listsOwnVisitsNewestFirstAndBooksAFollowUpOrOpensThePrescription() throws Exception {
        // Own visits fall on days 1 and 3, and v3 falls on day 2 for another patient, so a list
        // that failed to filter by patient would put Dr. Selim between the two.
        visit("v1", uid, doctor("karim", "Dr. Karim"), 1, "p1");
        visit("v2", uid, doctor("nasrin", "Dr. Nasrin"), 3, "p2");
        visit("v3", "someone-else", doctor("selim", "Dr. Selim"), 2, "p3");
        FollowUpFragment followUp = (FollowUpFragment) RecordsScreens.open("Follow up");

        // The count must reach exactly two: a third row would mean another patient's visit was
        // listed.
        idleUntil(() -> followUp.binding.recyclerView.getChildCount() == 2);
        // Dr. Nasrin's day-3 visit comes before Dr. Karim's day-1 visit, which is newest first.
        assertEquals("Dr. Nasrin, Dr. Karim", rows(followUp.binding.recyclerView, R.id.doctor_name));

        // Row 0 is the newest visit, so the booking must carry Dr. Nasrin.
        click(followUp.binding.recyclerView.getChildAt(0).findViewById(R.id.btn_follow_up));
        Intent schedule = shadowOf(followUp.requireActivity()).getNextStartedActivity();
        assertEquals(ScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        assertEquals("FollowUp", schedule.getStringExtra("type"));
        // The doctor travels as a Serializable extra, so the whole User object arrives, not only
        // its id.
        assertEquals("Dr. Nasrin", ((User) schedule.getSerializableExtra("doctor")).getName());

        // Row 1 is Dr. Karim's visit, which carries prescription id p1.
        click(followUp.binding.recyclerView.getChildAt(1).findViewById(R.id.visit_singleItemLinear));
        DashboardActivity dashboard = (DashboardActivity) followUp.requireActivity();
        // The prescription screen replaces the list inside the same dashboard, so the test waits
        // for the dashboard's current screen to change type.
        idleUntil(() -> screen(dashboard) instanceof PrescriptionFragment);
        PrescriptionFragment prescription = (PrescriptionFragment) screen(dashboard);
        assertEquals("p1", prescription.prescriptionId);
        assertEquals("Dr. Karim", prescription.doctorName);
    }
}
