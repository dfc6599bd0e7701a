// Stand-in for Google Fit (play-services-fitness, a host service not served here): the data points of
// one data source.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds a source and a copy of the given points. Google Fit's DataSet.Builder takes points with
 * add; this stub's builder has no add, so its sets stay empty.
 */
public final class DataSet {
    private final DataSource dataSource;
    private final List<DataPoint> dataPoints;

    public DataSet(DataSource dataSource, List<DataPoint> dataPoints) {
        this.dataSource = dataSource;
        this.dataPoints = new ArrayList<>(dataPoints);
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(dataPoints);
    }

    @Override
    public String toString() {
        return "DataSet{" + dataSource + " " + dataPoints.size() + " points}";
    }

    public static final class Builder {
        private final DataSource dataSource;

        Builder(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        /**
         * This always gives a set with no points, unlike Google Fit, where build returns the
         * points added to the builder.
         */
        public DataSet build() {
            return new DataSet(dataSource, Collections.<DataPoint>emptyList());
        }
    }
}
