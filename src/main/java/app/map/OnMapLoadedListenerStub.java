/*
 * Holds an OnMyLocationButtonClickListener in a subclass of a library callback type.
 */
package app.map;

public final class OnMapLoadedListenerStub extends e.h.a.b.k.i.m_2 {

	public final GoogleMap.OnMyLocationButtonClickListener listener;

	public OnMapLoadedListenerStub(GoogleMap.OnMyLocationButtonClickListener listener) {
		this.listener = listener;
	}

}
