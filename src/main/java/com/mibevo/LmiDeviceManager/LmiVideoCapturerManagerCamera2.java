package com.mibevo.LmiDeviceManager;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.util.ArrayList;

/**
 * Keeps devicesArray limited to cameras that pass hasCapabilities, refreshed on each availability
 * event.
 */
public class LmiVideoCapturerManagerCamera2 extends LmiVideoCapturerManager
{
	/**
	 * Description: This is an internal class that handles all of the logic necessary for the callbacks.
	 */
	public class AvailabilityCallback extends CameraManager.AvailabilityCallback
	{
		private AvailabilityCallback()
		{
		}

		/**
		 * stopped is read and set under the callback's monitor, so a stop() from another thread is
		 * seen on the handler thread.
		 */
		private synchronized boolean isStopped()
		{
			return stopped;
		}

		public boolean stopped = false;

		@Override
		public void onCameraAvailable(String cameraId)
		{
			// Events that arrive after stop() are ignored.
			if (isStopped())
			{
				return;
			}
			Log.i("LmiVideoCapturerManager", "Camera " + cameraId + " marked available");
			// A failed enumeration is only logged. The change is still reported, against the
			// previous devicesArray.
			try
			{
				enumerateDevices();
			}
			catch (Exception e)
			{
				Log.e("LmiVideoCapturerManager", "Failed to enumerate cameras", e);
			}
			LmiVideoCapturerManagerCamera2.this.processDeviceChange();
			LmiVideoCapturerManagerCamera2.this.processAvailable(cameraId, true);
		}

		@Override
		public void onCameraUnavailable(String cameraId)
		{
			if (isStopped())
			{
				return;
			}
			Log.i("LmiVideoCapturerManager", "Camera " + cameraId + " marked unavailable");
			try
			{
				enumerateDevices();
			}
			catch (Exception e)
			{
				Log.e("LmiVideoCapturerManager", "Failed to enumerate cameras", e);
			}
			LmiVideoCapturerManagerCamera2.this.processDeviceChange();
			LmiVideoCapturerManagerCamera2.this.processAvailable(cameraId, false);
		}

		public synchronized void stop()
		{
			stopped = true;
		}
	}

	/**
	 * The CameraManager instance that is necessary for enumerating cameras.
	 */
	static private CameraManager manager;
	/**
	 * The handler and its thread are static and shared by every instance. They are guarded by the
	 * synchronized static methods.
	 */
	static private Handler handler;
	static private HandlerThread handlerThread;

	/**
	 * The callback that we will use to listen for events for availability and change.
	 */
	private AvailabilityCallback callback;

	public LmiVideoCapturerManagerCamera2(Context context, long address)
	{
		super(address);
		Log.i("LmiVideoCapturerManager", "constructing Camera2 capturer manager");
		getManager(context);
	}

	/**
	 * Collects the IDs of the cameras that have the required capabilities.
	 */
	@Override
	public void enumerateDevices() throws CameraAccessException
	{
		// The list is rebuilt from scratch on each call, keeping the order of getCameraIdList.
		String[] deviceNames = manager.getCameraIdList();
		ArrayList<String> devices = new ArrayList<>(deviceNames.length);
		for (int ii = 0; ii < deviceNames.length; ++ii)
		{
			if (LmiVideoCapturerCamera2.hasCapabilities(manager, deviceNames[ii]))
			{
				devices.add(deviceNames[ii]);
			}

		}
		devicesArray = devices.toArray(new String[devices.size()]);
	}

	public static synchronized Handler getHandler()
	{
		if (handler == null)
		{
			// Started lazily. stopHandler clears both fields, so the next call starts a fresh
			// thread.
			handlerThread = new HandlerThread("Camera Manager handler");
			handlerThread.start();
			handler = new Handler(handlerThread.getLooper());
		}
		return handler;
	}

	/**
	 * Returns the shared CameraManager, creating it on first use.
	 */
	public static synchronized CameraManager getManager(Context context)
	{
		if (manager == null)
		{
			// The application context is used so the cached static manager holds no Activity.
			manager = (CameraManager) context.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);

		}
		return manager;
	}

	/**
	 * Description: This is a life cycle method that starts the Device Detector.
	 */
	@Override
	public boolean startDeviceDetector()
	{
		try
		{
			callback = new AvailabilityCallback();
			// The callback is registered before the first enumeration, so a change that happens
			// during the scan still triggers a later refresh.
			manager.registerAvailabilityCallback(callback, getHandler());
			enumerateDevices();
			return true;
		}
		catch (Exception e)
		{
			Log.e("LmiVideoCapturerManager", "Failed to enumerate cameras", e);
			return false;
		}
	}

	/**
	 * Description: This is a life cycle method that stops the Device Detector.
	 */
	@Override

	public boolean stopDeviceDetector()
	{
		if (callback == null)
		{
			return true;
		}
		// Marked stopped before unregistering, so events already in flight are dropped.
		callback.stop();
		manager.unregisterAvailabilityCallback(callback);
		stopHandler();
		callback = null;
		return true;
	}

	public static synchronized void stopHandler()
	{
		if (handler != null)
		{
			try
			{
				// quitSafely lets queued messages finish, and join waits for the thread to exit.
				// Must not be called on the handler thread, where join would wait on itself.
				handlerThread.quitSafely();
				handlerThread.join();
			}
			catch (Exception e)
			{
				Log.e("LmiVideoCapturerManager", "Unable to stop Camera Manager handler thread", e);
			}
			// Cleared even when stopping failed, so getHandler always builds a new thread next
			// time.
			handler = null;
			handlerThread = null;
		}
	}
}
