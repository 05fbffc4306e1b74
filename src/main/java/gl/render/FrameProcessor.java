/*
 * Base for per-frame work on a GL texture. Each onFrameAvailable call stores the texture id, size,
 * orientation and timestamp in the shared public fields, then calls a subclass's processFrame,
 * which reads the frame from those fields. The second form also passes an EGL context and a force
 * flag straight through to processFrame.
 */
package gl.render;

import android.opengl.EGLContext;

/**
 * GLES20渲染数据处理
 *
 */
public abstract class FrameProcessor {
    public int mTextureId = -1;
    public int mTextureWidth = 0;
    public int mTextureHeight = 0;
    public int mOrientation = 0;
    public long mTimeStamp = 0;

    /**
     * Final, so no subclass can change how the fields are filled before processFrame runs.
     */
    public final void setParams(int textureId, int textureWidth, int textureHeight, int textureOrientation, long timeStamp) {
        mTextureId = textureId;
        mTextureWidth = textureWidth;
        mTextureHeight = textureHeight;
        mOrientation = textureOrientation;
        mTimeStamp = timeStamp;
    }

    public abstract int onEglContextChanged(EGLContext eglContext, boolean force);

    public abstract void processFrame(EGLContext eglContext, boolean externContext);
    public abstract void processFrame();

    public void onFrameAvailable(int textureId, int textureWidth, int textureHeight, int textureOrientation, long timeStamp) {
        setParams(textureId, textureWidth, textureHeight, textureOrientation, timeStamp);
        processFrame();
    }

    public void onFrameAvailable(EGLContext eglContext, int textureId, boolean force, int textureWidth, int textureHeight, int textureOrientation, long timeStamp) {
        setParams(textureId, textureWidth, textureHeight, textureOrientation, timeStamp);
        processFrame(eglContext, force);
    }
}
