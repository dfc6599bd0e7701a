/*
 * Rebuilds a DataPoint from a safe-parcel Parcel: longs at ids 3 and 4, a typed array of Value
 * built by Value.CREATOR at id 5, DataSource objects at ids 1 and 6, and a long at id 7. Id 2 and
 * any other unread id are skipped, and the six locals go to the constructor in id order.
 */
package app.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataPoint;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataPointCreator implements Parcelable.Creator<DataPoint> {
    @Override
    public final DataPoint createFromParcel(Parcel source) {
        int nextParcelOffset = SafeParcelReader.validateObjectHeader(source);
        DataSource iDataSource = null;
        long startTime = 0L;
        long endTime = 0L;
        Value[] iValueArray = null;
        DataSource dataSource = null;
        long receivedTimeInNanos = 0L;

        while (source.dataPosition() < nextParcelOffset) {
            int fieldKey = source.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id; the
            // remaining bits are left for SafeParcelReader to interpret in each read call.
            switch ((char) fieldKey) {
                case 1:
                    iDataSource = SafeParcelReader.createParcelable(source, fieldKey, DataSource.CREATOR);
                    break;
                case 3:
                    startTime = SafeParcelReader.readLong(source, fieldKey);
                    break;
                case 4:
                    endTime = SafeParcelReader.readLong(source, fieldKey);
                    break;
                case 5:
                    iValueArray = SafeParcelReader.createTypedArray(source, fieldKey, Value.CREATOR);
                    break;
                case 6:
                    dataSource = SafeParcelReader.createParcelable(source, fieldKey, DataSource.CREATOR);
                    break;
                case 7:
                    receivedTimeInNanos = SafeParcelReader.readLong(source, fieldKey);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, fieldKey);
                    break;
            }
        }
        // Throws if the loop ended anywhere other than the object's end, for instance after a
        // nested read ran past it.
        SafeParcelReader.ensureAtEnd(source, nextParcelOffset);
        return new DataPoint(iDataSource, startTime, endTime, iValueArray, dataSource, receivedTimeInNanos);
    }

    @Override
    public final DataPoint[] newArray(int size) {
        return new DataPoint[size];
    }
}
