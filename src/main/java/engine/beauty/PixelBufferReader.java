package engine.beauty;

import android.opengl.GLES20;
import android.opengl.GLES30;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads an RGBA area of a frame buffer back to memory: readPixels copies it at once, readPixelsAsync
 * goes through a pixel buffer object (OpenGL ES 3) mapped for reading until unmap().
 */
public class PixelBufferReader {
    private final int width;
    private final int height;
    private final ByteBuffer pixels;
    private int[] pbo = null;
    private boolean mapped = false;

    public PixelBufferReader(int width, int height) {
        this.width = width;
        this.height = height;
        this.pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Buffer readPixels(int frameBufferId, int x, int y, int w, int h) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId);
        pixels.clear();
        GLES20.glReadPixels(x, y, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        pixels.position(0);
        return pixels;
    }

    /** The mapped pixels, or null when the driver maps none; call unmap() once they are read. */
    public ByteBuffer readPixelsAsync(int frameBufferId, int x, int y, int w, int h) {
        if (pbo == null) {
            pbo = new int[1];
            GLES30.glGenBuffers(1, pbo, 0);
            GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, pbo[0]);
            GLES30.glBufferData(GLES30.GL_PIXEL_PACK_BUFFER, width * height * 4, null, GLES30.GL_STREAM_READ);
        } else {
            GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, pbo[0]);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId);
        GLES30.glReadPixels(x, y, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        Buffer mappedBuffer = GLES30.glMapBufferRange(GLES30.GL_PIXEL_PACK_BUFFER, 0, w * h * 4, GLES30.GL_MAP_READ_BIT);
        mapped = mappedBuffer != null;
        if (!mapped) {
            GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, 0);
            return null;
        }
        ByteBuffer result = ((ByteBuffer) mappedBuffer).order(ByteOrder.nativeOrder());
        result.position(0);
        return result;
    }

    public void unmap() {
        if (mapped) {
            GLES30.glUnmapBuffer(GLES30.GL_PIXEL_PACK_BUFFER);
            mapped = false;
        }
        if (pbo != null) {
            GLES30.glBindBuffer(GLES30.GL_PIXEL_PACK_BUFFER, 0);
        }
    }

    public void release() {
        unmap();
        if (pbo != null) {
            GLES30.glDeleteBuffers(1, pbo, 0);
            pbo = null;
        }
    }
}
