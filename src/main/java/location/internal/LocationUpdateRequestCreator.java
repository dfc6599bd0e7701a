/*
 * Rebuilds an x from a safe-parcel by reading tagged fields up to the object's end and passing
 * them to x's constructor, with the three binder fields kept as raw IBinder values.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import location.internal.v;
import location.internal.x;

/** Parcelable creator for {@link x}. */
public final class LocationUpdateRequestCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int size = SafeParcelReader.validateObjectHeader(in);
    // Opcode stays 1 when field 1 is absent, the same value LocationClient passes when
    // registering.
    int opcode = 1;
    v request = null;
    IBinder transport = null;
    PendingIntent intent = null;
    IBinder callbackBinder = null;
    IBinder clientCallback = null;
    while (in.dataPosition() < size) {
      int header = in.readInt();
      // Casting to char keeps the header's low 16 bits, which hold the field id, so a header whose
      // low bits hold 2 selects case 2.
      switch ((char)header) {
        case 1:
          opcode = SafeParcelReader.readInt(in, header);
          break;
        case 2:
          request = SafeParcelReader.createParcelable(in, header, v.CREATOR);
          break;
        case 3:
          transport = SafeParcelReader.readIBinder(in, header);
          break;
        case 4:
          intent = SafeParcelReader.createParcelable(in, header, PendingIntent.CREATOR);
          break;
        case 5:
          callbackBinder = SafeParcelReader.readIBinder(in, header);
          break;
        case 6:
          clientCallback = SafeParcelReader.readIBinder(in, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, header);
      }
    }
    // Fails if the loop did not stop exactly at the object's end.
    SafeParcelReader.ensureAtEnd(in, size);
    return new x(opcode, request, transport, intent, callbackBinder, clientCallback);
  }

  @Override
  public final Object[] newArray(int i) {
    return new x[i];
  }
}
