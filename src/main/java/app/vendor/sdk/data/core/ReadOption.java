package app.vendor.sdk.data.core;

import android.os.Parcelable;

/**
 * Options of a read request, sent with it in its parcel.
 */
public interface ReadOption extends Parcelable {
}
