// Plain stand-in for the Samsung Health SDK (a device service, not served here): reads the readings
// the watch recorded, which a test puts in with addHeartRate.
package com.samsung.android.sdk.healthdata;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class HealthDataResolver {

    private static final String HEART_RATE = "com.samsung.health.heart_rate";

    private static final List<Object[]> HEART_RATES = new ArrayList<>();

    /** Records a heart-rate reading as the watch would: start time, beats per minute, beat count. */
    public static void addHeartRate(long startTime, float heartRate, int heartBeatCount) {
        synchronized (HEART_RATES) {
            HEART_RATES.add(new Object[]{startTime, heartRate, heartBeatCount});
        }
    }

    public HealthDataResolver(HealthDataStore store, Handler handler) {
    }

    /** Rows of the request's data type whose start time lies in its time range, oldest first. */
    public HealthResultHolder<ReadResult> read(ReadRequest request) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"start_time", "heart_rate", "heart_beat_count"});
        if (HEART_RATE.equals(request.dataType)) {
            synchronized (HEART_RATES) {
                for (Object[] row : HEART_RATES) {
                    long time = (Long) row[0];
                    if (time >= request.startTime && time < request.endTime) {
                        cursor.addRow(row);
                    }
                }
            }
        }
        return new HealthResultHolder<>(new ReadResult(cursor));
    }

    public static class ReadResult extends HealthResultHolder.BaseResult {
        private final Cursor cursor;

        ReadResult(Cursor cursor) {
            this.cursor = cursor;
        }

        public Cursor getResultCursor() {
            return cursor;
        }
    }

    public static class ReadRequest {
        final String dataType;
        final long startTime;
        final long endTime;

        ReadRequest(String dataType, long startTime, long endTime) {
            this.dataType = dataType;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public static class Builder {
            private String dataType;
            private long startTime;
            private long endTime = Long.MAX_VALUE;

            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            public Builder setLocalTimeRange(String startTimeProperty, String timeOffsetProperty, long startTime, long endTime) {
                this.startTime = startTime;
                this.endTime = endTime;
                return this;
            }

            public ReadRequest build() {
                return new ReadRequest(dataType, startTime, endTime);
            }
        }
    }
}
