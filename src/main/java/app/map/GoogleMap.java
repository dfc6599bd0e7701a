package app.map;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Objects;

public class GoogleMap {

	public final e.h.a.b.k.i.b delegate;

	public MarkerHolder uiSettings;

	/**
	 * The null check guarantees every GoogleMap method has a delegate to call.
	 */
	public GoogleMap(e.h.a.b.k.i.b delegate) {
		Objects.requireNonNull(delegate, "null reference");
		this.delegate = delegate;
	}

	public final CameraPosition getCameraPosition() {
		try {
			return this.delegate.getCameraPosition();
		} catch (RemoteException e) {
			// RemoteException is checked; wrapping it lets these methods declare no throws clause.
			throw new e.h.a.b.k.j.e_2(e);
		}
	}

	/**
	 * Built on first call, then cached, so later calls make no remote call. Without
	 * synchronization, two first calls at once may each build one.
	 */
	public final MarkerHolder getUiSettings() {
		try {
			MarkerHolder uiSettings = this.uiSettings;
			if (uiSettings == null) {
				uiSettings = new MarkerHolder(this.delegate.getUiSettings());
				this.uiSettings = uiSettings;
			}
			return uiSettings;
		} catch (RemoteException e) {
			throw new e.h.a.b.k.j.e_2(e);
		}
	}

	public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
		try {
			// Each call wraps the listener in a fresh stub; nothing here checks it for null.
			this.delegate.setOnCameraIdleListener(new CameraIdleStub(listener));
		} catch (RemoteException e) {
			throw new e.h.a.b.k.j.e_2(e);
		}
	}

	public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
		try {
			this.delegate.setOnMarkerClickListener(new MarkerClickStub(listener));
		} catch (RemoteException e) {
			throw new e.h.a.b.k.j.e_2(e);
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
		boolean onMarkerClick(e.h.a.b.k.j.c_2 marker);
	}

	public interface OnMarkerDragListener {

	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(e.h.a.b.k.j.c_2 marker);
	}

	public interface OnInfoWindowLongClickListener {
		void onInfoWindowLongClick(e.h.a.b.k.j.c_2 marker);
	}

	public interface OnMyLocationButtonClickListener {

	}

}
