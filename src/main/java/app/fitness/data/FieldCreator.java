/*
 * Rebuilds a Field from a safe-parcel Parcel with a name string at id 1, an int format at id 2 and
 * a boxed Boolean at id 3.
 */
package app.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FieldCreator implements Parcelable.Creator<Field> {
    @Override
    public final Field createFromParcel(Parcel source) {
        int valid = SafeParcelReader.validateObjectHeader(source);

        String name = null;
        // Defaults to 0 when id 2 is missing.
        int format = 0;
        // Kept as a Boolean object, so an absent id 3 reaches the constructor as null rather than
        // false.
        Boolean optional = null;

        while (source.dataPosition() < valid) {
            int fieldname = source.readInt();
            switch ((char) fieldname) {
                case 1:
                    name = SafeParcelReader.createString(source, fieldname);
                    break;
                case 2:
                    format = SafeParcelReader.readInt(source, fieldname);
                    break;
                case 3:
                    optional = SafeParcelReader.readBooleanObject(source, fieldname);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, fieldname);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(source, valid);
        return new Field(name, format, optional);
    }

    @Override
    public final Field[] newArray(int size) {
        return new Field[size];
    }
}
