/*
 * Rebuilds a v from a safe-parcel. It reads the object header to learn where the object ends, then
 * reads tagged fields one at a time until that point. Each field is stored by its id, and ids it
 * does not know are skipped. All values, defaults included, then go to v's constructor, while
 * newArray supplies typed arrays for Parcelable.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

import e.h.a.b.e.o.c_2;
import location.internal.v;

import java.util.List;

/** Parcelable creator for {@link v}. */
public final class LocationRequestInternalCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    // The returned size is the parcel position where this object ends, not a byte count; the loop
    // compares dataPosition against it.
    int size = SafeParcelReader.validateObjectHeader(in);
    LocationRequest request = null;
    // Fields missing from the parcel keep these defaults; clients starts as v.C rather than null.
    List<c_2> clients = v.C;
    String tag = null;
    boolean coarseLocations = false;
    boolean child = false;
    boolean subscription = false;
    String copyright = null;
    boolean forceCoarseLocation = false;
    boolean hideFromAppOps = false;
    String contextId = null;
    // Long.MAX_VALUE stays the wait time when field 14 is absent.
    long maxWaitTime = Long.MAX_VALUE;

    while (in.dataPosition() < size) {
      int header = in.readInt();

      // Ids 2 to 4 have no case, so like any other unlisted id they reach the default branch.
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          request = SafeParcelReader.createParcelable(in, header, LocationRequest.CREATOR);
          break;
        case 5:
          clients = SafeParcelReader.createTypedList(in, header, c_2.CREATOR);
          break;
        case 6:
          tag = SafeParcelReader.createString(in, header);
          break;
        case 7:
          coarseLocations = SafeParcelReader.readBoolean(in, header);
          break;
        case 8:
          child = SafeParcelReader.readBoolean(in, header);
          break;
        case 9:
          subscription = SafeParcelReader.readBoolean(in, header);
          break;
        case 10:
          copyright = SafeParcelReader.createString(in, header);
          break;
        case 11:
          forceCoarseLocation = SafeParcelReader.readBoolean(in, header);
          break;
        case 12:
          hideFromAppOps = SafeParcelReader.readBoolean(in, header);
          break;
        case 13:
          contextId = SafeParcelReader.createString(in, header);
          break;
        case 14:
          maxWaitTime = SafeParcelReader.readLong(in, header);
          break;
        default:
          // Skipping uses the length held in the header, so fields this reader does not know do
          // not shift the reading of later fields.
          SafeParcelReader.skipUnknownField(in, header);
      }
    }
    // Fails if reading stopped anywhere other than exactly at the object's end.
    SafeParcelReader.ensureAtEnd(in, size);
    return new v(
        request, clients, tag, coarseLocations, child, subscription,
        copyright, forceCoarseLocation, hideFromAppOps, contextId, maxWaitTime);
  }

  @Override
  public final Object[] newArray(int size) {
    return new v[size];
  }
}
