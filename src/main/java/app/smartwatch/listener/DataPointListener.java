/*
 * Logs each field of an incoming fitness data point. For every field of the point's data type it
 * posts a separate task to the SmartWacth UI thread. Each task logs the field's name and its value
 * under the SmartWatch tag.
 */
package app.smartwatch.listener;

import android.util.Log;

import com.google.android.gms.fitness.data.DataPoint;
import app.fitness.data.DataSource;
import app.fitness.data.Field;
import com.google.android.gms.fitness.request.OnDataPointListener;
import com.user.telocure.views.vitals.ui.smartwatch.SmartWacth;

import app.helpers.AppHelpers;

public class DataPointListener implements OnDataPointListener {

    public final SmartWacth smartWatch;

    public DataPointListener(SmartWacth smartwatch) {
        this.smartWatch = smartwatch;
    }

    @Override
    public void onDataPoint(final DataPoint dataPoint) {
        for (final Field field : dataPoint.dataSource.dataType.fields) {
            // Each field gets its own task, so a point with three fields yields three tasks and
            // six info lines; runOnUiThread runs a task at once if it is called on the UI thread.
            this.smartWatch.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DataSource dataSource = dataPoint.dataSource;
                    StringBuilder createStringBuilder = AppHelpers.createStringBuilder("Detected DataPoint field: ");
                    createStringBuilder.append(field.name);
                    Log.i("SmartWatch", createStringBuilder.toString());
                    Log.i("SmartWatch", "Detected DataPoint value: " + dataPoint.getValue(field));
                }
            });
        }
    }
}
