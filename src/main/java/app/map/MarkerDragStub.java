/*
 * Holds an OnMarkerDragListener in a subclass of a library callback type.
 */
package app.map;

import e.h.a.b.k.i.f0;

public final class MarkerDragStub extends f0 {

	public final GoogleMap.OnMarkerDragListener listener;

	public MarkerDragStub(GoogleMap.OnMarkerDragListener listener) {
		this.listener = listener;
	}

}
