/*
 * Receives the delegate's info-window long click as a raw marker object, wraps it in a new Marker
 * and passes it to the OnInfoWindowLongClickListener.
 */
package app.map;

public final class InfoWindowLongClickStub extends com.google.android.gms.maps.internal.zzag {

	public final GoogleMap.OnInfoWindowLongClickListener listener;

	public InfoWindowLongClickStub(GoogleMap.OnInfoWindowLongClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void zzf(com.google.android.gms.internal.maps.zzt marker) {
		this.listener.onInfoWindowLongClick(new com.google.android.gms.maps.model.Marker(marker));
	}

}
