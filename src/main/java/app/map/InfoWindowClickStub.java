/*
 * Receives the delegate's info-window click as a raw marker object, wraps it in a new Marker and
 * passes it to the OnInfoWindowClickListener.
 */
package app.map;

public final class InfoWindowClickStub extends com.google.android.gms.maps.internal.zzac {

	public final GoogleMap.OnInfoWindowClickListener listener;

	public InfoWindowClickStub(GoogleMap.OnInfoWindowClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void zze(com.google.android.gms.internal.maps.zzt marker) {
		this.listener.onInfoWindowClick(new com.google.android.gms.maps.model.Marker(marker));
	}

}
