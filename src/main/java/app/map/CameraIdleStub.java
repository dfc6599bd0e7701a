package app.map;

import e.h.a.b.k.i.z;

public final class CameraIdleStub extends z {

	public final GoogleMap.OnCameraIdleListener listener;

	/**
	 * GoogleMap wraps each idle listener in this; null passes unchecked.
	 */
	public CameraIdleStub(GoogleMap.OnCameraIdleListener listener) {
		this.listener = listener;
	}

}
