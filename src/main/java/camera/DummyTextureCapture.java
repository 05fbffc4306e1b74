/*
 * Drives a Camera-1 preview into an offscreen SurfaceTexture that is never drawn, so frames reach
 * the code only through the preview callback registered on this object. startCapture configures
 * the beauty pipeline, records the requested capability, binds the texture, applies parameters and
 * starts preview, and stopCapture undoes this. destroyCapture also quits an optional looper and
 * releases the texture. Methods that touch the camera hold the inherited cameraLock, and flashOn
 * marks that preview is running.
 */
package camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;

import app.beauty.BeautyPipeline;

import com.huawei.media.mcuvideo.VideoCaptureDeviceInfo;

import app.trace.Logger;

public class DummyTextureCapture extends CameraPreviewCapture {
    private static final String TAG = "hme_engine_java[CamTex]";
    // Texture name for the dummy preview target; frames come from the preview callback
    public int textureId = 0x1234ABCD;
    public int imageFormat = ImageFormat.NV21;
    public SurfaceTexture surfaceTexture = null;
    public Looper cameraLooper = null;
    /**
     * Holds the same Camera passed to the constructor; restartCapture goes through this reference
     * rather than the inherited camera field.
     */
    public Camera camera2 = null;
    public DummyTextureCapture(int androidCameraApiVersion, long cppClassPointer, Camera camera, VideoCaptureDeviceInfo.CaptureDeviceDescriptor deviceDescriptor) {
        super(androidCameraApiVersion, cppClassPointer, camera, deviceDescriptor);
        camera2 = camera;
    }
    public DummyTextureCapture(int androidCameraApiVersion, long cppClassPointer, Camera camera, VideoCaptureDeviceInfo.CaptureDeviceDescriptor deviceDescriptor, Looper looper) {
        super(androidCameraApiVersion, cppClassPointer, camera, deviceDescriptor);
        camera2 = camera;
        // Kept only so destroyCapture can quit it; nothing in this class posts work to it.
        cameraLooper = looper;
    }
    @Override
    public int initCapture(int index, Context context) {
        return 0;
    }

    @Override
    public void setDeliverFrameType(boolean isTexture, boolean isDeliverFrame) {
    }

    @Override
    public int destroyCapture() {
        // The looper is quit before the superclass teardown, and quitSafely lets messages already
        // due run first.
        if (cameraLooper != null) {
            Logger.info(TAG, "Quit cameraProcessThread start");
            cameraLooper.quitSafely();
            Logger.info(TAG, "Quit cameraProcessThread end");
        }
        int ret = super.destroyCapture();
        // Released after the superclass teardown returns, then nulled so a later startCapture
        // builds a fresh texture.
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        return ret;
    }

    @Override
    public int restartCapture() {
        cameraLock.lock();
        try {
            if (null != camera2) {
                // Stop then start on the same camera reuses the existing preview texture and
                // callback; a throw from either call is caught and reported as -1.
                camera2.stopPreview();
                camera2.startPreview();
            } else {
                Logger.info(TAG, "camera is unavailable!");
                return -1;
            }
        } catch (Exception ex) {
            Logger.error(TAG, "camera restart exception, " + ex);
            return -1;
        } finally {
            cameraLock.unlock();
        }
        return 0;
    }

    @Override
    public int setPreviewRotation(int rotationDegress) {
        Logger.info(TAG, "SetPreviewRotation start, rotation=" + rotationDegress);
        cameraLock.lock();
        try {
            // The read-modify-write of the whole Camera.Parameters happens under cameraLock so
            // another locked call cannot change parameters in between.
            Camera.Parameters parameters = camera.getParameters();
            parameters.setRotation(rotationDegress);
            camera.setParameters(parameters);
        } catch (Exception ex) {
            Logger.error(TAG, "SetPreviewRotation fail..");
            return -1;
        } finally {
            cameraLock.unlock();
        }
        // Returns -1 when reading or writing the parameters throws.
        return 0;
    }
    @Override
    public int startCapture(int width, int height, int fps, int previewImgFmt) {
        Logger.info(TAG, "StartCapture width:" + width + " height:" + height +" fps:"+fps+" previewImageType:"+ previewImgFmt);
        cameraLock.lock();
        try {
            // The pipeline is reused across starts but rebound to this listener and resized on
            // each call; when beauty is on it is started paused.
            if(beautifier == null) {
                beautifier = new BeautyPipeline();
            }
            beautifier.setOutputListener(this);
            beautifier.setOutputSize(width, height);
            if (beautyEnabled) {
                beautifier.setPaused(true);
                beautifier.start();
            }
            // The requested size and rate are stored before the camera check, so they are recorded
            // even when -1 is returned.
            currentCapability.width = width;
            currentCapability.height = height;
            currentCapability.maxFPS = fps;
            if (camera == null) {
                Logger.error(TAG, "Camera not initialized camera:" + captureId);
                return -1;
            }
            // A SurfaceTexture is made when none is held and given no frame listener.
            if (surfaceTexture == null) {
                surfaceTexture = new SurfaceTexture(textureId);
                surfaceTexture.setOnFrameAvailableListener(null);
            }

            // If preview is already running, the call stops here with 0 and the new size is not
            // applied to the camera.
            if (flashOn) {
                return 0;
            }
            try {
                camera.setPreviewTexture(surfaceTexture);
                camera.setPreviewCallback(this);
            } catch (Exception ex) {
                Logger.error(TAG, "startCapture exception:" + ex);
                return -1;
            }
            if (setParam(imageFormat, width, height, fps) != 0) {
                Logger.error(TAG, "setParam err");
                return -1;
            }
            // Example: at 12 bits per pixel a 640x480 frame needs 640*480*12/8 = 460800 bytes.
            expectedFrameSize = width * height * pixelFormat.bitsPerPixel / 8;
            try {
                camera.startPreview();
            } catch (Exception ex) {
                Logger.error(TAG, "startPreview failed:" + ex);
                return -1;
            }
            // Set only after startPreview succeeds, so every earlier failure leaves the capture
            // marked as stopped.
            flashOn = true;
            return 0;
        } finally {
            cameraLock.unlock();
        }
    }
    @Override
    public int stopCapture() {
        cameraLock.lock();
        try {
            Logger.info(TAG, "Enter java StopCapture! isRunning:" + flashOn);
            // Nulling the pipeline makes the next startCapture create a new one.
            if (null != beautifier) {
                beautifier.stop();
                beautifier = null;
            }
            if (camera != null) {
                // The callback is cleared before stopPreview so no frame reaches this object
                // during shutdown.
                camera.setPreviewCallback(null);
                camera.stopPreview();
                flashOn = false;
            }
        } catch (Exception ex) {
            Logger.error(TAG, "camera stop exception, " + ex);
            return -1;
        } finally {
            cameraLock.unlock();
        }

        return 0;
    }

    @Override
    public int openFlashLight(boolean openFlashLight) {
        return setFlashlight(openFlashLight);
    }

    @Override
    public int resetCaptureFormat(int width, int height, int fps) {
        return 0;
    }
}
