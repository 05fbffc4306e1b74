/*
 * Runs NV21 frames through a GL beauty step and hands the result back as NV21 bytes. processFrame,
 * on the caller's thread, either passes the frame straight to the FrameCallback when disabled or
 * queues a task that uploads the Y plane and the interleaved UV plane as two textures and runs the
 * filter chain. onFrameRendered then reads the last filter's framebuffer back into frameData and
 * calls the callback. onStart builds the chain, reader and buffers at the output size, onStop
 * frees them, and onReset runs both in that order.
 */
package engine.beauty;

import android.opengl.GLES20;

import java.nio.ByteBuffer;

import app.trace.Logger;
import gl.render.GlUtils;

public class BeautyEngine extends GlProcessor implements GlProcessorListener {
    public boolean glEnabled = false;

    public int[] textureIds = {-1, -1};
    public ByteBuffer uvBuffer = null;
    public PixelBufferReader pixelReader = null;
    public byte[] frameData;

    public FrameCallback frameCallback = null;

    public BeautyFilter beautyFilter = null;

    /**
     * Guards pendingFrames, which processFrame increments on the caller's thread and the queued
     * task decrements on the queue thread.
     */
    public final Object pendingLock = new Object();
    // number of frames queued for upload but not yet processed
    public Integer pendingFrames = 0;


    public interface FrameCallback {
        /**
         * For processed frames data is the shared frameData array, so its contents change when the
         * next frame is read back; type is 0 for processed frames and 12 for frames passed through
         * while disabled.
         */
        void onOutputBeautifiedFrame(byte[] data, int length, int type);
    }

    public BeautyEngine() {
        super();
        setListener(this);
    }

    @Override
    public void onStart() {
        // Created only when missing, so a filter configured through setEnabledWithParams before
        // start, or kept across onReset, is reused with its parameters.
        if (beautyFilter == null) {
            beautyFilter = new BeautyFilter();
        }

        Logger.info("hme_engine_java[BP]", "onCreateFilters w:" + this.outputWidth + "" + this.outputHeight);
        this.filterChain = new FilterChain(this.outputWidth, this.outputHeight);
        this.filterChain.addFilter(beautyFilter);
        this.filterChain.addFilter(new YuvToRgbFilter());
        this.filterChain.setListener(this);

        pixelReader = new PixelBufferReader(this.outputWidth, this.outputHeight);
        // NV21
        frameData = new byte[this.outputWidth * this.outputHeight * 3 / 2];
        // Holds only the interleaved UV half of an NV21 frame: 640x480 gives 153600 bytes after
        // the 307200-byte Y plane, while the full frameData is 460800.
        uvBuffer = ByteBuffer.allocateDirect(this.outputWidth * this.outputHeight / 2);
        errorCount = 0;

        String version = GLES20.glGetString(GLES20.GL_VERSION);
        // Contexts reporting OpenGL ES 2 switch onFrameRendered to the synchronous readPixels
        // path.
        if (version.contains("OpenGL ES 2")) {
            Logger.info("hme_engine_java[BP]", "onCreateFilters not support opengl 3.");
            readAsBuffer = false;
        }
    }

    @Override
    public void onStop() {
        Logger.info("hme_engine_java[BP]", "onDestroyFilters" + errorCount);
        if (textureIds[0] >= 0) {
            GLES20.glDeleteTextures(1, textureIds, 0);
        }

        if (textureIds[1] >= 0) {
            GLES20.glDeleteTextures(1, textureIds, 1);
        }

        // Marked -1 so a second onStop skips deleting them again.
        textureIds[0] = -1;
        textureIds[1] = -1;

        if (filterChain != null) {
            filterChain.release();
            filterChain = null;
        }

        pixelReader = null;
        frameData = null;
        uvBuffer = null;
    }

    public long errorCount = 0;
    public boolean readAsBuffer = true;

    @Override
    public void onFrameRendered(int frameBufferId, int textureId) {
        GlFilter lastFilter = filterChain.getLastFilter();
        ByteBuffer pixels;

        boolean isMap = false;

        // The async read maps a buffer, so every exit below unmaps it when isMap is set.
        if (readAsBuffer) {
            // NV21 data, async
            pixels = pixelReader.readPixelsAsync(
                    frameBufferId,
                    0, 0,
                    lastFilter.getOutputWidth(), lastFilter.getHeight());
            isMap = true;
        } else {
            // NV21 data, sync
            pixels = (ByteBuffer) pixelReader.readPixels(
                    frameBufferId,
                    0, 0,
                    lastFilter.getOutputWidth(), lastFilter.getHeight());
        }

        if (pixels != null && frameData != null) {
            // Frames whose size no longer matches the frameData allocated in onStart are dropped
            // instead of copied.
            int size = lastFilter.getWidth() * lastFilter.getOutputHeight() * 3 / 2;
            if (size != this.frameData.length) {
                if (isMap) {
                    pixelReader.unmap();
                }

                return;
            }

            try {
                pixels.get(this.frameData, 0, size);
            } catch(Exception e) {
                errorCount++;
                Logger.error("hme_engine_java[BP]", "get buffer err, errcount " + errorCount);
                if (isMap) {
                    pixelReader.unmap();
                }

                return;
            }

            if (!isInitialized() && this.frameCallback != null) {
                if (!isQueueIdle()) {
                    this.frameCallback.onOutputBeautifiedFrame(this.frameData, size, 0);
                }
            }

            setInitialized(false);
        }

        if (isMap) {
            pixelReader.unmap();
        }
    }

    @Override
    public void onReset() {
        Logger.info("hme_engine_java[BP]", "onResettingFilters");

        // Stopping before starting frees textures, chain and reader before they are rebuilt at the
        // current output size; beautyFilter survives because onStart reuses it.
        onStop();
        onStart();
    }

    public void setEnabled(boolean enabled) {
        this.glEnabled = enabled;

        if (this.beautyFilter == null) {
            this.beautyFilter = new BeautyFilter();
        }

        if (this.glEnabled != enabled) {
            synchronized (pendingLock) {
                pendingFrames = 0;
            }
        }
    }

    public void setEnabledWithParams(boolean enabled, float processId, float level) {
        this.glEnabled = enabled;

        if (this.beautyFilter == null) {
            this.beautyFilter = new BeautyFilter();
        }

        // The filter exists even before onStart, so parameters set here take effect once the chain
        // is built.
        this.beautyFilter.setParams(processId, level);

        if (this.glEnabled != enabled) {
            synchronized (pendingLock) {
                pendingFrames = 0;
            }
        }
    }

    public void setFrameCallback(FrameCallback callback) {
        this.frameCallback = callback;
    }

    public void processFrame(final byte[] data, final int length) {
        // Disabled frames skip the queue and reach the callback synchronously on the caller's
        // thread with the input array and length unchanged.
        if (!this.glEnabled) {
            if (this.frameCallback != null) {
                this.frameCallback.onOutputBeautifiedFrame(data, length, 12);
            }

            return;
        }

        synchronized (pendingLock) {
            // Admits a frame while the count is 0, 1 or 2, so at most three uploads wait on the
            // queue; later frames are dropped with no callback until a task finishes.
            if (pendingFrames > 2) {
                return;
            } else {
                pendingFrames++;
            }
        }

        // data is read when this task runs on the queue thread, not when processFrame returns.
        runOnQueue(new Runnable() {
            @Override
            public void run() {
                ByteBuffer buf = ByteBuffer.wrap(data);
                buf.position(0);
                textureIds[0] = GlUtils.uploadTexture(
                        buf,
                        outputWidth,
                        outputHeight,
                        GLES20.GL_LUMINANCE,
                        textureIds[0]);

                // Copies the UV plane starting at offset w*h; uploaded as LUMINANCE_ALPHA at half
                // width and height, each texel takes two bytes, so 640x480 needs 320x240x2 =
                // 153600.
                uvBuffer.put(data, outputWidth * outputHeight, outputWidth * outputHeight / 2);

                // put leaves the position at the end; rewinding lets the upload read from the
                // start of the plane.
                uvBuffer.position(0);
                textureIds[1] = GlUtils.uploadTexture(
                        uvBuffer,
                        outputWidth / 2,
                        outputHeight / 2,
                        GLES20.GL_LUMINANCE_ALPHA,
                        textureIds[1]);

                filterChain.process(textureIds);

                // Decrementing after the chain has run frees a slot for processFrame.
                synchronized (pendingLock) {
                    pendingFrames--;
                }
            }
        });
    }

}
