/*
 * Selects and builds a VideoCapture implementation for a camera. createCapture maps each
 * CaptureType to a Camera-1 capture class and passes the same four arguments through unchanged.
 * createCaptureWithLooper does this only for the dummy-texture kind, which also receives a Looper,
 * and createCamera2Capture wraps a single handle in Camera2VideoCaptureImpl.
 */
package camera;

import android.hardware.Camera;
import android.os.Looper;

import com.huawei.media.mcuvideo.VideoCapture;
import com.huawei.media.mcuvideo.VideoCaptureDeviceInfo;
import com.huawei.media.mcuvideo.capture.Camera2VideoCaptureImpl;

import app.trace.Logger;

public class CaptureFactory {
    private static final String TAG = "hme_engine_java[VideoCaptureFactory]";

    public enum    CaptureType {
        CAP_ORDINARY,             //Common camera capture
        CAP_DUMMY_TEXTURE,        //Camera capture with dummy texture
        CAP_SURFACETEXTURE        //Camera capture with real texture
    }

    public static VideoCapture createCapture(CaptureType type, int androidCameraApiVersion, long cppClassPointer, Camera camera, VideoCaptureDeviceInfo.CaptureDeviceDescriptor deviceDescriptor) {
        Logger.info(TAG, "createCapture type:"+ type );
        // A null type matches none of the branches and falls through to return null, so callers
        // must check the result.
        if(type == CaptureType.CAP_SURFACETEXTURE) {
            return new SurfaceTextureCapture(androidCameraApiVersion, cppClassPointer, camera, deviceDescriptor);
        } else if(type == CaptureType.CAP_DUMMY_TEXTURE) {
            return new DummyTextureCapture(androidCameraApiVersion, cppClassPointer, camera, deviceDescriptor);
        } else if(type == CaptureType.CAP_ORDINARY) {
            return new CameraPreviewCapture(androidCameraApiVersion, cppClassPointer, camera, deviceDescriptor);
        }
        return null;
    }

    public static VideoCapture createCaptureWithLooper(CaptureType type, int androidCameraApiVersion, long cppClassPointer, Camera camera, VideoCaptureDeviceInfo.CaptureDeviceDescriptor deviceDescriptor, Looper looper) {
        Logger.info(TAG, "createCapture with looper type:" + type );
        // Only the dummy-texture type accepts a looper; every other type, including
        // CAP_SURFACETEXTURE, yields null here.
        if(type == CaptureType.CAP_DUMMY_TEXTURE) {
            return new DummyTextureCapture(androidCameraApiVersion, cppClassPointer, camera, deviceDescriptor, looper);
        }
        return null;
    }

    /**
     * Takes none of the Camera-1 arguments; the long handle is all the Camera2 implementation
     * receives.
     */
    public static VideoCapture createCamera2Capture(long instance){
        Logger.info(TAG, "createCapture2 instance:" + instance );
        return new Camera2VideoCaptureImpl (instance);
    }
}
