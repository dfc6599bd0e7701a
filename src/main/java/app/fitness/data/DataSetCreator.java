/*
 * Rebuilds a DataSet from a safe-parcel Parcel. It reads a DataSource at id 1, a list of
 * RawDataPoint at id 3, a typed list of DataSource at id 4 and an int at id 1000. It then passes
 * them to the constructor with the id-1000 int first.
 */
package app.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.RawDataPoint;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataSetCreator implements Parcelable.Creator<DataSet> {
    @Override
    public final DataSet createFromParcel(Parcel source) {
        int objectHeaderPosition = SafeParcelReader.validateObjectHeader(source);

        int version = 0;
        DataSource iDataSource = null;
        // Created up front because readList fills an existing list; if id 3 is absent the DataSet
        // receives an empty list, not null, while dataSources stays null.
        ArrayList<RawDataPoint> rawDataPoints = new ArrayList<>();
        ArrayList<DataSource> dataSources = null;

        while (source.dataPosition() < objectHeaderPosition) {
            int fieldHeader = source.readInt();
            switch ((char) fieldHeader) {
                case 1:
                    iDataSource = SafeParcelReader.createParcelable(source, fieldHeader, DataSource.CREATOR);
                    break;
                case 3:
                    // The class loader lets Parcel.readList resolve the element classes written
                    // into the list.
                    SafeParcelReader.readList(source, fieldHeader, rawDataPoints, DataSetCreator.class.getClassLoader());
                    break;
                case 4:
                    dataSources = SafeParcelReader.createTypedList(source, fieldHeader, DataSource.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(source, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, fieldHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(source, objectHeaderPosition);
        return new DataSet(version, iDataSource, rawDataPoints, dataSources);
    }

    @Override
    public final DataSet[] newArray(int size) {
        return new DataSet[size];
    }
}
