package com.huawei.media.mcuvideo;

import android.content.Context;

/**
 * A camera capture the native engine drives through JNIBridge: the Camera (camera.*) and Camera2
 * (capture.Camera2VideoCaptureImpl) captures implement it; each call returns 0 on success.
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

    int enableBeauty(boolean enable, Context context);

    int openFlashLight(boolean open);
}
