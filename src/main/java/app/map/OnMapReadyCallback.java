/*
 * Receives the GoogleMap that OnMapReadyCallbackStub builds from the delivered delegate.
 */
package app.map;

public interface OnMapReadyCallback {
	void onMapReady(GoogleMap map);
}
