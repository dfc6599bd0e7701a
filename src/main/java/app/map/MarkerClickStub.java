package app.map;

public final class MarkerClickStub extends e.h.a.b.k.i.k_2 {

	public final GoogleMap.OnMarkerClickListener listener;

	/**
	 * GoogleMap creates one per setOnMarkerClickListener call; the listener may be null.
	 */
	public MarkerClickStub(GoogleMap.OnMarkerClickListener listener) {
		this.listener = listener;
	}

}
