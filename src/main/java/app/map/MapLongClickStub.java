/*
 * Holds an OnMapLongClickListener in a subclass of the library's long-click callback type.
 */
package app.map;

import e.h.a.b.k.i.b0;

public final class MapLongClickStub extends b0 {

	public final GoogleMap.OnMapLongClickListener listener;

	public MapLongClickStub(GoogleMap.OnMapLongClickListener listener) {
		this.listener = listener;
	}

}
