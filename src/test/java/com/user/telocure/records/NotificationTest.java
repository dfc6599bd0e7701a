/*
 * Writes notification history entries into Firestore under
 * notifications/{uid}/NotificationHistory, opens the Notifications screen and reads the rows
 * through the adapter's view holders. One test checks that only the patient's own entries are
 * listed, newest first. The other checks that an empty history ends in an ERROR result with no
 * rows and no loading view shown.
 */
package com.user.telocure.records;

import static com.user.telocure.records.RecordsScreens.idleUntil;
import static com.user.telocure.records.RecordsScreens.uid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.TestSupport;
import com.user.telocure.model.NotificationHistory;
import com.user.telocure.ui.dashboard.fragment.notification.NotificationFragment;

import app.common.resource.Status;
import app.notification.history.adapter.HistoryAdapter;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The patient's notification history, newest first; none shows the empty list. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        RecordsScreens.knownUser();
    }

    /**
     * document() with no id makes a new auto-id document on each call, so repeated calls add
     * entries rather than overwrite one; date is in epoch milliseconds.
     */
    private static void notification(String userUid, String text, long date) {
        NotificationHistory history = new NotificationHistory();
        history.setText(text);
        history.setDate(new Date(date));
        FirebaseFirestore.getInstance().collection("notifications").document(userUid)
                .collection("NotificationHistory").document().set(history);
    }

    /**
     * Looks the row up by adapter position, not child order; the result is null for a position
     * that is not laid out, so this is only called after the rows have appeared.
     */
    private static String text(NotificationFragment screen, int position) {
        HistoryAdapter.HistoryViewHolder row =
                (HistoryAdapter.HistoryViewHolder) screen.binding.recyclerView.findViewHolderForAdapterPosition(position);
        return row.binding.titleText.getText().toString();
    }

    @Test
    public void listsTheHistoryNewestFirst() throws Exception {
        // The second entry is 86,400,000 ms (one day) later than the first, and the other user's
        // entry is a day later still, so it would top the list if the screen did not filter by
        // user.
        notification(uid, "Your appointment is booked", 1709251200000L);
        notification(uid, "Your prescription is ready", 1709337600000L);
        notification("someone-else", "Not yours", 1709424000000L);
        NotificationFragment screen = (NotificationFragment) RecordsScreens.open("Notifications");

        idleUntil(() -> screen.binding.recyclerView.getChildCount() == 2);
        assertEquals("Your prescription is ready", text(screen, 0));
        assertEquals("Your appointment is booked", text(screen, 1));
    }

    @Test
    public void noNotificationsLeavesTheListEmpty() throws Exception {
        NotificationFragment screen = (NotificationFragment) RecordsScreens.open("Notifications");

        // Zero rows already holds before loading finishes, so the test waits for the view model's
        // result to reach Status.ERROR, which is what an empty history yields here.
        idleUntil(() -> screen.binding.viewModel.historyResult.getValue().status == Status.ERROR);
        assertEquals(0, screen.binding.recyclerView.getChildCount());
        // Once the result has arrived, the loading view must no longer be visible.
        assertFalse(screen.binding.loadingState.getRoot().isShown());
    }
}
