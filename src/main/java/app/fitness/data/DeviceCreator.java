/*
 * Rebuilds a Device2 from a safe-parcel Parcel, reading strings at ids 1, 2 and 4 and ints at ids
 * 5 and 6. Id 3 and any other id are skipped.
 */
package app.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DeviceCreator implements Parcelable.Creator<Device2> {
    @Override
    public final Device2 createFromParcel(Parcel source) {
        int valid = SafeParcelReader.validateObjectHeader(source);
        // Absent ids leave these at 0 or null; if an id appears twice, the later value wins.
        int i = 0;
        int i2 = 0;
        String data = null;
        String data2 = null;
        String data3 = null;

        while (source.dataPosition() < valid) {
            int field = source.readInt();
            switch ((char) field) {
                case '\001':
                    data = SafeParcelReader.createString(source, field);
                    break;
                case '\002':
                    data2 = SafeParcelReader.createString(source, field);
                    break;
                case '\004':
                    data3 = SafeParcelReader.createString(source, field);
                    break;
                case '\005':
                    i = SafeParcelReader.readInt(source, field);
                    break;
                case '\006':
                    i2 = SafeParcelReader.readInt(source, field);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, field);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(source, valid);
        // Arguments put the strings first: ids 1, 2 and 4 as data, data2 and data3, then ids 5 and
        // 6 as i and i2.
        return new Device2(data, data2, data3, i, i2);
    }

    @Override
    public final Device2[] newArray(int size) {
        return new Device2[size];
    }
}
