package app.vitals.selection;

import android.util.Log;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.OnSuccessListener;
import com.user.telocure.views.vitals.ui.selectionactivity.SelectionActivity;

import e.h.a.b.e.o.r;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Logs the fitness read response and reports each data point's last field value to the activity.
 */
public final class DataReadSuccessListener implements OnSuccessListener<e.h.a.b.h.g.a> {
    public final SelectionActivity activity;

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(e.h.a.b.h.g.a result) {
        SelectionActivity selectionActivity = this.activity;
        e.h.a.b.h.g.a response = result;

        Log.d("SelectionActivity", "onSuccess()");
        Log.d("TAG_F", "onSuccess: 1 " + response.toString());
        Log.d("TAG_F", "onSuccess: 1 " + ((e.h.a.b.h.g.b) response.a).s);

        // Data set of the requested type, or an empty one when the response has none
        DataType dataType = DataType.y;
        Iterator<DataSet> dataSets = ((e.h.a.b.h.g.b) response.a).r.iterator();
        DataSet dataSet;
        // Stops at the first data set whose type equals dataType; if none matches, an empty data
        // set of that type is built instead.
        do {
            if (!dataSets.hasNext()) {
                r.checkState(dataType != null, "Must set data type");
                r.checkState(true, "Must set data source type");
                dataSet = DataSet.builder(new e.h.a.b.h.e.a(dataType, 1, null, null, "")).build();
                break;
            }
            dataSet = dataSets.next();
        } while (!dataType.equals(dataSet.s.r));
        Log.d("TAG_F", "onSuccess: 1 " + dataSet);

        // Data set of the requested type in the first bucket, or null
        DataSet bucketDataSet = null;
        // Needs at least one bucket in the response; get(0) on an empty list throws.
        for (DataSet candidate : response.getBuckets().get(0).v) {
            if (candidate.s.r.equals(DataType.y)) {
                bucketDataSet = candidate;
                break;
            }
        }
        Log.d("TAG_F", "onSuccess: 1 " + bucketDataSet.getDataPoints());
        Log.d("TAG_F", "onSuccess: 1 " + response.getBuckets().get(0).v.size());

        // Buckets, sets and points are walked in the order the response lists them.
        for (Bucket bucket : response.getBuckets()) {
            Log.e("SelectionActivity", new StringBuilder("Data returned for Data type: ").append(bucket.v).toString());
            Iterator<DataSet> setIterator = bucket.v.iterator();
            while (setIterator.hasNext()) {
                DataSet set = setIterator.next();
                // Date and time formats use the device's default locale.
                DateFormat dateInstance = DateFormat.getDateInstance();
                DateFormat timeInstance = DateFormat.getTimeInstance();
                Iterator<DataPoint> pointIterator = set.getDataPoints().iterator();
                while (pointIterator.hasNext()) {
                    DataPoint point = pointIterator.next();
                    Log.e("SelectionActivity", "Data point:");
                    Log.e("SelectionActivity", "\tType: " + point.r_2.r.r);
                    Log.e("SelectionActivity", "\tStart: " + dateInstance.format(Long.valueOf(point.getStartTime(TimeUnit.MILLISECONDS))) + " " + timeInstance.format(Long.valueOf(point.getStartTime(TimeUnit.MILLISECONDS))));
                    Log.e("SelectionActivity", "\tEnd: " + dateInstance.format(Long.valueOf(TimeUnit.MILLISECONDS.convert(point.s, TimeUnit.NANOSECONDS))) + " " + timeInstance.format(Long.valueOf(point.getStartTime(TimeUnit.MILLISECONDS))));
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date());
                    Iterator<e.h.a.b.h.e.c_2> fieldIterator = point.r_2.r.s.iterator();
                    // Overwritten for each field, so only the last field's value reaches
                    // onBpmReceived; a point with no fields passes null.
                    Float f = null;
                    while (fieldIterator.hasNext()) {
                        e.h.a.b.h.e.c_2 field = fieldIterator.next();
                        Log.e("SelectionActivity", new StringBuilder("\tField: XXXX").append(TimeUnit.DAYS.convert(point.s, TimeUnit.NANOSECONDS)).append(" Value: ").append(point.getValue(field)).toString());
                        e.h.a.b.h.e.e_2 value = point.getValue(field);
                        r.checkState(value.r_2 == 2, "Value is not in float format");
                        f = value.t;
                    }
                    // Called once per data point, so one response may deliver several readings,
                    // the last point last.
                    selectionActivity.onBpmReceived(f);
                }
            }
        }
    }

    public DataReadSuccessListener(SelectionActivity selectionActivity) {
        this.activity = selectionActivity;
    }
}
