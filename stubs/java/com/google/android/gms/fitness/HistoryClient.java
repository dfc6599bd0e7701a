// Plain stand-in for Google Fit (play-services-fitness, a host service not served here): its history
// holds the heart-rate readings a test puts in with addHeartRate, and reads answer from them.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HistoryClient {

    private static final List<DataPoint> HISTORY = new ArrayList<>();

    /** Records a heart-rate reading (beats per minute) taken at the given time, as a watch would. */
    public static void addHeartRate(long timeMillis, float bpm) {
        DataSource source = new DataSource.Builder().setDataType(DataType.TYPE_HEART_RATE_BPM).setType(DataSource.TYPE_RAW).build();
        synchronized (HISTORY) {
            HISTORY.add(new DataPoint(source, TimeUnit.MILLISECONDS.toNanos(timeMillis), TimeUnit.MILLISECONDS.toNanos(timeMillis), bpm));
        }
    }

    HistoryClient() {
    }

    /** One data set per asked type: per bucket when the request buckets by time, else for the whole range. */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        List<DataSet> dataSets = new ArrayList<>();
        List<Bucket> buckets = new ArrayList<>();
        long start = request.getStartTime(TimeUnit.NANOSECONDS);
        long end = request.getEndTime(TimeUnit.NANOSECONDS);
        long step = request.getBucketDuration(TimeUnit.NANOSECONDS);
        if (step <= 0) {
            dataSets.addAll(read(request, start, end));
        } else {
            for (long from = start; from < end; from += step) {
                buckets.add(new Bucket(read(request, from, Math.min(end, from + step))));
            }
        }
        return Tasks.forResult(new DataReadResponse(Status.RESULT_SUCCESS, dataSets, buckets));
    }

    private static List<DataSet> read(DataReadRequest request, long from, long to) {
        List<DataSet> sets = new ArrayList<>();
        for (DataType type : request.getDataTypes()) {
            List<DataPoint> points = new ArrayList<>();
            synchronized (HISTORY) {
                for (DataPoint point : HISTORY) {
                    long time = point.getStartTime(TimeUnit.NANOSECONDS);
                    if (point.getDataType().equals(type) && time >= from && time < to) {
                        points.add(point);
                    }
                }
            }
            DataSource source = new DataSource.Builder().setDataType(type).setType(DataSource.TYPE_DERIVED).build();
            sets.add(new DataSet(source, points));
        }
        return sets;
    }
}
