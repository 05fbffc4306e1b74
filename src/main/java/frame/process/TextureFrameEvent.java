/*
 * Carries an EGL context with a stride, width and height for one texture frame; the processing
 * thread passes all four to handleViewTexture.
 */
package frame.process;

import android.opengl.EGLContext;

import androidx.annotation.NonNull;

/**
 * 纹理数据帧事件
 */
public class TextureFrameEvent extends FrameEvent {
    public EGLContext context;
    public int stride;
    public int width;
    public int height;

    public TextureFrameEvent(@NonNull EGLContext context, int stride, int width, int height) {
        // The fields are public and mutable, so changing them after the event is queued changes
        // what the processing thread reads.
        this.context = context;
        this.stride = stride;
        this.width = width;
        this.height = height;
    }

    @NonNull
    public EGLContext getContext() {
        return this.context;
    }

    public int getStride() {
        return this.stride;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
