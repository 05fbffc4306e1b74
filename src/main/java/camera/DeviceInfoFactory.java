package camera;

import android.content.Context;

import com.huawei.media.video.VideoCaptureDeviceInfo;
import com.huawei.media.video.capture.VideoCaptureDevInfoCamera2Impl;

/**
 * The video engine's camera list (JNIBridge.createCaptureDeviceInfo): the Camera2 device info, the
 * only one the engine's copy in this tree has (the Camera1 one, AndroidCameraDeviceInfo, belongs to
 * the MCU engine's copy); the version the engine passes does not change it.
 */
public class DeviceInfoFactory {
    public static VideoCaptureDeviceInfo createDeviceInfo(int version, Context context) {
        return new VideoCaptureDevInfoCamera2Impl(context);
    }
}
