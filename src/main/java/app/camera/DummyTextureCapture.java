/*
 * Drives an android.hardware.Camera preview into a SurfaceTexture that has no frame listener, so
 * frames reach this object only through the preview callback registered on it. When enabled, they
 * also pass through a BeautyEngine. startCapture configures the camera and starts preview under
 * cameraLock, and stopCapture stops it and drops the beauty engine. destroyCapture quits an
 * optional Looper, runs the parent teardown and releases the texture. The previewing flag keeps a
 * second startCapture from rebinding a preview that is already running.
 */
package app.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;

import app.trace.Logger;
import com.huawei.media.video.VideoCaptureDeviceInfo;
import engine.beauty.BeautyEngine;

public class DummyTextureCapture extends OrdinaryCapture {
    private static final String TAG = "hme_engine_java[CamTex]";

    /**
     * Camera passed at construction. restartCapture uses it instead of the inherited camera field,
     * and nothing in this class clears it.
     */
    public Camera cameraRef;

    public int imageFormat = ImageFormat.NV21;

    /**
     * Fixed value passed to the SurfaceTexture constructor as its texture name; this class
     * generates no GL texture for it.
     */
    public int textureId = 0x1234ABCD;

    public SurfaceTexture surfaceTexture = null;

    public DummyTextureCapture(int captureId,
                               long timestamp,
                               Camera camera,
                               VideoCaptureDeviceInfo.CaptureDeviceDescriptor deviceDescriptor) {

        super(captureId, timestamp, camera, deviceDescriptor);
        this.cameraRef = camera;
    }

    /**
     * Set only by the Looper constructor; destroyCapture calls quitSafely on it when it is
     * non-null.
     */
    public Looper looper = null;

    public DummyTextureCapture(int captureId,
                               long timestamp,
                               Camera camera,
                               VideoCaptureDeviceInfo.CaptureDeviceDescriptor deviceDescriptor,
                               Looper looper) {

        super(captureId, timestamp, camera, deviceDescriptor);
        this.cameraRef = camera;
        this.looper = looper;
    }

    /**
     * Returns 0 without touching the camera, which comes from the constructor.
     */
    @Override
    public int initCapture(int camera, Context context) {

        return 0;
    }

    @Override
    public void setDeliverFrameType(boolean buffer, boolean texture) {
    }

    @Override
    public int startCapture(int width, int height, int framesPerSecond, int previewType) {

        Logger.info(TAG, "StartCapture width:" + width + " height:" + height + " fps:" + framesPerSecond
                + " previewImageType:" + previewType);

        int ret = 0;

        // Every exit below is a break inside do/while(false), so the finally releases cameraLock
        // whichever step fails.
        cameraLock.lock();

        try {
            do {
                try {

                    // The engine lives between starts only until stopCapture nulls it, so a start
                    // after a stop creates a fresh one. setOutputSize follows each call's size.
                    if (beautyEngine == null) {
                        beautyEngine = new BeautyEngine();
                    }

                    beautyEngine.setFrameCallback(this);
                    beautyEngine.setOutputSize(width, height);

                    if (beautyEnabled) {
                        beautyEngine.setEnabled(beautyEnabled);
                        beautyEngine.start();
                    }

                    capability.width = width;
                    capability.height = height;
                    capability.maxFPS = framesPerSecond;

                    // By the time a missing camera makes this return -1, the beauty engine and
                    // capability have already been updated.
                    if (this.camera == null) {
                        ret = -1;
                        Logger.error(TAG, "Camera not initialized camera:" + this.captureId);
                        break;
                    }

                    setAutoWhiteBalance(enabled);

                    if (surfaceTexture == null) {
                        surfaceTexture = new SurfaceTexture(textureId);
                    }

                    // No listener is set, so frames arrive only through the setPreviewCallback
                    // registration below, not through the texture.
                    surfaceTexture.setOnFrameAvailableListener(null);

                    try {

                        // Skips rebinding and reconfiguring while preview is running. A second
                        // call with a new size therefore only updates capability, white balance
                        // and the beauty engine.
                        if (!previewing == true) {

                            try {
                                camera.setPreviewTexture(surfaceTexture);
                                camera.setPreviewCallback(this);
                            } catch (Exception ex) {
                                Logger.error(TAG, "startCapture exception:" + ex);
                                ret = -1;
                                break;
                            }

                            if (configurePreview(imageFormat, width, height, framesPerSecond) != 0) {
                                Logger.error(TAG, "setParam err");
                                ret = -1;
                                break;
                            }

                            // Bytes per preview frame, taken from pixelFormat.bitsPerPixel; for
                            // example, 640x480 at 12 bits per pixel gives 640*480*12/8 = 460800.
                            frameSize = width * height * pixelFormat.bitsPerPixel / 8;

                            camera.startPreview();
                            previewing = true;
                        }
                    } catch (Exception ex) {

                        Logger.error(TAG, "startPreview failed:" + ex);
                        ret = -1;
                        break;
                    }
                } catch (RuntimeException ex) {

                    Logger.error(TAG, "startPreview failed:" + ex);
                    ret = -1;
                    break;
                }
            }
            while (false);
        } finally {
            cameraLock.unlock();
        }

        return ret;
    }

    /**
     * Stops and drops the beauty engine first. It then clears the preview callback before
     * stopPreview, so this object stops receiving frames before the preview halts. Any exception
     * returns -1, and previewing may stay true.
     */
    @Override
    public int stopCapture() {
        int ret = 0;
        cameraLock.lock();
        try {
            do {
                try {
                    Logger.info(TAG, "Enter java StopCapture! isRunning:" + previewing);

                    if (beautyEngine != null) {
                        beautyEngine.stop();
                        beautyEngine = null;
                    }

                    if (null != camera) {
                        camera.setPreviewCallback(null);
                        camera.stopPreview();
                        previewing = false;
                    }
                } catch (Exception ex) {

                    Logger.error(TAG, "camera stop exception, " + ex);
                    ret = -1;
                    break;
                }
            } while (false);
        } finally {
            cameraLock.unlock();
        }

        return ret;
    }

    @Override
    public int destroyCapture() {

        // quitSafely lets messages that are already due run before the looper ends; this happens
        // before the parent teardown.
        if (looper != null) {
            Logger.info(TAG, "Quit cameraProcessThread start");
            looper.quitSafely();
            Logger.info(TAG, "Quit cameraProcessThread end");

        }

        int result = super.destroyCapture();

        // Released after the parent teardown and then nulled, so a later startCapture would build
        // a new texture.
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }

        return result;
    }

    @Override
    public int resetCaptureFormat(int width, int height, int frameRate) {
        return 0;
    }

    @Override
    public int setPreviewRotation(int rotation) {

        Logger.info(TAG, "SetPreviewRotation start, rotation=" + rotation);

        int ret = 0;

        cameraLock.lock();

        try {
            do {
                try {
                    // A null camera throws here and is caught, so the method returns -1 instead of
                    // propagating the exception.
                    Camera.Parameters param = camera.getParameters();
                    param.setRotation(rotation);
                    camera.setParameters(param);
                } catch (Exception ex) {
                    ret = -1;
                    Logger.error(TAG, "SetPreviewRotation fail..");
                }

            } while (false);
        } finally {
            cameraLock.unlock();
        }

        return ret;
    }

    @Override
    public int restartCapture() {

        Logger.info(TAG, "restartCapture");

        int ret = 0;

        cameraLock.lock();

        try {
            do {

                try {
                // Stops and restarts preview with the same parameters, texture and callback.
                // Returns -1 when no camera was given at construction, and also when either call
                // throws.
                if (cameraRef != null) {

                    Logger.info(TAG, "stopPreview");
                    cameraRef.stopPreview();

                    Logger.info(TAG, "startPreview");
                    cameraRef.startPreview();

                    Logger.info(TAG, "startPreview end.");
                    ret = 0;
                } else {
                    Logger.info(TAG, "camera is unavailable!");
                    ret = -1;
                }
                } catch (Exception ex) {
                    Logger.error(TAG, "camera restart exception, " + ex);
                    ret = -1;
                }
            } while(false);
        } finally {
            cameraLock.unlock();
        }

        return ret;
    }

    @Override
    public int openFlashLight(boolean open) {
        return setFlashLight(open);
    }

    @Override
    public int openAutoWhiteBalance(boolean enable) {
        // Stored only; setAutoWhiteBalance applies it on the next startCapture that finds a
        // camera.
        enabled = enable;
        return 0;
    }
}
