// Stand-in for the camera side of the meeting SDK's native media engine (the rest of the engine is
// HwmConfCloud): as the native engine does through JNI, opening the camera lists the cameras through
// the Java engine's device info (JNIBridge.createCaptureDeviceInfo2), creates the Java capture
// (JNIBridge.createCaptureCamera2) for the front camera (else the first) and starts it at the size the
// engine sends, with the beauty the app chose (IDeviceMgr.enableBeauty, kept here and handed to a
// running capture at once); closing the camera stops and deletes it. The frames the capture hands
// back reach no encoder: JNIBridge's natives do nothing here.
package com.huawei.hwmsdk.jni;

import android.content.Context;
import android.util.Log;

import com.huawei.media.video.JNIBridge;
import com.huawei.media.video.VideoCapture;
import com.huawei.media.video.VideoCaptureDeviceInfo;

public final class HwmCameraEngine {
    private static final String TAG = "HwmCameraEngine";
    /** The size and frame rate the engine asks of the camera. */
    public static final int WIDTH = 640;
    public static final int HEIGHT = 360;
    public static final int FPS = 15;
    /** The engine's handle for its capture, handed back with each frame. */
    private static final long HANDLE = 1L;
    /** The smoothing and whitening levels the engine asks of the capture's beauty (0 to 1). */
    private static final float SMOOTH_LEVEL = 0.5f;
    private static final float WHITEN_LEVEL = 0.3f;

    private static boolean beauty;

    private static VideoCapture capture;
    private static String cameraName;

    private HwmCameraEngine() {
    }

    public static synchronized void setCameraOn(Context context, boolean on) {
        if (!on) {
            if (capture != null) {
                capture.stopCapture();
                JNIBridge.deleteVideoCature(capture);
                capture = null;
                cameraName = null;
            }
            return;
        }
        if (capture != null || context == null) {
            return;
        }
        VideoCaptureDeviceInfo devices = JNIBridge.createCaptureDeviceInfo2(0, context);
        int count = devices.numberOfDevices();
        if (count == 0) {
            Log.i(TAG, "no camera");
            return;
        }
        String name = devices.getDeviceUniqueName(0);
        for (int i = 0; i < count; i++) {
            String candidate = devices.getDeviceUniqueName(i);
            if (candidate != null && candidate.contains("Facing front")) {
                name = candidate;
                break;
            }
        }
        // Device names read "Camera <id>, ...".
        int id = Integer.parseInt(name.substring("Camera ".length(), name.indexOf(',')));
        devices.allocateCamera(id, HANDLE, 0, name);
        capture = JNIBridge.createCaptureCamera2(HANDLE);
        cameraName = name;
        capture.enableBeauty(beauty, SMOOTH_LEVEL, WHITEN_LEVEL, context); // the capture applies it once started
        if (capture.initCapture(id, context) != 0 || capture.startCapture(WIDTH, HEIGHT, FPS, 0) != 0) {
            Log.w(TAG, "camera " + name + " did not start");
        }
    }

    /** Beauty on or off: kept for the camera's next start, and handed to the running capture. */
    public static synchronized void setBeauty(Context context, boolean on) {
        beauty = on;
        if (capture != null) {
            capture.enableBeauty(on, SMOOTH_LEVEL, WHITEN_LEVEL, context);
        }
    }

    /** The capture running for the open camera, or null. */
    public static synchronized VideoCapture capture() {
        return capture;
    }

    /** The device name of the camera the capture runs on, or null. */
    public static synchronized String cameraName() {
        return cameraName;
    }
}
