/*
 * Handles a successful fitness history read for heart rate. It logs the response, then looks up
 * the heart-rate data set among the top-level sets and in the first bucket, using both results
 * only for log lines. It then walks every bucket, data set and data point, logging each point's
 * start, end and field values, and passes one value per point to SelectionActivity.onBpmReceived.
 */
package app.vitals.selection;

import android.util.Log;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import com.user.telocure.views.vitals.ui.selectionactivity.SelectionActivity;

import com.google.android.gms.common.internal.Preconditions;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class DataReadSuccessListener implements OnSuccessListener<DataReadResponse> {
    public final SelectionActivity activity;

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(DataReadResponse result) {
        SelectionActivity selectionActivity = this.activity;
        DataReadResponse response = result;

        Log.d("SelectionActivity", "onSuccess()");
        Log.d("TAG_F", "onSuccess: 1 " + response.toString());
        Log.d("TAG_F", "onSuccess: 1 " + response.getStatus());

        // Data set of the requested type, or an empty one when the response has none
        DataType dataType = DataType.TYPE_HEART_RATE_BPM;
        Iterator<DataSet> dataSets = response.getDataSets().iterator();
        DataSet dataSet;
        // The do-while stops at the first top-level set whose type equals TYPE_HEART_RATE_BPM. If
        // the iterator runs out first, the break skips the type test and leaves an empty derived
        // set of that type in place, so dataSet is never null.
        do {
            if (!dataSets.hasNext()) {
                // dataType is the non-null constant assigned above and the second check is given
                // true, so neither check can fail here.
                Preconditions.checkState(dataType != null, "Must set data type");
                Preconditions.checkState(true, "Must set data source type");
                dataSet = DataSet.builder(new DataSource.Builder().setDataType(dataType).setType(DataSource.TYPE_DERIVED).build()).build();
                break;
            }
            dataSet = dataSets.next();
        } while (!dataType.equals(dataSet.getDataType()));
        Log.d("TAG_F", "onSuccess: 1 " + dataSet);

        // Data set of the requested type in the first bucket, or null
        DataSet bucketDataSet = null;
        // The response must hold at least one bucket; with none, get(0) throws before any data
        // point reaches the activity.
        for (DataSet candidate : response.getBuckets().get(0).getDataSets()) {
            if (candidate.getDataType().equals(DataType.TYPE_HEART_RATE_BPM)) {
                bucketDataSet = candidate;
                break;
            }
        }
        Log.d("TAG_F", "onSuccess: 1 " + (bucketDataSet == null ? null : bucketDataSet.getDataPoints()));
        Log.d("TAG_F", "onSuccess: 1 " + response.getBuckets().get(0).getDataSets().size());

        for (Bucket bucket : response.getBuckets()) {
            Log.e("SelectionActivity", new StringBuilder("Data returned for Data type: ").append(bucket.getDataSets()).toString());
            Iterator<DataSet> setIterator = bucket.getDataSets().iterator();
            while (setIterator.hasNext()) {
                DataSet set = setIterator.next();
                // Both formatters use the default locale and time zone and are rebuilt for each
                // data set.
                DateFormat dateInstance = DateFormat.getDateInstance();
                DateFormat timeInstance = DateFormat.getTimeInstance();
                Iterator<DataPoint> pointIterator = set.getDataPoints().iterator();
                while (pointIterator.hasNext()) {
                    DataPoint point = pointIterator.next();
                    Log.e("SelectionActivity", "Data point:");
                    Log.e("SelectionActivity", "\tType: " + point.getDataType().getName());
                    Log.e("SelectionActivity", "\tStart: " + dateInstance.format(Long.valueOf(point.getStartTime(TimeUnit.MILLISECONDS))) + " " + timeInstance.format(Long.valueOf(point.getStartTime(TimeUnit.MILLISECONDS))));
                    Log.e("SelectionActivity", "\tEnd: " + dateInstance.format(Long.valueOf(point.getEndTime(TimeUnit.MILLISECONDS))) + " " + timeInstance.format(Long.valueOf(point.getEndTime(TimeUnit.MILLISECONDS))));
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    // f ends up holding the value of the last field in the point's type. For a
                    // heart-rate point with a single float field, that is its bpm value; a type
                    // with no fields passes null on.
                    Iterator<Field> fieldIterator = point.getDataType().getFields().iterator();
                    Float f = null;
                    while (fieldIterator.hasNext()) {
                        Field field = fieldIterator.next();
                        Log.e("SelectionActivity", new StringBuilder("\tField: XXXX").append(point.getEndTime(TimeUnit.DAYS)).append(" Value: ").append(point.getValue(field)).toString());
                        Value value = point.getValue(field);
                        // A field in any format other than float throws IllegalStateException,
                        // which ends the whole walk over the remaining points.
                        Preconditions.checkState(value.getFormat() == Field.FORMAT_FLOAT, "Value is not in float format");
                        f = value.asFloat();
                    }
                    // Called once per data point, so a read returning 20 points calls
                    // onBpmReceived 20 times, and the last call carries the last point iterated.
                    selectionActivity.onBpmReceived(f);
                }
            }
        }
    }

    public DataReadSuccessListener(SelectionActivity selectionActivity) {
        this.activity = selectionActivity;
    }
}
