// Plain stand-in for the video SDK's capturer-manager base (its native engine is not rebuilt
// here): it holds the device list and camera availability the subclass reports.
package com.mibevo.LmiDeviceManager;

import android.hardware.camera2.CameraAccessException;

import java.util.HashMap;
import java.util.Map;

public abstract class LmiVideoCapturerManager {
    protected final long address;
    protected String[] devicesArray = new String[0];
    protected final Map<String, Boolean> availability = new HashMap<>();

    public LmiVideoCapturerManager(long address) {
        this.address = address;
    }

    public abstract void enumerateDevices() throws CameraAccessException;

    public abstract boolean startDeviceDetector();

    public abstract boolean stopDeviceDetector();

    /** The engine would re-read devicesArray here; the stand-in has no engine to tell. */
    protected void processDeviceChange() {
    }

    protected synchronized void processAvailable(String cameraId, boolean available) {
        availability.put(cameraId, available);
    }
}
