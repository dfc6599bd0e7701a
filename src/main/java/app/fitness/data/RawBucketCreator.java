/*
 * Rebuilds a RawBucket from a safe-parcel Parcel with the same six ids as BucketCreator, except
 * that id 5 is a typed list of RawDataSet. Ids 1 and 2 are longs, 3 a Session, and 4 and 6 ints.
 * All six locals go to the constructor in id order.
 */
package app.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.data.RawDataSet;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RawBucketCreator implements Parcelable.Creator<RawBucket> {
    @Override
    public final RawBucket createFromParcel(Parcel source) {
        // End position of this object's fields; the loop reads headers until the position reaches
        // it, and the nested Session and list reads advance past their own payloads.
        int offset = SafeParcelReader.validateObjectHeader(source);
        long startTimeMicroSeconds = 0L;
        long endTimeMicroSeconds = 0L;
        Session session = null;
        int activityType = 0;
        // Stays null, not an empty list, when id 5 is absent.
        ArrayList<RawDataSet> dataSetList = null;
        int isSession = 0;

        while (source.dataPosition() < offset) {
            int fieldHeader = source.readInt();
            switch ((char) fieldHeader) {
                case 1:
                    startTimeMicroSeconds = SafeParcelReader.readLong(source, fieldHeader);
                    break;
                case 2:
                    endTimeMicroSeconds = SafeParcelReader.readLong(source, fieldHeader);
                    break;
                case 3:
                    session = SafeParcelReader.createParcelable(source, fieldHeader, Session.CREATOR);
                    break;
                case 4:
                    activityType = SafeParcelReader.readInt(source, fieldHeader);
                    break;
                case 5:
                    dataSetList = SafeParcelReader.createTypedList(source, fieldHeader, RawDataSet.CREATOR);
                    break;
                case 6:
                    isSession = SafeParcelReader.readInt(source, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, fieldHeader);
                    break;
            }
        }
        // Throws if reading overshot the recorded end, for example when a nested field's size
        // disagrees with what its creator consumed.
        SafeParcelReader.ensureAtEnd(source, offset);
        return new RawBucket(startTimeMicroSeconds, endTimeMicroSeconds, session, activityType, dataSetList, isSession);
    }

    @Override
    public final RawBucket[] newArray(int size) {
        return new RawBucket[size];
    }
}
