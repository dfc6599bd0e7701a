package app.map;

public final class InfoWindowLongClickStub extends e.h.a.b.k.i.h_2 {

	public final GoogleMap.OnInfoWindowLongClickListener listener;

	/**
	 * The listener is kept as passed, with no null check.
	 */
	public InfoWindowLongClickStub(GoogleMap.OnInfoWindowLongClickListener listener) {
		this.listener = listener;
	}

}
