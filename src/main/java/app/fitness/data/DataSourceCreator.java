/*
 * Rebuilds a DataSource from a safe-parcel Parcel: a DataType at id 1, an int at id 3, a Device2
 * at id 4, an Application2 at id 5 and a string at id 6. Each nested object is built by its own
 * CREATOR, while id 2 and any other id fall to the default branch and are skipped by size.
 */
package app.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataType;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataSourceCreator implements Parcelable.Creator<DataSource> {
    @Override
    public final DataSource createFromParcel(Parcel source) {
        int valid = SafeParcelReader.validateObjectHeader(source);
        int i = 0;
        DataType dataType = null;
        Device2 device = null;
        Application2 application = null;
        String streamName = null;

        while (source.dataPosition() < valid) {
            int field = source.readInt();
            switch ((char) field) {
                // The char literals '\001' to '\006' equal the ints 1 to 6, so these cases match
                // the same ids as plain int cases would.
                case '\001':
                    dataType = SafeParcelReader.createParcelable(source, field, DataType.CREATOR);
                    break;
                case '\003':
                    i = SafeParcelReader.readInt(source, field);
                    break;
                case '\004':
                    device = SafeParcelReader.createParcelable(source, field, Device2.CREATOR);
                    break;
                case '\005':
                    application = SafeParcelReader.createParcelable(source, field, Application2.CREATOR);
                    break;
                case '\006':
                    streamName = SafeParcelReader.createString(source, field);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, field);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(source, valid);
        // Arguments follow id order 1, 3, 4, 5, 6; any id left unread keeps its 0 or null default.
        return new DataSource(dataType, i, device, application, streamName);
    }

    @Override
    public final DataSource[] newArray(int size) {
        return new DataSource[size];
    }
}
