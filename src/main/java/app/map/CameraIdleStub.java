/*
 * Forwards the delegate's camera-idle callback to a wrapped OnCameraIdleListener.
 */
package app.map;

import com.google.android.gms.maps.internal.zzo;

public final class CameraIdleStub extends zzo {

	public final GoogleMap.OnCameraIdleListener listener;

	public CameraIdleStub(GoogleMap.OnCameraIdleListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onCameraIdle() {
		// GoogleMap never builds this stub with a null listener.
		this.listener.onCameraIdle();
	}

}
