/*
 * Rebuilds a Value from a safe-parcel Parcel: an int format, a boolean, a float, a string, a
 * Bundle and int, float and byte arrays at ids 1 to 8. Ids 7 and 8 are decoded by hand from a
 * size-prefixed field rather than through a SafeParcelReader array helper. All eight locals go to
 * the constructor in id order.
 */
package app.fitness.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValueCreator implements Parcelable.Creator<Value> {
    @Override
    public final Value createFromParcel(Parcel source) {
        int offset = SafeParcelReader.validateObjectHeader(source);

        String strValue = null;
        Bundle mapValue = null;
        int format = 0;
        boolean hasSet = false;
        float floatValue = 0.0F;
        int[] intArrayValue = null;
        float[] floatArrayValue = null;
        byte[] byteArrayValue = null;

        while (source.dataPosition() < offset) {
            int fieldHeader = source.readInt();
            switch ((char) fieldHeader) {
                case 1:
                    format = SafeParcelReader.readInt(source, fieldHeader);
                    break;
                case 2:
                    hasSet = SafeParcelReader.readBoolean(source, fieldHeader);
                    break;
                case 3:
                    floatValue = SafeParcelReader.readFloat(source, fieldHeader);
                    break;
                case 4:
                    strValue = SafeParcelReader.createString(source, fieldHeader);
                    break;
                case 5:
                    mapValue = SafeParcelReader.createBundle(source, fieldHeader);
                    break;
                case 6:
                    intArrayValue = SafeParcelReader.createIntArray(source, fieldHeader);
                    break;
                case 7:
                    // Size-prefixed array: read it, then skip to the end of the field
                    int floatArrayLen = SafeParcelReader.readSize(source, fieldHeader);
                    // Records the position just after the header, where the payload starts; adding
                    // floatArrayLen to it gives the field's end.
                    int floatArrayEnd = source.dataPosition();
                    // A size of 0 means there is no payload, so the array stays null and the
                    // position needs no move.
                    if (floatArrayLen == 0) {
                        floatArrayValue = null;
                    } else {
                        floatArrayValue = source.createFloatArray();
                        // createFloatArray reads a length int and then the floats; jumping to
                        // start plus size skips any trailing bytes. For two floats the payload is
                        // 4 + 8 = 12 bytes, so from start p the position lands at p + 12.
                        source.setDataPosition(floatArrayEnd + floatArrayLen);
                    }
                    break;
                case 8:
                    int byteArrayLen = SafeParcelReader.readSize(source, fieldHeader);
                    int byteArrayEnd = source.dataPosition();
                    if (byteArrayLen == 0) {
                        byteArrayValue = null;
                    } else {
                        byteArrayValue = source.createByteArray();
                        // Same jump for bytes: createByteArray reads a length and the data, which
                        // Parcel pads to a multiple of 4, so the recorded size moves the position
                        // to the true field end.
                        source.setDataPosition(byteArrayEnd + byteArrayLen);
                    }
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, fieldHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(source, offset);
        return new Value(format, hasSet, floatValue, strValue, mapValue, intArrayValue, floatArrayValue, byteArrayValue);
    }

    @Override
    public final Value[] newArray(int size) {
        return new Value[size];
    }
}
