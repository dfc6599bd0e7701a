// Stand-in for Google Fit (play-services-fitness, a host service not served here): which data types
// to read over which time range, optionally in time buckets.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Only the asked data types, a time range and a bucket length are kept. Google Fit's request can
 * also carry aggregated types, data sources and a limit, which this stub leaves out.
 */
public final class DataReadRequest {
    private final List<DataType> dataTypes;
    private final long startNanos;
    private final long endNanos;
    private final long bucketNanos;

    DataReadRequest(Builder builder) {
        this.dataTypes = builder.dataTypes;
        this.startNanos = builder.startNanos;
        this.endNanos = builder.endNanos;
        this.bucketNanos = builder.bucketNanos;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    /** 0 when the request does not bucket. */
    public long getBucketDuration(TimeUnit unit) {
        return unit.convert(bucketNanos, TimeUnit.NANOSECONDS);
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private long startNanos;
        private long endNanos;
        private long bucketNanos;

        public Builder read(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        /**
         * This stub keeps only the bucket length. Google Fit also records that the request buckets
         * by time.
         */
        public Builder bucketByTime(int duration, TimeUnit unit) {
            if (duration <= 0) {
                throw new IllegalArgumentException("Must specify a valid minimum duration for an activity segment: " + duration);
            }
            bucketNanos = unit.toNanos(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startNanos = unit.toNanos(start);
            endNanos = unit.toNanos(end);
            return this;
        }

        public DataReadRequest build() {
            if (dataTypes.isEmpty()) {
                throw new IllegalStateException("Must add at least one data source (aggregated or detailed)");
            }
            if (startNanos <= 0 || endNanos <= startNanos) {
                throw new IllegalStateException("Invalid start time: " + startNanos);
            }
            return new DataReadRequest(this);
        }
    }
}
