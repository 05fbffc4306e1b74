/*
 * Turns YUV 4:2:0 frames (a full-size Y plane followed by a half-size interleaved chroma plane)
 * into processed frames and hands the resulting bytes to a FrameCallback. processFrame uploads the
 * two planes as GL textures inside a posted Runnable and runs them through the filter chain that
 * onStart builds. onFrameDrawn then reads the chain's last framebuffer back into outputBytes. When
 * paused is false, processFrame skips all GL work and forwards the input as it is, tagged with
 * format 12. The lifecycle hooks onStart, onStop and onReset own the chain, the reader, both
 * textures and both buffers.
 */
package app.gl.filter;

import android.opengl.GLES20;

import app.trace.Logger;

import java.nio.ByteBuffer;

public class BeautyFilter extends GlProcessor implements ProcessListener {
    /**
     * Y and chroma texture ids. -1 means none exists yet, so loadTexture creates one; otherwise
     * the existing texture is reused.
     */
    public int[] textures = {-1, -1};
    /**
     * Direct staging buffer for the chroma plane, sized width*height/2 in onStart.
     */
    public ByteBuffer uvBuffer = null;
    public PboReader reader = null;
    public BeautyFilter.FrameCallback callback = null;
    /**
     * Readback target of width*height*3/2 bytes. Frames whose computed size differs from this
     * length are dropped.
     */
    public byte[] outputBytes;

    /**
     * Guards pendingCount, which is touched both by callers of processFrame and by the posted
     * Runnables.
     */
    public final Object lock3 = new Object();
    /**
     * Number of posted frames not yet processed. processFrame refuses new work once this exceeds
     * 2.
     */
    public Integer pendingCount = 0;
    public long errorCount = 0;
    public boolean paused = false;

    /**
     * Picks asynchronous PBO readback. Only onStart changes it, and only to false.
     */
    public boolean usePbo = true;

    public BeautyFilter() {
        super();
        // Registers this object for its own start, stop, reset and draw callbacks.
        setListener(this);
    }

    @Override
    public void onStart() {
        Logger.info("hme_engine_java[BP]", "onCreateFilters:" + width + "" + height);
        filterChain = new FilterChain(width, height);
        filterChain.addFilter(new RgbFilter());
        filterChain.addFilter(new YuvToRgbaFilter());
        filterChain.setOutputListener(this);

        // Sized to the full frame. The sizes later read in onFrameDrawn come from the chain's last
        // filter.
        reader = new PboReader(width, height);
        int ySize = width * height;
        // YUV 4:2:0 takes 1.5 bytes per pixel. For example, 640x480 gives 307200 Y bytes plus
        // 153600 chroma bytes, 460800 in all.
        outputBytes = new byte[ySize * 3 / 2];
        uvBuffer = ByteBuffer.allocateDirect(ySize / 2);
        errorCount = 0;

        String version = GLES20.glGetString(GLES20.GL_VERSION);
        // A context reporting ES 2 is read back synchronously instead of through PBOs.
        if (version.contains("OpenGL ES 2")) {
            Logger.info("hme_engine_java[BP]", "onCreateFilters not support opengl 3.");
            usePbo = false;
        }
    }

    @Override
    public void onStop() {
        Logger.info("hme_engine_java[BP]", "onDestroyFilters" + errorCount);
        // Each texture is deleted only if it was created. Both ids are then set back to -1 so the
        // next upload allocates new textures.
        if (textures[0] >= 0) {
            GLES20.glDeleteTextures(1, textures, 0);
        }
        if (textures[1] >= 0) {
            GLES20.glDeleteTextures(1, textures, 1);
        }
        textures[0] = -1;
        textures[1] = -1;

        if (filterChain != null) {
            filterChain.release();
            filterChain = null;
        }
        reader = null;
        outputBytes = null;
        uvBuffer = null;
    }

    @Override
    public void onFrameDrawn(int frameBufferId, int textureId) {
        // The readback uses the last filter's width and output height.
        GlFilter outFilter = filterChain.getLastFilter();
        ByteBuffer buffer;
        if (usePbo) {
            buffer = (ByteBuffer) reader.readAsync(frameBufferId, 0, 0, outFilter.getWidth(), outFilter.getOutputHeight());
        } else {
            buffer = (ByteBuffer) reader.readSync(frameBufferId, 0, 0, outFilter.getWidth(), outFilter.getOutputHeight());
        }
        // A null buffer means no frame data is available from this read (for example, while the
        // asynchronous pipeline fills), or the filter has been stopped.
        if (buffer == null || outputBytes == null) {
            return;
        }
        // This must match outputBytes.length. For example, a 640x480 output gives 460800, matching
        // an onStart at the same size.
        int size = outFilter.getOutputWidth() * outFilter.getHeight() * 3 / 2;
        if (size != outputBytes.length) {
            return;
        }
        try {
            buffer.get(outputBytes, 0, size);
        } catch (Exception e) {
            // A failed copy is counted, reported in the onStop log, and the frame is dropped.
            errorCount++;
            Logger.error("hme_engine_java[BP]", "get buffer err, errcount " + errorCount);
            return;
        }
        // A frame is delivered only when no reset is pending, a callback is set and isQueueIdle()
        // is false. Format 0 marks a processed frame.
        if (!isResetNeeded()) {
            if (callback != null) {
                if (!isQueueIdle()) {
                    callback.onOutputBeautifiedFrame(outputBytes, size, 0);
                }
            }
        }
        // The reset flag is cleared after every frame that gets this far, whether or not it was
        // delivered.
        setResetNeeded(false);
    }

    @Override
    public void onReset() {
        Logger.info("hme_engine_java[BP]", "onResettingFilters");
        // Rebuilds everything at the current width and height. The textures are recreated on the
        // next upload.
        onStop();
        onStart();
    }

    public void setPaused(boolean pause) {
        // The in-flight count is cleared only when the state actually changes.
        if (this.paused != pause) {
            this.paused = pause;
            synchronized (lock3) {
                pendingCount = 0;
            }
        }
    }

    public void processFrame(final byte[] data, final int length) {
        // In this state the frame never touches GL. It goes straight to the callback with format
        // 12.
        if (!paused) {
            if (callback != null) {
                callback.onOutputBeautifiedFrame(data, length, 12);
            }
            return;
        }
        synchronized (lock3) {
            // Caps the backlog. With three frames in flight, later frames are dropped until one
            // finishes.
            if (pendingCount > 2) {
                return;
            }
            pendingCount++;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                // The caller's array is wrapped, not copied, so it must not be reused before this
                // Runnable runs. It must hold at least width*height*3/2 bytes.
                ByteBuffer y = ByteBuffer.wrap(data);
                y.position(0);
                textures[0] = GlUtil.loadTexture(y, width, height, GLES20.GL_LUMINANCE, textures[0]);
                // Copies the chroma plane that starts right after the Y plane. put advances the
                // position, so it is reset to 0 before the upload.
                uvBuffer.put(data, width * height, width * height / 2);
                uvBuffer.position(0);
                // Chroma is half size in both directions, with two bytes per texel, which fits the
                // interleaved chroma of NV21-style data.
                textures[1] = GlUtil.loadTexture(uvBuffer, width / 2, height / 2, GLES20.GL_LUMINANCE_ALPHA, textures[1]);
                int[] finalTextureId = textures;
                // Drawing the chain's last filter triggers onFrameDrawn, which reads the result
                // back.
                filterChain.process(finalTextureId);
                synchronized (lock3) {
                    pendingCount--;
                }
            }
        };
        post(r);
    }

    public void setCallback(BeautyFilter.FrameCallback callback) {
        this.callback = callback;
    }

    public interface FrameCallback {
        void onOutputBeautifiedFrame(byte[] data, int length, int format);
    }
}
