/*
 * Runs YUV frames through a GL filter chain and hands the read-back bytes to an OutputListener.
 * When paused is false, processFrame passes each frame straight to the listener. When paused is
 * true, it posts a task that uploads the frame as a luma texture and a chroma texture and runs the
 * chain. The chain's last pass calls onFrameReady, which copies the result into the shared
 * yuvBuffer. onStart and onStop build and free the chain, reader, buffers and textures at outWidth
 * by outHeight.
 */
package app.beauty;

import android.opengl.GLES20;

import java.nio.ByteBuffer;

import app.trace.Logger;

public class BeautyPipeline extends GlVideoProcessor implements ProcessingListener {

    public interface OutputListener {
        void onOutputBeautifiedFrame(byte[] yuv, int length, int rotation);
    }

    public OutputListener outputListener = null;

    public boolean paused = false;

    public boolean supportsGl3 = true;

    public BeautyPipeline() {
        this.setListener(this);
    }

    @Override
    public void onStart() {
        Logger.info("hme_engine_java[BP]", "onCreateFilters:" + this.outWidth + "" + this.outHeight);

        this.chain = new FilterChain(this.outWidth, this.outHeight);

        this.chain.addFilter(new RgbaFilter());

        this.chain.addFilter(new YuvI420Filter());

        this.chain.setOutputListener(this);

        // create pbo reader
        this.pixelReader = new PixelBufferReader(this.outWidth, this.outHeight);

        // create buffers
        this.yuvBuffer = new byte[this.outWidth * this.outHeight * 3 / 2];
        // The chroma staging buffer holds the width*height/2 bytes that follow the luma plane. For
        // 640x480 that is 153600 bytes, against 460800 for the whole yuvBuffer above.
        this.chromaBuffer = ByteBuffer.allocateDirect(this.outWidth * this.outHeight / 2);

        // Counts failed copies in onFrameReady from this start on, and is logged by onStop.
        this.errorCount = 0;

        // glGetString needs a current GL context, so onStart must run with one bound. An ES 2
        // version string makes onFrameReady use the synchronous read.
        if (GLES20.glGetString(GLES20.GL_VERSION).contains("OpenGL ES 2")) {
            Logger.info("hme_engine_java[BP]", "onCreateFilters not support opengl 3.");
            this.supportsGl3 = false;
        }
    }

    @Override
    public void onStop() {
        Logger.info("hme_engine_java[BP]", "onDestroyFilters" + this.errorCount);

        // -1 marks an empty slot, as at construction. Each slot is deleted separately, then both
        // return to -1 so a second onStop deletes nothing.
        if (this.textureIds[0] >= 0) {
            GLES20.glDeleteTextures(1, textureIds, 0);
        }
        if (this.textureIds[1] >= 0) {
            GLES20.glDeleteTextures(1, textureIds, 1);
        }
        this.textureIds[0] = this.textureIds[1] = -1;

        if (this.chain != null) {
            this.chain.release();
            this.chain = null;
        }

        this.pixelReader = null;

        this.yuvBuffer = null;
        this.chromaBuffer = null;
    }

    @Override
    public void onFrameReady(int framebufferId, int textureId) {
        ShaderFilter filter = this.chain.getLastFilter();
        ByteBuffer buffer = null;
        if (this.supportsGl3) {
            buffer = (ByteBuffer) this.pixelReader.readPixelsAsync(framebufferId, 0, 0,
                    filter.getOutputWidth(), filter.getInputHeight());
        } else {
            buffer = (ByteBuffer) this.pixelReader.readPixelsSync(framebufferId, 0, 0,
                    filter.getOutputWidth(), filter.getInputHeight());
        }

        if (buffer == null || this.yuvBuffer == null)
            return;

        // A frame is copied only when its I420 size matches yuvBuffer. A 640x480 last filter gives
        // 640*480*3/2 = 460800, the size allocated in onStart; any other size returns silently.
        int length = filter.getInputWidth() * filter.getOutputHeight() * 3 / 2;
        if (length != this.yuvBuffer.length)
            return;

        try {
            // If fewer than length bytes remain, ByteBuffer.get throws BufferUnderflowException,
            // which is counted and logged here instead of propagating.
            buffer.get(this.yuvBuffer, 0, length);
        } catch (Exception e) {
            this.errorCount += 1;
            Logger.error("hme_engine_java[BP]", "get buffer err, errcount " + this.errorCount);
            return;
        }

        // Delivery needs a listener, no pending reset and a non-idle processor. The same yuvBuffer
        // array goes out each time, so the next frame overwrites it. The pending-reset flag is
        // cleared after every successful copy, delivered or not.
        if (!this.isResetPending() && this.outputListener != null && !this.isIdle())
            this.outputListener.onOutputBeautifiedFrame(this.yuvBuffer, length, 0);
        this.setResetPending(false);
    }

    @Override
    public void onReset() {
        Logger.info("hme_engine_java[BP]", "onResettingFilters");
        this.onStop();
        this.onStart();
    }

    /**
     * Only an actual change of the flag zeroes the counter that processFrame uses to limit queued
     * tasks.
     */
    public void setPaused(boolean pause) {
        if (this.paused != pause) {
            this.paused = pause;
            synchronized (lock2) {
                pendingCount = 0;
            }
        }
    }

    /**
     * Guards pendingCount, which processFrame raises on the caller's thread and the posted task
     * lowers.
     */
    public final Object lock2 = new Object();
    public Integer pendingCount = 0;

    /**
     * frame must hold at least outWidth*outHeight*3/2 bytes, luma first and interleaved chroma
     * after. The posted task reads the array later, so the caller must leave it unchanged until
     * then.
     */
    public void processFrame(final byte[] frame, final int length) {
        if (!this.paused) {
            if (this.outputListener != null)
                this.outputListener.onOutputBeautifiedFrame(frame, length, 12);
            return;
        }

        synchronized (lock2) {
            // Counts of 0, 1 and 2 accept the frame and raise the count; at 3 the frame is
            // dropped, so at most three tasks are outstanding.
            if (pendingCount > 2)
                return;
            pendingCount += 1;
        }
        this.post(new Runnable() {
            @Override
            public void run() {
                // upload y
                ByteBuffer buffer = ByteBuffer.wrap(frame);
                buffer.position(0);
                textureIds[0] = TextureUploader.upload(buffer, outWidth, outHeight, GLES20.GL_LUMINANCE, textureIds[0]);

                // upload uv
                ByteBuffer chroma = chromaBuffer;
                // Copies the w*h/2 bytes after the luma plane, starting at offset 307200 for
                // 640x480, which fills the staging buffer exactly. Rewinding to 0 lets the upload
                // read from the start and lets the next put fit.
                chroma.put(frame, outWidth * outHeight, outWidth * outHeight / 2);
                chromaBuffer.position(0);
                // Chroma is uploaded at half width and half height with two channels per texel:
                // 320*240*2 = 153600 bytes for 640x480.
                textureIds[1] = TextureUploader.upload(chromaBuffer, outWidth / 2, outHeight / 2, GLES20.GL_LUMINANCE_ALPHA, textureIds[1]);

                // The count drops only after the chain has run, so a slow chain makes processFrame
                // drop frames.
                chain.process(textureIds);
                synchronized (lock2) {
                    pendingCount -= 1;
                }
            }
        });
    }

    public void setOutputListener(OutputListener listener) {
        this.outputListener = listener;
    }

    public int textureIds[] = {-1, -1};

    public ByteBuffer chromaBuffer = null;

    public PixelBufferReader pixelReader = null;

    public byte[] yuvBuffer;

    public long errorCount = 0;
}
