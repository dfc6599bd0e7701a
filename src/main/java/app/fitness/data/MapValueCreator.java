/*
 * Rebuilds a MapValue from a safe-parcel Parcel holding an int at id 1 and a float at id 2,
 * skipping any other id.
 */
package app.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.MapValue;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MapValueCreator implements Parcelable.Creator<MapValue> {
    @Override
    public final MapValue createFromParcel(Parcel source) {
        int offset = SafeParcelReader.validateObjectHeader(source);
        // Both default to zero, so an object with no known fields decodes as MapValue(0, 0.0f).
        float fpVal = 0.0F;
        int intVal = 0;

        while (source.dataPosition() < offset) {
            int fieldKey = source.readInt();
            switch ((char) fieldKey) {
                case 1:
                    intVal = SafeParcelReader.readInt(source, fieldKey);
                    break;
                case 2:
                    fpVal = SafeParcelReader.readFloat(source, fieldKey);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, fieldKey);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(source, offset);
        // The int goes first even though fpVal is declared first; the argument order follows the
        // field ids 1 then 2.
        return new MapValue(intVal, fpVal);
    }

    @Override
    public final MapValue[] newArray(int size) {
        return new MapValue[size];
    }
}
