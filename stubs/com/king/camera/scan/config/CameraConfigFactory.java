// Stand-in for camera-scan's CameraConfigFactory (com.king.camera.scan, not served).
package com.king.camera.scan.config;

import android.content.Context;

public final class CameraConfigFactory {
    private CameraConfigFactory() {
    }

    public static CameraConfig createDefaultCameraConfig(Context context, int lensFacing) {
        return new CameraConfig(lensFacing);
    }
}
