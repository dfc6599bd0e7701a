package app.maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import lib.parcel.ParcelFieldReader;

/**
 * Rebuilds VisibleRegion from id-tagged fields 2 to 6. Any field missing from the parcel stays
 * null and is passed to the constructor as null.
 */
public final class VisibleRegionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelFieldReader.validateObjectHeader(parcel);
        // Points are named after the parcel field ids they are read from.
        LatLng point2 = null;
        LatLng point3 = null;
        LatLng point4 = null;
        LatLng point5 = null;
        LatLngBounds bounds = null;
        // The loop bound is the end position from the header, so only this object's fields are
        // consumed.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 2:
                    point2 = ParcelFieldReader.createParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 3:
                    point3 = ParcelFieldReader.createParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 4:
                    point4 = ParcelFieldReader.createParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 5:
                    point5 = ParcelFieldReader.createParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 6:
                    bounds = ParcelFieldReader.createParcelable(parcel, readInt, LatLngBounds.CREATOR);
                    break;
                // Unrecognised ids are skipped, so extra fields do not stop decoding.
                default:
                    ParcelFieldReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelFieldReader.ensureAtEnd(parcel, validateObjectHeader);
        return new VisibleRegion(point2, point3, point4, point5, bounds);
    }

    @Override
    public final Object[] newArray(int i) {
        return new VisibleRegion[i];
    }
}
