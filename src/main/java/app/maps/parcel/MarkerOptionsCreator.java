package app.maps.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import lib.parcel.ParcelFieldReader;

/**
 * Rebuilds MarkerOptions from a parcel holding a header and then id-tagged fields. Fields can
 * arrive in any order, and any that are absent keep the defaults set below.
 */
public final class MarkerOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelFieldReader.validateObjectHeader(parcel);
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
        // Fields 12 and 14 start at 0.5 and 1.0 rather than zero, so a parcel that omits them
        // still yields those values.
        float float12 = 0.5f;
        float float13 = 0.0f;
        float float14 = 1.0f;
        float float15 = 0.0f;
        // The header check returns this object's end position. Reading stops there, so data after
        // the object is left for the caller.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the tag, which are matched as the field id.
            // The full tag still goes to each reader.
            switch ((char) readInt) {
                case 2:
                    latLng = ParcelFieldReader.createParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    string3 = ParcelFieldReader.createString(parcel, readInt);
                    break;
                case 4:
                    string4 = ParcelFieldReader.createString(parcel, readInt);
                    break;
                case 5:
                    binder = ParcelFieldReader.readIBinder(parcel, readInt);
                    break;
                case 6:
                    float6 = ParcelFieldReader.readFloat(parcel, readInt);
                    break;
                case 7:
                    float7 = ParcelFieldReader.readFloat(parcel, readInt);
                    break;
                case 8:
                    flag8 = ParcelFieldReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    flag9 = ParcelFieldReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    flag10 = ParcelFieldReader.readBoolean(parcel, readInt);
                    break;
                case 11:
                    float11 = ParcelFieldReader.readFloat(parcel, readInt);
                    break;
                case 12:
                    float12 = ParcelFieldReader.readFloat(parcel, readInt);
                    break;
                case 13:
                    float13 = ParcelFieldReader.readFloat(parcel, readInt);
                    break;
                case 14:
                    float14 = ParcelFieldReader.readFloat(parcel, readInt);
                    break;
                case 15:
                    float15 = ParcelFieldReader.readFloat(parcel, readInt);
                    break;
                // Unknown ids are skipped rather than rejected, so extra fields do not stop
                // decoding.
                default:
                    ParcelFieldReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped at the object's end position before the result is built.
        ParcelFieldReader.ensureAtEnd(parcel, validateObjectHeader);
        return new MarkerOptions(latLng, string3, string4, binder, float6, float7, flag8, flag9, flag10, float11, float12, float13, float14, float15);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MarkerOptions[i];
    }
}
