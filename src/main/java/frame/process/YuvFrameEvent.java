/*
 * Holds one YUV frame as three plane buffers, each with its own row and pixel stride, plus the
 * frame's width and height. A caller fills the public fields of the nested Builder and passes it
 * to the constructor, which copies each value across. The processing thread then reads them
 * through the getters in the order pushVideoFrame takes them.
 */
package frame.process;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

/**
 * Yuv数据帧事件
 */
public class YuvFrameEvent extends FrameEvent {
    public int width;
    public int height;
    public ByteBuffer yPlane;
    public int yRowStride;
    public int yPixelStride;
    public ByteBuffer uPlane;
    public int uRowStride;
    public int uPixelStride;
    public ByteBuffer vPlane;
    public int vRowStride;
    public int vPixelStride;

    public YuvFrameEvent(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
        // The buffer references are shared with the builder, so the buffers keep whatever position
        // and contents the producer left them with.
        this.yPlane = builder.yPlane;
        this.yRowStride = builder.yRowStride;
        this.yPixelStride = builder.yPixelStride;
        this.uPlane = builder.uPlane;
        this.uRowStride = builder.uRowStride;
        this.vRowStride = builder.vRowStride;
        this.vPlane = builder.vPlane;
        this.uPixelStride = builder.uPixelStride;
        this.vPixelStride = builder.vPixelStride;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    @NonNull
    public ByteBuffer getUPlane() {
        return this.uPlane;
    }

    public int getURowStride() {
        return this.uRowStride;
    }

    public int getVRowStride() {
        return this.vRowStride;
    }

    @NonNull
    public ByteBuffer getVPlane() {
        return this.vPlane;
    }

    public int getUPixelStride() {
        return this.uPixelStride;
    }

    public int getVPixelStride() {
        return this.vPixelStride;
    }

    @NonNull
    public ByteBuffer getYPlane() {
        return this.yPlane;
    }

    public int getYRowStride() {
        return this.yRowStride;
    }

    public int getYPixelStride() {
        return this.yPixelStride;
    }

    public static class Builder {
        public int width;
        public int height;
        public ByteBuffer yPlane;
        public int yRowStride;
        public int yPixelStride;
        public ByteBuffer uPlane;
        public int uRowStride;
        public int uPixelStride;
        public ByteBuffer vPlane;
        public int vRowStride;
        public int vPixelStride;
    }
}
