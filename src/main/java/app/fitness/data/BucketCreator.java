/*
 * Rebuilds a Bucket from a safe-parcel Parcel by reading field headers until the end position
 * returned by the header check. Each known id is stored in a local, and all six locals go to the
 * Bucket constructor in id order. Field 3 is decoded through Session.CREATOR and field 5 through
 * DataSet.CREATOR, so nested objects are built by those creators during the same pass.
 */
package app.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BucketCreator implements Parcelable.Creator<Bucket> {
    @Override
    public final Bucket createFromParcel(Parcel source) {
        // Position where this object's fields end; the loop runs until the read position reaches
        // it, and ensureAtEnd compares against it afterwards.
        int offset = SafeParcelReader.validateObjectHeader(source);
        long startTime = 0L;
        long endTime = 0L;
        Session session = null;
        int activityType = 0;
        ArrayList<DataSet> dataSetInstancesList = null;
        // Ids that never appear leave these defaults, 0 or null, in the built Bucket; a repeated
        // id overwrites the earlier value.
        int isSession = 0;

        while (source.dataPosition() < offset) {
            int fieldHeader = source.readInt();
            switch ((char) fieldHeader) {
                case 1:
                    startTime = SafeParcelReader.readLong(source, fieldHeader);
                    break;
                case 2:
                    endTime = SafeParcelReader.readLong(source, fieldHeader);
                    break;
                case 3:
                    session = SafeParcelReader.createParcelable(source, fieldHeader, Session.CREATOR);
                    break;
                case 4:
                    activityType = SafeParcelReader.readInt(source, fieldHeader);
                    break;
                case 5:
                    dataSetInstancesList = SafeParcelReader.createTypedList(source, fieldHeader, DataSet.CREATOR);
                    break;
                case 6:
                    isSession = SafeParcelReader.readInt(source, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, fieldHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(source, offset);
        return new Bucket(startTime, endTime, session, activityType, dataSetInstancesList, isSession);
    }

    @Override
    public final Bucket[] newArray(int size) {
        return new Bucket[size];
    }
}
