/*
 * Runs an Android Camera preview into an offscreen SurfaceTexture, with frames delivered through
 * the preview callback rather than the texture's frame listener, and optionally passed through a
 * BeautyFilter frame processor. Most state, such as the camera device, running flag, capability
 * and buffer size, is inherited. startCapture, stopCapture, restartCapture and setPreviewRotation
 * each hold the shared CameraHelper.lock for their whole body. destroyCapture tears down in order:
 * the optional looper, then the base capture, then the texture.
 */
package camera2;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;

import com.huawei.media.oldvideo.VideoCaptureDeviceInfo;

import java.util.concurrent.locks.ReentrantLock;

import app.trace.Logger;
import app.gl.filter.BeautyFilter;

public class DummyTextureCapture extends OrdinaryCapture {

    private static final String TAG = "hme_engine_java[CamTex]";

    public SurfaceTexture surfaceTexture = null;
    /**
     * Texture name handed to the SurfaceTexture constructor; the texture serves only as the
     * preview target, and its frame listener is cleared in startCapture.
     */
    public int textureName = 305441741;
    /**
     * Preview format passed to setCaptureParameters in startCapture.
     */
    public int paramKey = ImageFormat.NV21;

    /**
     * Kept apart from the inherited cameraDevice; restartCapture is the only method here that uses
     * it.
     */
    public Camera camera;
    /**
     * Set only by the looper constructor; destroyCapture quits it when present.
     */
    public Looper cameraLooper = null;

    public DummyTextureCapture(int captureId, long nativePtr, Camera camera, VideoCaptureDeviceInfo.DeviceDescriptor device) {
        super(captureId, nativePtr, camera, device);
        this.camera = camera;
    }

    public DummyTextureCapture(int captureId, long nativePtr, Camera camera, VideoCaptureDeviceInfo.DeviceDescriptor device, Looper looper) {
        super(captureId, nativePtr, camera, device);
        this.camera = camera;
        this.cameraLooper = looper;
    }

    /**
     * No-op that always returns 0; the camera comes in through the constructor instead.
     */
    @Override
    public int initCapture(int cameraId, Context context) {
        return 0;
    }

    @Override
    public int startCapture(final int width, final int height, final int maxFPS, int previewImageType) {
        Logger.info(TAG, "StartCapture width:" + width + " height:" + height + " fps:" + maxFPS + " previewImageType:" + previewImageType);
        CameraHelper.lock.lock();
        try {
            // The filter is reused unless stopCapture cleared it, and it is configured before the
            // camera check, so a failed start still leaves it set up.
            if (frameProcessor == null) {
                frameProcessor = new BeautyFilter();
            }
            frameProcessor.setCallback(this);
            frameProcessor.setOutputSize(width, height);
            // With preview smoothing, the filter thread is started in a paused state.
            if (usePreviewSmooth) {
                frameProcessor.setPaused(true);
                frameProcessor.start();
            }

            // The requested size and rate are recorded even when the start then fails or the
            // preview is already running.
            this.captureCapability.width = width;
            this.captureCapability.height = height;
            this.captureCapability.maxFPS = maxFPS;

            if (this.cameraDevice == null) {
                Logger.error(TAG, "Camera not initialized camera:" + this.cameraId);
                return -1;
            }

            if (this.surfaceTexture == null) {
                this.surfaceTexture = new SurfaceTexture(textureName);
            }
            // Frames arrive through the preview callback, so any frame-available listener is
            // removed.
            this.surfaceTexture.setOnFrameAvailableListener(null);
            // Preview is already running
            if (isRunning) {
                // An early return here skips setCaptureParameters, so a new size or rate is not
                // applied to a running preview.
                return 0;
            }
            try {
                // The texture and callback must be attached before startPreview; on failure this
                // returns -1 with no preview started.
                cameraDevice.setPreviewTexture(surfaceTexture);
                cameraDevice.setPreviewCallback(this);
            } catch (Exception ex) {
                Logger.error(TAG, "startCapture exception:" + ex);
                return -1;
            }

            if (setCaptureParameters(paramKey, width, height, maxFPS) != 0) {
                Logger.error(TAG, "setParam err");
                return -1;
            }

            // Bytes per frame come from the inherited pixel format: for example, 640×480 at 12
            // bits per pixel gives 640*480*12/8 = 460800.
            this.frameBufferSize = (width * height) * this.pixelFormat.bitsPerPixel / 8;

            try {
                this.cameraDevice.startPreview();
            } catch (Exception ex) {
                Logger.error(TAG, "startPreview failed:" + ex);
                return -1;
            }
            // Set only after startPreview succeeds, so a failed start can be tried again.
            isRunning = true;
            return 0;

        } finally {
            // Every return above, including each error path, passes through here and releases the
            // lock.
            CameraHelper.lock.unlock();
        }
    }

    /**
     * No-op returning 0; the camera format is left unchanged.
     */
    @Override
    public int resetCaptureFormat(int width, int height, int frameInterval) {
        return 0;
    }

    @Override
    public int stopCapture() {
        CameraHelper.lock.lock();
        try {
            Logger.info(TAG, "Enter java StopCapture! isRunning:" + isRunning);
            // Dropping the processor makes the next startCapture build a fresh BeautyFilter.
            if (frameProcessor != null) {
                frameProcessor.stop();
                frameProcessor = null;
            }

            // Detaching the callback before stopPreview ends frame delivery to this object; 0 is
            // returned even when there is no camera.
            if (cameraDevice != null) {
                cameraDevice.setPreviewCallback(null);
                cameraDevice.stopPreview();
                isRunning = false;
            }
            return 0;
        } catch (Exception ex) {
            Logger.error(TAG, "camera stop exception, " + ex);
        } finally {
            CameraHelper.lock.unlock();
        }
        return -1;
    }

    @Override
    public int restartCapture() {
        CameraHelper.lock.lock();
        try {
            // Uses the constructor's camera rather than cameraDevice, and restarts the preview
            // without touching its parameters or isRunning.
            if (null != this.camera) {
                this.camera.stopPreview();
                this.camera.startPreview();
                return 0;
            } else {
                Logger.info(TAG, "camera is unavailable!");
            }
        } catch (Exception e) {
            Logger.error(TAG, "camera restart exception, " + e);
        } finally {
            CameraHelper.lock.unlock();
        }
        return -1;
    }

    @Override
    public int setPreviewRotation(int rotation) {
        Logger.info(TAG, "SetPreviewRotation start, rotation=" + rotation);
        CameraHelper.lock.lock();
        try {
            // The result is 0 even if reading or writing the parameters throws; the failure is
            // only logged.
            Camera.Parameters parameters = this.cameraDevice.getParameters();
            parameters.setRotation(rotation);
            this.cameraDevice.setParameters(parameters);
        } catch (Exception ex) {
            Logger.error(TAG, "SetPreviewRotation fail..");
        } finally {
            CameraHelper.lock.unlock();
        }
        return 0;
    }

    @Override
    public int destroyCapture() {
        // quitSafely lets messages that are already due run before the looper stops, and this
        // happens before the base teardown.
        if (cameraLooper != null) {
            Logger.info(TAG, "Quit cameraProcessThread start");
            cameraLooper.quitSafely();
            Logger.info(TAG, "Quit cameraProcessThread end");
        }
        int result = super.destroyCapture();
        // Released after the base teardown; nulling it lets a later startCapture create a new
        // texture.
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        return result;
    }

    @Override
    public int openFlashLight(boolean open) {
        // Returns whatever the inherited switchFlashLight returns.
        return switchFlashLight(open);
    }

}
