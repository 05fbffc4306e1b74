package app.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.hardware.Camera;

import app.trace.Logger;
import com.huawei.media.video.CaptureCapabilityAndroid;
import com.huawei.media.video.JNIBridge;
import com.huawei.media.video.VideoCapture;
import com.huawei.media.video.VideoCaptureDeviceInfo;
import com.huawei.media.video.ViERenderer;
import engine.beauty.BeautyEngine;

/**
 * Camera (API 1) capture taking NV21 frames through the preview callback: the preview shows in the
 * engine's local view when there is one, each frame goes through the beauty engine when one is set
 * (which hands it back as is while beauty is off) and then to the native engine with this capture's
 * cookie (the timestamp field).
 */
public class OrdinaryCapture extends CameraController implements VideoCapture, Camera.PreviewCallback,
        BeautyEngine.FrameCallback {
    private static final String TAG = "hme_engine_java[CamOrd]";

    public final VideoCaptureDeviceInfo.CaptureDeviceDescriptor deviceDescriptor;
    public final CaptureCapabilityAndroid capability = new CaptureCapabilityAndroid();
    public final PixelFormat pixelFormat = new PixelFormat();
    public int frameSize = 0;
    public int rotation = 0;
    public boolean beautyEnabled = false;
    public BeautyEngine beautyEngine = null;

    public OrdinaryCapture(int captureId, long timestamp, Camera camera,
                           VideoCaptureDeviceInfo.CaptureDeviceDescriptor deviceDescriptor) {
        this.captureId = captureId;
        this.timestamp = timestamp;
        this.camera = camera;
        this.deviceDescriptor = deviceDescriptor;
        PixelFormat.getPixelFormatInfo(ImageFormat.NV21, pixelFormat);
    }

    @Override
    public int initCapture(int cameraId, Context context) {
        return 0;
    }

    @Override
    public int startCapture(int width, int height, int frameRate, int format) {
        cameraLock.lock();
        try {
            if (camera == null) {
                Logger.error(TAG, "Camera not initialized " + captureId);
                return -1;
            }
            if (previewing) {
                return 0;
            }
            capability.width = width;
            capability.height = height;
            capability.maxFPS = frameRate;
            if (configurePreview(ImageFormat.NV21, width, height, frameRate) != 0) {
                return -1;
            }
            frameSize = width * height * pixelFormat.bitsPerPixel / 8;
            camera.setPreviewDisplay(ViERenderer.getLocalRenderer());
            camera.setPreviewCallback(this);
            camera.startPreview();
            previewing = true;
            return 0;
        } catch (Exception e) {
            Logger.error(TAG, "startCapture failed: " + e);
            return -1;
        } finally {
            cameraLock.unlock();
        }
    }

    @Override
    public int stopCapture() {
        cameraLock.lock();
        try {
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
            }
            previewing = false;
            return 0;
        } catch (Exception e) {
            Logger.error(TAG, "stopCapture failed: " + e);
            return -1;
        } finally {
            cameraLock.unlock();
        }
    }

    @Override
    public int restartCapture() {
        cameraLock.lock();
        try {
            if (camera == null || !previewing) {
                return -1;
            }
            camera.stopPreview();
            camera.startPreview();
            return 0;
        } catch (Exception e) {
            Logger.error(TAG, "restartCapture failed: " + e);
            return -1;
        } finally {
            cameraLock.unlock();
        }
    }

    /** Stops the preview and releases the camera; the cookie is cleared so no frame is reported after. */
    @Override
    public int destroyCapture() {
        stopCapture();
        cameraLock.lock();
        try {
            if (camera != null) {
                camera.release();
                camera = null;
            }
            timestamp = 0;
        } finally {
            cameraLock.unlock();
        }
        return 0;
    }

    @Override
    public int resetCaptureFormat(int width, int height, int frameRate) {
        if (!previewing) {
            return 0;
        }
        stopCapture();
        return startCapture(width, height, frameRate, 0);
    }

    @Override
    public int setPreviewRotation(int rotation) {
        this.rotation = rotation;
        return 0;
    }

    @Override
    public void setDeliverFrameType(boolean deliverBuffer, boolean deliverTexture) {
    }

    @Override
    public int enableBeauty(boolean enable, float smoothLevel, float whitenLevel, Context context) {
        beautyEnabled = enable;
        if (beautyEngine != null) {
            beautyEngine.setEnabledWithParams(enable, smoothLevel, whitenLevel);
        }
        return 0;
    }

    @Override
    public int openFlashLight(boolean open) {
        return setFlashLight(open);
    }

    @Override
    public int openAutoWhiteBalance(boolean enable) {
        enabled = enable;
        return 0;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null || timestamp == 0) {
            return;
        }
        if (beautyEngine != null) {
            beautyEngine.processFrame(data, data.length);
        } else {
            onOutputBeautifiedFrame(data, data.length, 0);
        }
    }

    @Override
    public void onOutputBeautifiedFrame(byte[] data, int length, int type) {
        if (timestamp != 0) {
            JNIBridge.provideCameraFrame(data, length, rotation, timestamp);
        }
    }
}
