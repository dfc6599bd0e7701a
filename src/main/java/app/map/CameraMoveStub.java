/*
 * Holds an OnCameraMoveListener in a subclass of the library's camera-move callback type.
 */
package app.map;

public final class CameraMoveStub extends e.h.a.b.k.i.w {

	public final GoogleMap.OnCameraMoveListener listener;

	public CameraMoveStub(GoogleMap.OnCameraMoveListener listener) {
		this.listener = listener;
	}

}
