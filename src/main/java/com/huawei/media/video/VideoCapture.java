package com.huawei.media.video;

import android.content.Context;

/**
 * A camera capture the native engine drives through JNIBridge: the Camera captures of app.camera and
 * the Camera2 capture (capture.Camera2VideoCaptureImpl) implement it; each call returns 0 on success.
 */
public interface VideoCapture {
    int initCapture(int cameraId, Context context);

    int startCapture(int width, int height, int frameRate, int format);

    int stopCapture();

    int restartCapture();

    int destroyCapture();

    int resetCaptureFormat(int width, int height, int frameRate);

    int setPreviewRotation(int rotation);

    void setDeliverFrameType(boolean deliverBuffer, boolean deliverTexture);

    int enableBeauty(boolean enable, float smoothLevel, float whitenLevel, Context context);

    int openFlashLight(boolean open);

    int openAutoWhiteBalance(boolean enable);
}
