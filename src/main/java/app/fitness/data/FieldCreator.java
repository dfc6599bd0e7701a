package app.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import util.parcel.ParcelFieldReader;

public final class FieldCreator implements Parcelable.Creator<Field> {
    @Override
    public final Field createFromParcel(Parcel source) {
        int valid = ParcelFieldReader.validateObjectHeader(source);

        String name = null;
        int format = 0;
        // Boxed so that an absent field 3 stays null, distinct from an explicit false.
        Boolean optional = null;

        while (source.dataPosition() < valid) {
            int fieldname = source.readInt();
            // Only the low 16 bits select the field. Ids other than 1 to 3 are skipped.
            switch ((char) fieldname) {
                case 1:
                    name = ParcelFieldReader.createString(source, fieldname);
                    break;
                case 2:
                    format = ParcelFieldReader.readInt(source, fieldname);
                    break;
                case 3:
                    optional = ParcelFieldReader.readBooleanObject(source, fieldname);
                    break;
                default:
                    ParcelFieldReader.skipUnknownField(source, fieldname);
                    break;
            }
        }
        ParcelFieldReader.ensureAtEnd(source, valid);
        return new Field(name, format, optional);
    }

    @Override
    public final Field[] newArray(int size) {
        return new Field[size];
    }
}
