/*
 * Owns a dedicated RunnableQueue thread with its own EGL context and offscreen surface, and feeds
 * frames through GL filter chains to an OutputSink. setSize and then startThread start the queue;
 * its start callback builds the chains, applies the rotation, makes the context current and
 * creates the SurfaceTexture. Frames enter through pushOesTexture into pipeline, and each rendered
 * frame returns in onFrameRendered, which gives the sink either the output texture or pixels read
 * back through a PixelBufferReader, depending on outputType. The stop callback releases filters,
 * reader and EGL on the same thread.
 */
package engine.beauty;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

import app.trace.Logger;
import queue.RunnableQueue;
import gl.render.EglCore;
import gl.render.GlUtils;
import gl.ShaderDrawer;

public class SurfaceInput implements RunnableQueue.Listener, GlFilter.FrameRenderedListener {
    /**
     * Shared context handed to EglCore; left null by the first two constructors.
     */
    public EGLContext eglContext = null;

    public SurfaceTexture surfaceTexture;
    /**
     * Set on the queue thread at start, so it and surfaceTexture stay unset until then.
     */
    public int textureId;

    /**
     * The chain pushOesTexture feeds; setupPipeline points it at inputChain and releaseFilters
     * clears it.
     */
    public FilterChain pipeline = null;
    public FilterChain inputChain = null;
    public FilterChain outputChain = null;

    public int width;
    public int height;
    public int rotation;
    public int[] ids = {-1, -1, -1};

    public RunnableQueue workThread = null;
    public EglCore eglCore = null;
    public EGLSurface eglSurface = null;

    public OutputSink engine = null;
    public OutputType outputType = OutputType.TEXTURE;

    /**
     * Created on the first RAW frame and recreated whenever the output size changes.
     */
    public PixelBufferReader pboReader = null;
    public ByteBuffer outputBuffer = null;

    public enum InputFormat {
        INPUT_FORMAT_NV21,
        INPUT_FORMAT_OES_TEXTURE,
    }

    public enum OutputType {
        RAW,
        PBO,
        TEXTURE,
    }

    public InputFormat inputFormat;

    public SurfaceInput(OutputSink engine) {
        // Defaults to NV21 input; outputType starts as TEXTURE.
        this(engine, InputFormat.INPUT_FORMAT_NV21);
    }

    public SurfaceInput(OutputSink engine, InputFormat format) {
        rotation = 0;

        this.engine = engine;
        this.inputFormat = format;
    }

    public SurfaceInput(OutputSink engine, InputFormat format, EGLContext context) {
        rotation = 0;

        this.engine = engine;
        this.inputFormat = format;
        this.eglContext = context;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public int getTextureId() {
        return textureId;
    }

    public void setOutputType(OutputType type) {
        this.outputType = type;
    }

    @Override
    public void onFrameRendered(int frameBufferId, int textureId) {
        if (this.engine == null) {
            return;
        }

        // RAW reads the last filter's framebuffer back and TEXTURE passes the texture id; PBO
        // matches neither branch, so nothing is sent for it.
        if (this.outputType == OutputType.RAW) {
            GlFilter lastFilter = this.pipeline.getLastFilter();

            if (this.pboReader == null) {
                this.pboReader = new PixelBufferReader(lastFilter.getOutputWidth(), lastFilter.getHeight());
            }

            // A reader sized for an earlier frame is released and replaced so reads match the
            // current output, as when a quarter-turn rotation swaps width and height.
            if (this.pboReader.getWidth() != lastFilter.getOutputWidth() ||
                    this.pboReader.getHeight() != lastFilter.getHeight()
            ) {
                new StringBuilder().append("recreate PBO, output: ").append(lastFilter.getOutputWidth()).append("")
                        .append(lastFilter.getHeight());
                this.pboReader.release();
                this.pboReader = null;

                this.pboReader = new PixelBufferReader(lastFilter.getOutputWidth(), lastFilter.getHeight());
            }

            ByteBuffer outputFrame = this.pboReader.readPixelsAsync(
                    frameBufferId,
                    0, 0,
                    lastFilter.getOutputWidth(), lastFilter.getHeight()
            );

            if (outputFrame != null) {
                // NV21 length from the output dimensions: 1280x720 gives 1280*720*3/2 = 1382400
                // bytes.
                int size = lastFilter.getWidth() * lastFilter.getOutputHeight() * 3 / 2;

                this.engine.pushBuffer(outputFrame, size);
            }

            // Unmapped right after pushBuffer returns, so the sink can use the mapped buffer only
            // during that call.
            this.pboReader.unmap();

        } else if (this.outputType == OutputType.TEXTURE) {
            GlFilter lastFilter = this.pipeline.getLastFilter();

            // The queue's own EGL context goes with the texture id so the sink can reach the
            // texture from a context shared with it; no flip and a timestamp of 0 are passed.
            this.engine.pushTexture(
                    this.eglCore.getEglContext(),
                    textureId,
                    false,
                    lastFilter.getWidth(),
                    lastFilter.getOutputHeight(),
                    0
            );
        }
    }

    public void pushOesTexture(final int oesTextureId) {
        // Ignored unless the input format is OES, the queue is running and the pipeline exists;
        // process then runs on the calling thread rather than being posted to the queue.
        if (this.inputFormat != InputFormat.INPUT_FORMAT_OES_TEXTURE) {
            return;
        }

        if (this.workThread == null) {
            return;
        }

        if (!this.workThread.isRunning()) {
            return;
        }

        if (this.pipeline == null) {
            return;
        }

        this.pipeline.process(new int[]{oesTextureId});
    }

    public void postTask(Runnable task) {
        // Before the first startThread there is no queue, so the task is only logged and dropped.
        if (this.workThread == null) {
            Logger.error("hme_engine_java[CP]", "task queue is NULL!");
            return;
        }

        this.workThread.post(task);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setRotation(int rotation) {
        // Rotation is stored and applied only for TEXTURE output; other output types keep the
        // previous value.
        if (OutputType.TEXTURE != outputType) {
            new StringBuilder().append("setRotation rotation=").append(rotation).append(",outputFormat=").append(outputType);
            return;
        }

        // Stored even without a pipeline so onRunnableQueueStart can apply it once the chains
        // exist.
        this.rotation = rotation;
        if (pipeline == null) {
            return;
        }
        Iterator<GlFilter> iterator = pipeline.getFilters().iterator();
        while (iterator.hasNext()) {
            GlFilter filter = iterator.next();
            int i = this.rotation;
            // Quarter turns swap each filter's size, so 1280x720 at 90 becomes 720x1280; any other
            // value, including 180, keeps it.
            if (i == 90 || i == 270) {
                filter.updateSize(height, width);
            } else {
                filter.updateSize(width, height);
            }
        }

        // Only the first filter gets rotated texture coordinates; later filters keep their own
        // vertices.
        GlFilter firstFilter = this.pipeline.getFirstFilter();
        if (firstFilter == null) {
            return;
        }
        if (this.outputType == OutputType.TEXTURE) {
            if (this.rotation == 90) {
                firstFilter.setVertices(ShaderDrawer.texCoords90());
            } else if (this.rotation == 270) {
                firstFilter.setVertices(ShaderDrawer.texCoords270());
            } else if (this.rotation == 180) {
                firstFilter.setVertices(ShaderDrawer.texCoords180());
            } else {
                firstFilter.setVertices(ShaderDrawer.texCoords0());
            }
        } else if (this.rotation == 90) {
            firstFilter.setVertices(ShaderDrawer.rawCoords90());
        } else if (this.rotation == 270) {
            firstFilter.setVertices(ShaderDrawer.rawCoords270());
        } else if (this.rotation == 180) {
            firstFilter.setVertices(ShaderDrawer.rawCoords180());
        } else {
            firstFilter.setVertices(ShaderDrawer.rawCoords0());
        }
    }

    public final void setupPipeline() {
        // Needs a size from setSize; with a zero dimension it logs and builds nothing.
        if (this.width == 0 || this.height == 0) {
            Logger.error("hme_engine_java[CP]", "width or height is error!");
            return;
        }
        // Chains are created once and reused, but filters are added on every call, so
        // releaseFilters has to run before another call.
        if (this.inputChain == null) {
            this.inputChain = new FilterChain(this.width, this.height);
        }
        if (this.outputChain == null) {
            this.outputChain = new FilterChain(this.width, this.height);
        }
        if (this.outputType == OutputType.TEXTURE) {
            addOesFilters();
        } else {
            addConversionFilters();
        }
        this.inputChain.setListener(this);
        this.outputChain.setListener(this);
        // Both chains report to onFrameRendered, but only inputChain becomes pipeline.
        this.pipeline = this.inputChain;
    }

    public final void addConversionFilters() {
        // NV21 input gets the same chains as in addOesFilters; other input is converted first with
        // RgbToYuvFilter(true).
        if (this.inputFormat == InputFormat.INPUT_FORMAT_NV21) {
            this.inputChain.addFilter(new NV21Filter());
            this.inputChain.addFilter(new YuvToRgbFilter());
            this.outputChain.addFilter(new NV21Filter());
            this.outputChain.addFilter(new BeautyFilter());
            this.outputChain.addFilter(new YuvToRgbFilter());
            return;
        }
        this.inputChain.addFilter(new RgbToYuvFilter(true));
        this.inputChain.addFilter(new YuvToRgbFilter());
        this.outputChain.addFilter(new RgbToYuvFilter(true));
        this.outputChain.addFilter(new BeautyFilter());
        this.outputChain.addFilter(new YuvToRgbFilter());
    }

    public final void addOesFilters() {
        if (this.inputFormat == InputFormat.INPUT_FORMAT_NV21) {
            this.inputChain.addFilter(new NV21Filter());
            this.inputChain.addFilter(new YuvToRgbFilter());
            this.outputChain.addFilter(new NV21Filter());
            this.outputChain.addFilter(new BeautyFilter());
            this.outputChain.addFilter(new YuvToRgbFilter());
            return;
        }
        // OES input in TEXTURE mode goes through a single pass-through filter that samples the
        // external texture.
        this.inputChain.addFilter(new ExternalTextureFilter(true));
        this.outputChain.addFilter(new RgbToYuvFilter(true));
        this.outputChain.addFilter(new BeautyFilter());
        this.outputChain.addFilter(new YuvToRgbFilter());
    }

    public final void releaseFilters() {
        // Cleared first so pushOesTexture stops using the chains that are being released.
        this.pipeline = null;
        if (this.inputChain != null) {
            this.inputChain.release();
            this.inputChain = null;
        }
        if (this.outputChain != null) {
            this.outputChain.release();
            this.outputChain = null;
        }
        if (this.pboReader != null) {
            this.pboReader.release();
        }
        this.pboReader = null;
    }

    // starts the task queue once a size has been set
    public void startThread() {
        // The queue object is created once and kept; start waits until both dimensions are
        // non-zero, so setSize comes first and startThread can be called again afterwards.
        if (this.workThread == null) {
            this.workThread = new RunnableQueue(this);
            this.workThread.setPriority(Thread.MAX_PRIORITY);
        }
        if (this.workThread.isRunning()) {
            return;
        }
        if (this.width == 0 || this.height == 0) {
            return;
        }
        this.workThread.start();
    }

    public void stopThread() {
        // A queue that was created but never started is kept for the next startThread.
        if (this.workThread != null && this.workThread.isRunning()) {
            this.workThread.stop();
            this.workThread = null;
        }
    }

    // 在 workThread.start() 后回调
    @Override
    public void onRunnableQueueStart() {
        new StringBuilder().append("onRunnableQueueStart rotation=").append(this.rotation);
        setupPipeline();
        setRotation(this.rotation);
        this.eglCore = new EglCore(this.eglContext, 0);
        // A 1x1 offscreen surface lets the context become current on the queue thread; filters
        // draw into their own destination framebuffers.
        this.eglSurface = this.eglCore.createOffscreenSurface(1, 1);
        this.eglCore.makeCurrent(this.eglSurface);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_CULL_FACE);

        this.textureId = GlUtils.createTexture();
        // getSurfaceTexture returns null until this runs.
        this.surfaceTexture = new SurfaceTexture(this.textureId);
    }

    @Override
    public void onRunnableQueueStop() {
        // Filters and the reader are released while the context is still current, before the
        // surface and context are destroyed.
        releaseFilters();
        this.eglCore.destroySurface(this.eglSurface);
        this.eglCore.release();
        this.eglCore = null;
        this.eglSurface = null;
    }

    /**
     * Receives the output: pushBuffer takes RAW read-back pixels with their NV21 length, and
     * pushTexture takes the texture for TEXTURE output.
     */
    public interface OutputSink {
        void pushBuffer(Buffer buf, int len);
        void pushTexture(
                EGLContext eglContext,
                int textureId, boolean flipTextureVertical,
                int width, int height,
                int timestamp);
    }

}
