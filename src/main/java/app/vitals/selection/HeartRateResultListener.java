/*
 * Consumes a heart-rate read result. It walks every cursor row, toasting and logging each row's
 * heart rate, then disconnects the data store and passes the last row's rate to onBpmReceived. The
 * cursor is closed in the finally block even if reading throws.
 */
package app.vitals.selection;

import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthResultHolder;
import com.user.telocure.views.vitals.ui.selectionactivity.SelectionActivity;

public final class HeartRateResultListener implements HealthResultHolder.ResultListener<HealthDataResolver.ReadResult> {
    public final SelectionActivity activity;

    @Override // com.samsung.android.sdk.healthdata.HealthResultHolder.ResultListener
    public final void onResult(HealthDataResolver.ReadResult resultData) {
        SelectionActivity selectionActivity = this.activity;

        Cursor cursor = null;
        // Stays 0 when the cursor has no rows. An empty result therefore still disconnects and
        // calls onBpmReceived with 0 after the no-entry toast.
        float heart_rate = 0;
        Log.w("SelectionActivity", "Getting heart rate...");
        try {
            cursor = resultData.getResultCursor();
            // A null cursor skips both the disconnect and the onBpmReceived call.
            if (cursor != null) {
                if (cursor.getCount() == 0) {
                    Toast.makeText(selectionActivity, "No heart rate entry found.", Toast.LENGTH_SHORT).show();
                }
                while (cursor.moveToNext()) {
                    int heartBeatCount = cursor.getInt(cursor.getColumnIndex("heart_beat_count"));
                    heart_rate = cursor.getFloat(cursor.getColumnIndex("heart_rate"));
                    Toast.makeText(selectionActivity.getApplication(), "" + heart_rate, Toast.LENGTH_LONG).show();
                    Log.w("SelectionActivity", "Heart beat count " + heartBeatCount + ", heart rate " + heart_rate + "bpm");
                }
                selectionActivity.fitClient.disconnectService();
                selectionActivity.onBpmReceived(heart_rate);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public HeartRateResultListener(SelectionActivity selectionActivity) {
        this.activity = selectionActivity;
    }
}
