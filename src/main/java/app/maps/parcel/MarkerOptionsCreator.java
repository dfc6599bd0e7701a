/*
 * Rebuilds a MarkerOptions from a parcel in the SafeParcel format. Fields are read by id until the
 * object's end offset and then passed positionally to the MarkerOptions constructor. Fields that
 * are missing from the parcel keep the defaults set below.
 */
package app.maps.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MarkerOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel offset where this object ends; the loop
        // below stops at that offset.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Locals are named after the parcel field ids they are read from.
        LatLng latLng = null;
        String string3 = null;
        String string4 = null;
        IBinder binder = null;
        float float6 = 0.0f;
        float float7 = 0.0f;
        boolean flag8 = false;
        boolean flag9 = false;
        boolean flag10 = false;
        float float11 = 0.0f;
        // Absent fields keep these defaults: 0.5 for field 12, 1.0 for field 14, and zero, false
        // or null for the rest.
        float float12 = 0.5f;
        float float13 = 0.0f;
        float float14 = 1.0f;
        float float15 = 0.0f;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the header, which select the field id; the full
            // header is still passed to each reader.
            switch ((char) readInt) {
                case 2:
                    latLng = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    string3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    string4 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 6:
                    float6 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 7:
                    float7 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 8:
                    flag8 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    flag9 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    flag10 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 11:
                    float11 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 12:
                    float12 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 13:
                    float13 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 14:
                    float14 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                case 15:
                    float15 = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field ids 2 through 15 in order; a new field must go in the position
        // the constructor expects.
        return new MarkerOptions(latLng, string3, string4, binder, float6, float7, flag8, flag9, flag10, float11, float12, float13, float14, float15);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the given length with every entry null.
        return new MarkerOptions[i];
    }
}
