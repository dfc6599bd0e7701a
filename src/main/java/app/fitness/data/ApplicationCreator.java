/*
 * Rebuilds an Application2 from a safe-parcel Parcel. It checks the object header, reads field 1
 * as a string and skips any other id. It then confirms the read stopped at the object's end before
 * calling the constructor.
 */
package app.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ApplicationCreator implements Parcelable.Creator<Application2> {
    @Override
    public final Application2 createFromParcel(Parcel source) {
        int valid = SafeParcelReader.validateObjectHeader(source);
        String data = null;

        while (source.dataPosition() < valid) {
            int field = source.readInt();
            // Casting the header to char keeps its low 16 bits, which hold the field id, so a
            // header of 0x00080001 selects case 1.
            switch ((char) field) {
                case 1:
                    data = SafeParcelReader.createString(source, field);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, field);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(source, valid);
        return new Application2(data);
    }

    @Override
    public final Application2[] newArray(int size) {
        return new Application2[size];
    }
}
