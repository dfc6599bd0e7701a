/*
 * Rebuilds a Session from a safe-parcel Parcel: longs at ids 1 and 2, strings at ids 3 to 5, an
 * int at id 7, an Application2 at id 8 and a boxed Long at id 9. Id 6 and unknown ids are skipped,
 * and missing ids leave defaults of 0 or null.
 */
package app.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SessionCreator implements Parcelable.Creator<Session> {
    @Override
    public final Session createFromParcel(Parcel source) {
        int headerStart = SafeParcelReader.validateObjectHeader(source);

        long startTime = 0L;
        long endTime = 0L;
        int activityType = 0;
        String identifier = null;
        String name = null;
        String description = null;
        Application2 application = null;
        // A Long object, so an absent id 9 stays null instead of becoming 0.
        Long modifiedTime = null;

        while (source.dataPosition() < headerStart) {
            int fieldHeader = source.readInt();
            // The char cast drops the high half of the header, so for 0x00100007 the switch sees 7
            // and reads activityType.
            switch ((char) fieldHeader) {
                case 1:
                    startTime = SafeParcelReader.readLong(source, fieldHeader);
                    break;
                case 2:
                    endTime = SafeParcelReader.readLong(source, fieldHeader);
                    break;
                case 3:
                    identifier = SafeParcelReader.createString(source, fieldHeader);
                    break;
                case 4:
                    name = SafeParcelReader.createString(source, fieldHeader);
                    break;
                case 5:
                    description = SafeParcelReader.createString(source, fieldHeader);
                    break;
                case 7:
                    activityType = SafeParcelReader.readInt(source, fieldHeader);
                    break;
                case 8:
                    application = SafeParcelReader.createParcelable(source, fieldHeader, Application2.CREATOR);
                    break;
                case 9:
                    modifiedTime = SafeParcelReader.readLongObject(source, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, fieldHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(source, headerStart);
        // The constructor takes activityType after description, so id 7 sits between ids 5 and 8
        // in the argument list.
        return new Session(startTime, endTime, identifier, name, description, activityType, application, modifiedTime);
    }

    @Override
    public final Session[] newArray(int size) {
        return new Session[size];
    }
}
