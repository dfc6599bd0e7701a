package app.map;

public final class InfoWindowClickStub extends e.h.a.b.k.i.f_2 {

	public final GoogleMap.OnInfoWindowClickListener listener;

	/**
	 * The listener is stored as given; null is not rejected.
	 */
	public InfoWindowClickStub(GoogleMap.OnInfoWindowClickListener listener) {
		this.listener = listener;
	}

}
