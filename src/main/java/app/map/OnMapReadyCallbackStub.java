/*
 * Handles binder transactions under the IOnMapReadyCallback descriptor given to the superclass.
 * Transaction code 1 reads the map delegate binder, wraps it and gives a new GoogleMap to the
 * callback. Any other code returns false and is left unhandled.
 */
package app.map;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import e.h.a.b.k.i.j_2;

public final class OnMapReadyCallbackStub extends e.h.a.b.i.l.b implements j_2 {

	public final OnMapReadyCallback callback;

	public OnMapReadyCallbackStub(OnMapReadyCallback callback) {
		super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
		this.callback = callback;
	}

	@Override
	public final boolean zza(int code, Parcel in, Parcel out, int flags) {
		// Transaction 1 delivers the map delegate binder
		if (code == 1) {
			IBinder binder = in.readStrongBinder();
			e.h.a.b.k.i.b delegateWrapper;
			if (binder == null) {
				delegateWrapper = null;
			} else {
				IInterface localInterface = binder.queryLocalInterface(
						"com.google.android.gms.maps.internal.IGoogleMapDelegate"
				);
				// A same-process binder yields its local object directly, and otherwise a proxy is
				// built over the binder.
				delegateWrapper = localInterface instanceof e.h.a.b.k.i.b
						? (e.h.a.b.k.i.b) localInterface
						: new e.h.a.b.k.i.v(binder);
			}
			// A null binder makes the GoogleMap constructor throw NullPointerException.
			callback.onMapReady(new GoogleMap(delegateWrapper));
			out.writeNoException();
			return true;
		}
		return false;
	}
}
