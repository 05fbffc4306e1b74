/*
 * Picks a VideoCapture implementation from a CaptureType and passes the camera id, native pointer,
 * camera and device descriptor straight to its constructor. A type with no matching branch yields
 * null, so callers must check the result.
 */
package camera2;

import android.hardware.Camera;
import android.os.Looper;

import com.huawei.media.oldvideo.VideoCapture;
import com.huawei.media.oldvideo.VideoCaptureDeviceInfo;

public class CaptureFactory {

    public enum CaptureType {
        CAP_ORDINARY,
        CAP_DUMMY_TEXTURE,
        CAP_SURFACETEXTURE
    }

    /**
     * Each enum constant has its own branch, so null comes back only when type itself is null.
     */
    public static VideoCapture createCapture(CaptureType type, int cameraId, long nativePtr, Camera camera, VideoCaptureDeviceInfo.DeviceDescriptor device) {
        if (type == CaptureType.CAP_SURFACETEXTURE) {
            return new SurfaceTextureCapture(cameraId, nativePtr, camera, device);
        } else if (type == CaptureType.CAP_DUMMY_TEXTURE) {
            return new DummyTextureCapture(cameraId, nativePtr, camera, device);
        } else if (type == CaptureType.CAP_ORDINARY) {
            return new OrdinaryCapture(cameraId, nativePtr, camera, device);
        }
        return null;
    }

    /**
     * Only CAP_DUMMY_TEXTURE has a looper-taking constructor here, so any other type returns null.
     * DummyTextureCapture.destroyCapture later quits the looper passed in.
     */
    public static VideoCapture createCaptureOnLooper(CaptureType type, int cameraId, long nativePtr, Camera camera, VideoCaptureDeviceInfo.DeviceDescriptor device, Looper looper) {
        if (type == CaptureType.CAP_DUMMY_TEXTURE) {
            return new DummyTextureCapture(cameraId, nativePtr, camera, device, looper);
        }
        return null;
    }

    public static VideoCapture createPlaceholderCapture(long nativePtr) {
        return new Camera2Capture(nativePtr);
    }
}
