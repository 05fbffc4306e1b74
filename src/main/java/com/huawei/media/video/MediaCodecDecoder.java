package com.huawei.media.video;

import android.view.SurfaceView;

import java.nio.ByteBuffer;

/**
 * A hardware decoder the native engine drives (JNIBridge.createMediaCodecDecoder): it writes an
 * encoded frame into the input buffer, describes it with setFrameInfo and decodes it with onFrame.
 */
public interface MediaCodecDecoder {
    int init(int codecType, SurfaceView view, int width, int height, int codecTag);

    int onFrame();

    void setFrameInfo(int dataLength, long timestamp, int keyFrame, int width, int height);

    void uninit();

    void registerNativeObject(long nativeObject);

    ByteBuffer getInputBuffer();

    ByteBuffer getOutputBuffer();

    int setRenderScaleRate(float scaleRate, float renderScaleX, float renderScaleY);

    int setDisplayMode(int displayMode);

    int setDisplayMirror(int mirror, int flip);

    int setDisplayOrientation(int rotation);
}
