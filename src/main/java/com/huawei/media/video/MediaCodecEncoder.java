package com.huawei.media.video;

import android.opengl.EGLContext;

import java.nio.ByteBuffer;

/**
 * A hardware encoder the native engine drives (JNIBridge.createMediaCodecEncoder): it writes a raw
 * frame into the input buffer or hands a texture, and reads the encoded stream from the output buffer.
 */
public interface MediaCodecEncoder {
    int init(long nativeHandle, int videoType, int width, int height, int kbitrate, int fps, int profile,
             int codecPframeNum, int dataType, int rateCtrlType, int isDouble);

    int reinit(int videoType, int width, int height, int kbitrate, int fps, int profile, int codecPframeNum,
               int dataType, int rateCtrlType, int isDouble);

    int onFrame();

    int onTextureMsg(EGLContext context, int textureId, boolean isOesTexture, int rotation);

    void setFrameInfo(int length, long timeUs, int keyFrame);

    void setRate(int kbitrate, int fps);

    void uninit();

    ByteBuffer getInputBuffer();

    ByteBuffer getOutputBuffer();
}
