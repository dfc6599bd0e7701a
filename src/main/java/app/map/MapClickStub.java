/*
 * Holds an OnMapClickListener in a subclass of the library's map-click callback type.
 */
package app.map;

import e.h.a.b.k.i.d0;

public final class MapClickStub extends d0 {

	public final GoogleMap.OnMapClickListener listener;

	public MapClickStub(GoogleMap.OnMapClickListener listener) {
		this.listener = listener;
	}

}
