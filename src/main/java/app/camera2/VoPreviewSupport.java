package app.camera2;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;

import com.huawei.media.video.VideoCaptureDeviceInfo.CaptureDeviceDescriptor;

/**
 * What a Camera2 device offers the engine: whether it previews straight to the local view while
 * encoding its streams itself ("preview via Vo": it takes the multi-stream capture's stream tags,
 * CaptureRequestExKeyUtils.elementaryStreamResolutionKey), and the descriptor name of a camera.
 */
public class VoPreviewSupport {
    public static boolean isSupportPreviewViaVo(CameraCharacteristics characteristics) {
        CaptureRequest.Key<?> streamKey = CaptureRequestExKeyUtils.elementaryStreamResolutionKey;
        if (streamKey == null) {
            return false;
        }
        for (CaptureRequest.Key<?> key : characteristics.getAvailableCaptureRequestKeys()) {
            if (streamKey.getName().equals(key.getName())) {
                return true;
            }
        }
        return false;
    }

    /** Names the camera by id, facing and sensor orientation; throws when the camera reports no facing. */
    public static void fillDeviceInfo(String id, CaptureDeviceDescriptor device, CameraCharacteristics characteristics) {
        int facing = characteristics.get(CameraCharacteristics.LENS_FACING);
        String side = facing == CameraCharacteristics.LENS_FACING_FRONT ? "front"
                : facing == CameraCharacteristics.LENS_FACING_BACK ? "back" : "external";
        device.deviceUniqueName = "Camera " + id + ", Facing " + side + ", Orientation "
                + characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
    }

    /** A camera whose facing cannot be read gets an "Unknown" name, which the device info asks again later. */
    public static void fillDeviceInfoFallback(String id, CaptureDeviceDescriptor device, CameraCharacteristics characteristics) {
        device.deviceUniqueName = "Camera " + id + ", Unknown";
    }
}
