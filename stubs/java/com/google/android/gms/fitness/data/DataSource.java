// Stand-in for Google Fit (play-services-fitness, a host service not served here): where data points
// come from: raw from a sensor, or derived by the service.
package com.google.android.gms.fitness.data;

public final class DataSource {
    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    private final DataType dataType;
    /**
     * Here the type is only read by toString: this stub has no getType, which Google Fit's
     * DataSource offers. It also has no equals, so two sources built alike are not equal.
     */
    private final int type;

    private DataSource(DataType dataType, int type) {
        this.dataType = dataType;
        this.type = type;
    }

    public DataType getDataType() {
        return dataType;
    }

    @Override
    public String toString() {
        return "DataSource{" + (type == TYPE_RAW ? "raw" : "derived") + ":" + dataType.getName() + "}";
    }

    public static final class Builder {
        private DataType dataType;
        private int type = -1;

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public DataSource build() {
            if (dataType == null) {
                throw new IllegalStateException("Must set data type");
            }
            if (type < 0) {
                throw new IllegalStateException("Must set data source type");
            }
            return new DataSource(dataType, type);
        }
    }
}
