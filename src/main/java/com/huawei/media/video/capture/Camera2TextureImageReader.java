/*
 * Copies each camera texture frame into a framebuffer texture this object owns and hands that copy
 * to native code. onFrameAvailable stores the frame's texture id, size and orientation with
 * setParams, then processFrame resizes and binds the framebuffer, draws the camera texture into it
 * with identity matrices, optionally builds mipmaps, and passes the framebuffer's texture to the
 * JNI bridge.
 */
package com.huawei.media.video.capture;

import android.opengl.EGLContext;
import android.opengl.GLES20;

import com.huawei.media.video.JNIBridge;

import app.camera.SurfaceTextureCapture;
import gl.render.TextureFrameBuffer;
import gl.render.TextureDrawer;
import gl.render.GlUtils;

public class Camera2TextureImageReader {

    public int mTextureId = -1;
    public int mTextureWidth = 0;
    public int mTextureHeight = 0;
    public int mOrientation = 0;
    /**
     * Opaque handle passed back unchanged on every native call.
     */
    public long mNativeClassInstance;

    public TextureFrameBuffer mFrameBuffer;
    public boolean mEnableMipmap;
    public TextureDrawer mFullFrameBlitExt;

    public Camera2TextureImageReader(int width, int height, boolean enableMipmap, long classInstance, TextureDrawer fullFrameBlitExt){
        mFrameBuffer = new TextureFrameBuffer(width, height, enableMipmap);
        mNativeClassInstance = classInstance;
        mEnableMipmap = enableMipmap;
        mFullFrameBlitExt = fullFrameBlitExt;
    }

    public int onEglContextChanged(EGLContext ctx, boolean isFront) {
        return 0;
    }

    public void onFrameAvailable(EGLContext ctx, int textureId, boolean isFront, int width, int height, int orientation, long timestampNs) {
        // Must run before processFrame, which reads the frame's values from the fields rather than
        // from arguments.
        setParams(textureId, width, height, orientation, timestampNs);
        SurfaceTextureCapture.signalUpdateTexImage();

        processFrame(ctx, isFront);
    }

    public final void processFrame(EGLContext ctx, boolean isFront) {
        // Resized to each frame's size so the copy follows source size changes.
        mFrameBuffer.resize(mTextureWidth, mTextureHeight);
        mFrameBuffer.bind();
        GLES20.glViewport(0, 0, mTextureWidth, mTextureHeight);

        // 执行纹理透传Blit
        mFullFrameBlitExt.draw(mTextureId, GlUtils.identityMatrix(), GlUtils.identityMatrix());

        if (mEnableMipmap) {
            // Built after the draw and before unbind, so the levels come from the new frame.
            mFrameBuffer.generateMipmap();
        }
        mFrameBuffer.unbind();

        // Sends the framebuffer's texture, not the camera texture id received in onFrameAvailable.
        JNIBridge.provideCamera2Texture(
                ctx,
                mFrameBuffer.getTextureId(),
                isFront,
                mTextureWidth,
                mTextureHeight,
                mOrientation,
                mNativeClassInstance);
    }

    public final void setParams(int textureId, int width, int height, int orientation, long timestampNs) {
        mTextureId = textureId;
        mTextureWidth = width;
        mTextureHeight = height;
        mOrientation = orientation;
    }


    public void destroy() {
        mFrameBuffer.destroy();
    }
}
