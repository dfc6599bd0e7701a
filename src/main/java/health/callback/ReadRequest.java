/*
 * Carries the criteria of a data read, such as a name, filter, time window, paging, options,
 * properties and fields, and flattens them into a Parcel so they can cross a binder call.
 * writeToParcel and the Parcel constructor must walk the fields in exactly the same order and with
 * matching types, because a Parcel holds no field tags; a new field has to be added at the same
 * position in both. ReadProperty is a nested name and value pair carried as a typed list inside
 * the request.
 */
package health.callback;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.vendor.sdk.data.core.ReadOption;

/**
 * This class contains all criteria to make read data request.
 * @hide
 */
final public class ReadRequest implements Parcelable {
    /**
     * A {@link Parcelable.Creator} implementation.
     */
    public static final Parcelable.Creator<ReadRequest> CREATOR = new Parcelable.Creator<ReadRequest>() {
        @Override
        public ReadRequest createFromParcel(Parcel parcel) {
            return new ReadRequest(parcel);
        }

        @Override
        public ReadRequest[] newArray(int size) {
            return new ReadRequest[size];
        }
    };

    public byte flags;
    public final String name;

    public String filter;
    public String sourceId;

    public long startTime;
    public long endTime;
    public int pageSize;
    public int pageNumber;
    public ReadOption options;
    public List<ReadProperty> properties;
    public List<String> fields;
    public long timeout;
    public String tag;
    public String owner;
    public long minTime;
    public long maxTime;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parameters arrive in a different order from the fields, so callers must match them by
     * position with care; endTime and maxTime are boxed and get unboxed on assignment, so passing
     * null for either throws NullPointerException.
     */
    public ReadRequest(String name, String filter, ReadOption options, List<ReadProperty> properties, List<String> fields,
                       byte flags, String sourceId, long timeout, long minTime, int pageSize,
                       int pageNumber, long startTime, String tag, String owner, Long endTime,
                       Long maxTime) {
        this.properties = null;
        this.fields = null;
        this.name = name;
        this.filter = filter;
        this.sourceId = sourceId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.options = options;
        this.properties = properties;
        this.fields = fields;
        this.flags = flags;
        this.timeout = timeout;
        this.tag = tag;
        this.owner = owner;
        this.minTime = minTime;
        this.maxTime = maxTime;
    }

    /**
     * Reads in the order writeToParcel writes: the three strings, the time window, paging,
     * options, property list, field list, flags, timeout, tag, owner, then the min and max times.
     */
    public ReadRequest(Parcel parcel) {
        this.properties = null;
        this.fields = null;
        this.name = parcel.readString();
        this.filter = parcel.readString();
        this.sourceId = parcel.readString();
        this.startTime = parcel.readLong();
        this.endTime = parcel.readLong();
        this.pageSize = parcel.readInt();
        this.pageNumber = parcel.readInt();
        this.options = (ReadOption) parcel.readParcelable(ReadOption.class.getClassLoader());

        // A property list written as null comes back as null here, while an empty list comes back
        // as an empty list.
        List<ReadProperty> arrayListTypedProperty = parcel.createTypedArrayList(ReadProperty.CREATOR);
        this.properties = arrayListTypedProperty;
        // The list is allocated before reading and filled in place, so after unparceling fields
        // always refers to a list object.
        this.fields = new ArrayList<String>();
        parcel.readStringList(this.fields);
        this.flags = parcel.readByte();

        this.timeout = parcel.readLong();
        this.tag = parcel.readString();
        this.owner = parcel.readString();

        this.minTime = parcel.readLong();
        this.maxTime = parcel.readLong();
    }

    /**
     * The flags argument is separate from the flags field; only the field is written, as a single
     * byte.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.filter);
        parcel.writeString(this.sourceId);
        parcel.writeLong(this.startTime);
        parcel.writeLong(this.endTime);
        parcel.writeInt(this.pageSize);
        parcel.writeInt(this.pageNumber);
        // Written with no parcelable flags and read back with ReadOption's class loader, so the
        // stored class must be loadable through that loader.
        parcel.writeParcelable(this.options, 0);
        parcel.writeTypedList(this.properties);
        parcel.writeStringList(this.fields);
        parcel.writeByte(this.flags);
        parcel.writeLong(this.timeout);
        parcel.writeString(this.tag);
        parcel.writeString(this.owner);
        parcel.writeLong(this.minTime);
        parcel.writeLong(this.maxTime);
    }

    public static class ReadProperty implements Parcelable {
        public static final Parcelable.Creator<ReadProperty> CREATOR = new Parcelable.Creator<ReadProperty>() {
            @Override
            public ReadProperty createFromParcel(Parcel parcel) {
                return new ReadProperty(parcel);
            }

            @Override
            public ReadProperty[] newArray(int size) {
                return new ReadProperty[size];
            }
        };

        public final String name;
        public String value;

        /**
         * A null or empty name is rejected.
         */
        public ReadProperty(String name, String value) {
            // Both null and "" are refused, so ReadProperty("", "x") throws
            // IllegalArgumentException, while a null value is accepted.
            if (name != null && !name.isEmpty()) {
                this.name = name;
                this.value = value;
            } else {
                throw new IllegalArgumentException("Null or empty property for read request is not allowed");
            }
        }

        /**
         * Reads name then value, the same order writeToParcel uses.
         */
        public ReadProperty(Parcel in) {
            this.name = in.readString();
            this.value = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.value);
        }

        /**
         * Only the name is returned, so two properties with different values print alike.
         */
        public String toString() {
            return this.name;
        }
    }
}
