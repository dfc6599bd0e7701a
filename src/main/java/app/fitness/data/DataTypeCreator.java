/*
 * Rebuilds a DataType from a safe-parcel Parcel. Ids 1, 3 and 4 are strings, id 2 is a typed list
 * of Field decoded by Field.CREATOR, and unknown ids are skipped by size.
 */
package app.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataTypeCreator implements Parcelable.Creator<DataType> {
    @Override
    public final DataType createFromParcel(Parcel source) {
        int objectHeaderPosition = SafeParcelReader.validateObjectHeader(source);

        String name = null;
        // Stays null rather than empty when id 2 is absent, so a DataType decoded without fields
        // receives a null list.
        ArrayList<Field> fields = null;
        String packageName = null;
        String aggregateName = null;

        while (source.dataPosition() < objectHeaderPosition) {
            int fieldId = source.readInt();
            switch ((char) fieldId) {
                case 1:
                    name = SafeParcelReader.createString(source, fieldId);
                    break;
                case 2:
                    fields = SafeParcelReader.createTypedList(source, fieldId, Field.CREATOR);
                    break;
                case 3:
                    packageName = SafeParcelReader.createString(source, fieldId);
                    break;
                case 4:
                    aggregateName = SafeParcelReader.createString(source, fieldId);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, fieldId);
                    break;
            }
        }
        // Throws unless the read position is exactly at the object's end, so an over-long nested
        // field fails here instead of running into the next object.
        SafeParcelReader.ensureAtEnd(source, objectHeaderPosition);
        return new DataType(name, fields, packageName, aggregateName);
    }

    @Override
    public final DataType[] newArray(int size) {
        return new DataType[size];
    }
}
