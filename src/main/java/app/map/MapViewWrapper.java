/*
 * Pairs a map view delegate with its container and forwards getMapAsync to that delegate. The
 * callback is wrapped in an OnMapReadyCallbackStub, so the delegate's reply reaches it as a
 * GoogleMap.
 */
package app.map;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class MapViewWrapper {

	public final e.h.a.b.k.i.c_2 delegate;

	public final ViewGroup container;

	public View view;

	public MapViewWrapper(ViewGroup container,
			e.h.a.b.k.i.c_2 delegate) {
		this.delegate = delegate;

		// Only the container is null-checked, and the delegate is stored as given.
		Objects.requireNonNull(container, "null reference");
		this.container = container;
	}

	public final void getMapAsync(OnMapReadyCallback callback) {
		try {
			this.delegate.getMapAsync(new OnMapReadyCallbackStub(callback));
		} catch (RemoteException e) {
			throw new e.h.a.b.k.j.e_2(e);
		}
	}

}
