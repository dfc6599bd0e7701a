/*
 * Wraps a map delegate interface and turns each RemoteException from a delegate call into the
 * library's unchecked RuntimeRemoteException. The camera position is read from the delegate on
 * every call. The UI settings wrapper is fetched once and then cached in a field. Each listener
 * setter wraps the caller's listener in a stub subclass before passing it to the delegate. The
 * nested interfaces declare the listener types that those stubs hold.
 */
package app.map;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Objects;

public class GoogleMap {

	public final com.google.android.gms.maps.internal.IGoogleMapDelegate delegate;

	/**
	 * Starts null and is filled by the first getUiSettings call.
	 */
	public MarkerHolder uiSettings;

	public GoogleMap(com.google.android.gms.maps.internal.IGoogleMapDelegate delegate) {
		Objects.requireNonNull(delegate, "null reference");
		this.delegate = delegate;
	}

	public final CameraPosition getCameraPosition() {
		try {
			return this.delegate.getCameraPosition();
		} catch (RemoteException e) {
			throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
		}
	}

	public final MarkerHolder getUiSettings() {
		try {
			// The first call fetches the UI settings delegate and stores its wrapper, and later
			// calls return the cached wrapper without a remote call.
			MarkerHolder uiSettings = this.uiSettings;
			if (uiSettings == null) {
				uiSettings = new MarkerHolder(this.delegate.getUiSettings());
				this.uiSettings = uiSettings;
			}
			return uiSettings;
		} catch (RemoteException e) {
			throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
		}
	}

	public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
		try {
			// Each call wraps a non-null listener in a fresh stub; null clears the delegate's listener.
			if (listener == null) {
				this.delegate.setOnCameraIdleListener(null);
			} else {
				this.delegate.setOnCameraIdleListener(new CameraIdleStub(listener));
			}
		} catch (RemoteException e) {
			throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
		}
	}

	public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
		try {
			this.delegate.setOnMarkerClickListener(new MarkerClickStub(listener));
		} catch (RemoteException e) {
			throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
		}
	}


	public interface OnCameraIdleListener {
		void onCameraIdle();
	}

	public interface OnMapClickListener {

	}

	public interface OnMapLongClickListener {

	}

	public interface OnCameraMoveListener {
	}

	public interface OnMarkerClickListener {
		/**
		 * MarkerClickStub passes the returned value back to the delegate unchanged.
		 */
		boolean onMarkerClick(com.google.android.gms.maps.model.Marker marker);
	}

	public interface OnMarkerDragListener {

	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(com.google.android.gms.maps.model.Marker marker);
	}

	public interface OnInfoWindowLongClickListener {
		void onInfoWindowLongClick(com.google.android.gms.maps.model.Marker marker);
	}

	public interface OnMyLocationButtonClickListener {

	}

}
