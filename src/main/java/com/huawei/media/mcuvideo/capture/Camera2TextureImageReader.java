/*
 * Copies a caller-supplied texture into an internally owned framebuffer texture on the current GL
 * thread. It then hands that copy to native code with its size, mirror flag and orientation.
 * onFrameAvailable stores the frame's parameters with setParams and then runs processFrame, which
 * reads them, so the two calls must stay in that order. destroy() releases the framebuffer.
 */
package com.huawei.media.mcuvideo.capture;

import android.opengl.EGLContext;
import android.opengl.GLES20;

import com.huawei.media.mcuvideo.JNIBridge;

import gl.render.TextureFrameBuffer;
import gl.render.TextureDrawer;
import gl.render.GlUtils;

public class Camera2TextureImageReader {

    public TextureFrameBuffer mFrameBuffer;

    public TextureDrawer mFullFrameBlitExt;

    public boolean mEnableMipmap;

    public long mNativeClassInstance;

    public int mTextureId;
    public int mTextureWidth;
    public int mTextureHeight;
    public int mOrientation;
    public long mTimeStamp;

    public Camera2TextureImageReader(int width, int height, boolean enableMipmap, long nativeClassInstance,
                                     TextureDrawer fullFrameBlitExt) {
        mTextureId = -1;
        mTextureWidth = 0;
        mTextureHeight = 0;
        mOrientation = 0;
        mTimeStamp = 0;
        // Created at the construction size, but processFrame resizes it to each incoming frame, so
        // width and height here only set its first size.
        mFrameBuffer = new TextureFrameBuffer(width, height, enableMipmap);
        mNativeClassInstance = nativeClassInstance;
        mEnableMipmap = enableMipmap;
        mFullFrameBlitExt = fullFrameBlitExt;
    }

    public int onEglContextChanged(EGLContext eglContext, boolean enableMirror) {
        return 0;
    }

    public void onFrameAvailable(EGLContext eglContext, int textureId, boolean enableMirror,
                                 int width, int height, int orientationValue, long timestampe) {
        int orientation = orientationValue;
        setParams(textureId, width, height, orientation, timestampe);
        processFrame(eglContext, enableMirror);
    }

    /**
     * Requires a current GL context. The viewport is set to the frame size after binding so that
     * the draw covers the whole resized framebuffer. Mipmaps, when enabled, are generated before
     * unbinding. Native code receives mFrameBuffer's texture id, not the source mTextureId.
     */
    public final void processFrame(EGLContext eglContext,
                              boolean enableMirror) {
        mFrameBuffer.resize(mTextureWidth, mTextureHeight);

        mFrameBuffer.bind();
        GLES20.glViewport(0, 0, mTextureWidth, mTextureHeight);
        mFullFrameBlitExt.draw(mTextureId, GlUtils.identityMatrix(), GlUtils.identityMatrix());
        if (mEnableMipmap) {
            mFrameBuffer.generateMipmap();
        }
        mFrameBuffer.unbind();

        JNIBridge.provideCamera2Texture(eglContext, mFrameBuffer.getTextureId(),
                enableMirror, mTextureWidth, mTextureHeight, mOrientation, mNativeClassInstance);
    }

    public final void setParams(int textureId, int textureWidth, int textureHeight,
                           int orientation, long timestampe) {
        mTextureId = textureId;
        mTextureWidth = textureWidth;
        mTextureHeight = textureHeight;
        mOrientation = orientation;
        mTimeStamp = timestampe;
    }

    public void destroy() {
        mFrameBuffer.destroy();
    }
}
