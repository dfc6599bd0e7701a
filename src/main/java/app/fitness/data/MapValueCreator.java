package app.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.MapValue;

import util.parcel.ParcelFieldReader;

public final class MapValueCreator implements Parcelable.Creator<MapValue> {
    @Override
    public final MapValue createFromParcel(Parcel source) {
        // Reads fields up to this end position. Both values default to 0 when their fields are
        // absent.
        int offset = ParcelFieldReader.validateObjectHeader(source);
        float fpVal = 0.0F;
        int intVal = 0;

        while (source.dataPosition() < offset) {
            int fieldKey = source.readInt();
            switch ((char) fieldKey) {
                case 1:
                    intVal = ParcelFieldReader.readInt(source, fieldKey);
                    break;
                case 2:
                    fpVal = ParcelFieldReader.readFloat(source, fieldKey);
                    break;
                default:
                    ParcelFieldReader.skipUnknownField(source, fieldKey);
                    break;
            }
        }
        ParcelFieldReader.ensureAtEnd(source, offset);
        // Field 1 is the int and field 2 the float, and the constructor takes them in that order.
        return new MapValue(intVal, fpVal);
    }

    @Override
    public final MapValue[] newArray(int size) {
        return new MapValue[size];
    }
}
