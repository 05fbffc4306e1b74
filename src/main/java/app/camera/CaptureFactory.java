/*
 * Builds the VideoCapture implementation for a requested capture kind. createCapture maps each
 * CaptureType to a camera-backed class, and createCaptureWithLooper does the same only for the
 * dummy-texture kind, adding a Looper. createCaptureByInstance wraps an instance value in a
 * Camera2MultiStreamCapture. Unmatched input yields null rather than an exception.
 */
package app.camera;

import android.hardware.Camera;
import android.os.Looper;

import app.camera2.Camera2MultiStreamCapture;
import app.trace.Logger;
import com.huawei.media.video.VideoCapture;
import com.huawei.media.video.VideoCaptureDeviceInfo;

public class CaptureFactory {
    private static final String TAG = "hme_engine_java[VideoCaptureFactory]";

    /**
     * Selects the class createCapture builds; createCaptureWithLooper accepts only
     * CAP_DUMMY_TEXTURE.
     */
    public enum CaptureType {
        CAP_ORDINARY,
        CAP_DUMMY_TEXTURE,
        CAP_SURFACETEXTURE
    };

    public static VideoCapture createCapture(CaptureType type,
                                             int captureId,
                                             long cookie,
                                             Camera camera,
                                             VideoCaptureDeviceInfo.CaptureDeviceDescriptor deviceDesc) {

        Logger.info(TAG, "createCapture type:" + type);
        VideoCapture ret = null;

        // The do/while(false) runs once, and each break leaves as soon as one type matches. A null
        // or unmatched type falls through and the method returns null, so callers must check the
        // result.
        do {
            if (type == CaptureType.CAP_SURFACETEXTURE) {
                ret = new SurfaceTextureCapture(captureId, cookie, camera, deviceDesc);
                break;
            }

            if (type == CaptureType.CAP_DUMMY_TEXTURE) {
                ret = new DummyTextureCapture(captureId, cookie, camera, deviceDesc);
                break;
            }

            if (type == CaptureType.CAP_ORDINARY) {
                ret = new OrdinaryCapture(captureId, cookie, camera, deviceDesc);
                break;
            }

        } while(false);

        return ret;
    }
    public static VideoCapture createCaptureWithLooper(CaptureType type,
                                             int captureId,
                                             long cookie,
                                             Camera camera,
                                             VideoCaptureDeviceInfo.CaptureDeviceDescriptor deviceDesc,
                                                       Looper looper) {

        Logger.info(TAG, "createCapture with looper type:" + type);
        VideoCapture ret = null;

        // Only the dummy-texture kind takes a Looper here; CAP_ORDINARY and CAP_SURFACETEXTURE
        // both return null.
        do {
            if (type == CaptureType.CAP_DUMMY_TEXTURE) {
                ret = new DummyTextureCapture(captureId, cookie, camera, deviceDesc,looper);
                break;
            }


        } while(false);

        return ret;
    }

    /**
     * Takes no CaptureType or Camera; the result is always a Camera2MultiStreamCapture built from
     * instance.
     */
    public static VideoCapture createCaptureByInstance(long instance) {

        Logger.info(TAG, "createCapture2 instance:" + instance);
        return new Camera2MultiStreamCapture(instance);
    }
}
