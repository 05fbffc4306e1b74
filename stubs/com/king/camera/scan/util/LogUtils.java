// Stand-in for camera-scan's LogUtils (com.king.camera.scan, not served).
package com.king.camera.scan.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void d(String msg) {
        Log.d("CameraScan", msg);
    }
}
