/*
 * Rebuilds a VisibleRegion from a SafeParcel-format parcel: four LatLng points with ids 2 to 5 and
 * a LatLngBounds with id 6, each read with its CREATOR. Other ids are skipped, and any field that
 * is absent stays null.
 */
package app.maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class VisibleRegionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the offset where this object ends; the loop reads fields until the parcel
        // position reaches it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Points are named after the parcel field ids they are read from.
        LatLng point2 = null;
        LatLng point3 = null;
        LatLng point4 = null;
        LatLng point5 = null;
        LatLngBounds bounds = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header pick the field id, and the full header goes to the
            // reader.
            switch ((char) readInt) {
                case 2:
                    point2 = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    point3 = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 4:
                    point4 = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 5:
                    point5 = SafeParcelReader.createParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 6:
                    bounds = SafeParcelReader.createParcelable(parcel, readInt, LatLngBounds.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Points are passed in id order 2, 3, 4, 5, followed by the bounds; any of them may be
        // null.
        return new VisibleRegion(point2, point3, point4, point5, bounds);
    }

    @Override
    public final Object[] newArray(int i) {
        return new VisibleRegion[i];
    }
}
