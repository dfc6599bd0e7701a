/*
 * Wraps each raw marker from the delegate's click callback in a new Marker and returns the
 * OnMarkerClickListener's boolean result to the delegate.
 */
package app.map;

public final class MarkerClickStub extends com.google.android.gms.maps.internal.zzas {

	public final GoogleMap.OnMarkerClickListener listener;

	public MarkerClickStub(GoogleMap.OnMarkerClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final boolean zza(com.google.android.gms.internal.maps.zzt marker) {
		return this.listener.onMarkerClick(new com.google.android.gms.maps.model.Marker(marker));
	}

}
