package app.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = d.e0.a.validateObjectHeader(parcel);
		CameraPosition cameraPosition = null;
		byte flag2 = -1;
		byte flag3 = -1;
		int intField4 = 0;
		byte flag6 = -1;
		byte flag7 = -1;
		byte flag8 = -1;
		byte flag9 = -1;
		byte flag10 = -1;
		byte flag11 = -1;
		byte flag12 = -1;
		byte flag14 = -1;
		byte flag15 = -1;
		Float floatField16 = null;
		Float floatField17 = null;
		LatLngBounds bounds = null;
		byte flag19 = -1;
		Integer intField20 = null;
		String stringField21 = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			switch ((char) header) {
				case '\u0002':
					flag2 = d.e0.a.readByte(parcel, header);
					break;
				case '\u0003':
					flag3 = d.e0.a.readByte(parcel, header);
					break;
				case '\u0004':
					intField4 = d.e0.a.readInt(parcel, header);
					break;
				case '\u0005':
					cameraPosition = d.e0.a.createParcelable(
							parcel, header, CameraPosition.CREATOR
					);
					break;
				case '\u0006':
					flag6 = d.e0.a.readByte(parcel, header);
					break;
				case '\u0007':
					flag7 = d.e0.a.readByte(parcel, header);
					break;
				case '\b':
					flag8 = d.e0.a.readByte(parcel, header);
					break;
				case '\t':
					flag9 = d.e0.a.readByte(parcel, header);
					break;
				case '\n':
					flag10 = d.e0.a.readByte(parcel, header);
					break;
				case '\u000b':
					flag11 = d.e0.a.readByte(parcel, header);
					break;
				case '\f':
					flag12 = d.e0.a.readByte(parcel, header);
					break;
				case '\u000e':
					flag14 = d.e0.a.readByte(parcel, header);
					break;
				case '\u000f':
					flag15 = d.e0.a.readByte(parcel, header);
					break;
				case '\u0010':
					floatField16 = d.e0.a.readFloatObject(parcel, header);
					break;
				case '\u0011':
					floatField17 = d.e0.a.readFloatObject(parcel, header);
					break;
				case '\u0012':
					bounds = d.e0.a.createParcelable(
							parcel, header, LatLngBounds.CREATOR
					);
					break;
				case '\u0013':
					flag19 = d.e0.a.readByte(parcel, header);
					break;
				case '\u0014':
					// An empty field leaves the value unset
					int size = d.e0.a.readSize(parcel, header);
					if (size == 0) {
						intField20 = null;
					} else {
						d.e0.a.n(parcel, header, size, 4);
						intField20 = parcel.readInt();
					}
					break;
				case '\u0015':
					stringField21 = d.e0.a.createString(parcel, header);
					break;
				default:
					d.e0.a.skipUnknownField(parcel, header);
			}
		}
		d.e0.a.ensureAtEnd(parcel, end);
		return new GoogleMapOptions(flag2, flag3, intField4, cameraPosition, flag6, flag7, flag8, flag9, flag10,
				flag11, flag12, flag14, flag15, floatField16, floatField17, bounds, flag19, intField20, stringField21
		);
	}

	@Override
	public final Object[] newArray(int size) {
		return new GoogleMapOptions[size];
	}

}
