// Plain stand-in for the video SDK's Camera2 capturer (its native engine is not rebuilt here):
// only the two static helpers the device manager classes call.
package com.mibevo.LmiDeviceManager;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public class LmiVideoCapturerCamera2 {

    /** A camera is usable when it reports the backward-compatible capability. */
    public static boolean hasCapabilities(CameraManager manager, String cameraId) throws CameraAccessException {
        int[] capabilities = manager.getCameraCharacteristics(cameraId)
                .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (capabilities == null) {
            return false;
        }
        for (int capability : capabilities) {
            if (capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                return true;
            }
        }
        return false;
    }

    public static String pixelFormatToString(int format) {
        switch (format) {
            case ImageFormat.YUV_420_888:
                return "YUV_420_888";
            case ImageFormat.NV21:
                return "NV21";
            case ImageFormat.JPEG:
                return "JPEG";
            default:
                return "UNKNOWN";
        }
    }
}
