/*
 * Runs a GL filter chain on a TaskQueue thread that has its own offscreen EGL context, optionally
 * shared with a caller-supplied context. It delivers each drawn frame to a FrameSink either as a
 * texture or as a PBO readback buffer. setSize must come before startTaskQueue. The queue's start
 * callback then builds the chains, applies rotation, makes the context current and creates the
 * texture behind getSurfaceTexture. updateTexture and postTask schedule work on that thread.
 * Stopping the queue releases the chains, the reader and the EGL objects.
 */
package app.gl.filter;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import app.gl.render.EglHelper;
import app.gl.render.GlProgram;
import app.gl.task.TaskQueue;
import app.trace.Logger;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class FrameRenderer implements TaskQueue.TaskQueueListener, GlFilter.DrawListener {
    public static String TAG = "hme_engine_java[CP]";

    public enum OutputType {
        RAW, PBO, TEXTURE
    }

    public enum InputFormat {
        INPUT_FORMAT_NV21, INPUT_FORMAT_OES_TEXTURE
    }

    /**
     * The chain that updateTexture feeds. initChains points it at primaryChain, and releaseChains
     * clears it first so later updateTexture calls return early.
     */
    public FilterChain activeChain = null;
    public FilterChain primaryChain = null;
    public FilterChain secondaryChain = null;
    public int width;
    public int height;
    public TaskQueue taskQueue = null;
    public EglHelper eglHelper = null;
    public EGLSurface eglSurface = null;
    public int textureId;
    /**
     * Built on textureId once the queue thread has a current context. It stays null until then.
     */
    public SurfaceTexture surfaceTexture;
    public FrameSink listener;
    public InputFormat inputFormat;
    public EGLContext eglContext = null;
    /**
     * TEXTURE hands out texture ids and RAW hands out read-back buffers. PBO matches neither
     * branch in onFrameDrawn, so nothing is delivered.
     */
    public OutputType outputType = OutputType.TEXTURE;
    public PboReader pboReader = null;
    public int[] textureIds = new int[] {-1, -1, -1};
    public ByteBuffer buffer = null;
    /**
     * Kept so that onRunnableQueueStart can reapply it after the chains are rebuilt.
     */
    public int rotation = 0;

    public interface FrameSink {
        void onTextureReady(EGLContext eglContext, int id, boolean releaseFlag, int width, int height, int rotation);
        void onBufferReady(Buffer buffer, int size);
    }

    public FrameRenderer(FrameSink listener) {
        this(listener, InputFormat.INPUT_FORMAT_NV21);
    }

    public FrameRenderer(FrameSink listener, InputFormat inputFormat) {
        this.listener = listener;
        this.inputFormat = inputFormat;
    }

    public FrameRenderer(FrameSink listener, InputFormat inputFormat, EGLContext eglContext) {
        this.listener = listener;
        this.inputFormat = inputFormat;
        this.eglContext = eglContext;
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
    public void onFrameDrawn(int frameBufferId, int textureId) {
        if (listener != null) {
            if (outputType == OutputType.RAW) {
                GlFilter outFilter = activeChain.getLastFilter();
                if (pboReader == null) {
                    // Created on first use at the output size, and recreated below whenever that
                    // size changes.
                    pboReader = new PboReader(outFilter.getWidth(), outFilter.getOutputHeight());
                }
                if (pboReader.getWidth() != outFilter.getWidth() || pboReader.getHeight() != outFilter.getOutputHeight()) {
                    new StringBuilder().append("recreate PBO, output: ").append(outFilter.getWidth()).append("").append(outFilter.getOutputHeight());
                    pboReader.release();
                    pboReader = null;
                    pboReader = new PboReader(outFilter.getWidth(), outFilter.getOutputHeight());
                }
                // An asynchronous read can return null before a result is ready. That frame is
                // then skipped.
                ByteBuffer buffer = (ByteBuffer) pboReader.readAsync(frameBufferId, 0, 0, outFilter.getWidth(), outFilter.getOutputHeight());
                if (buffer == null) {
                    return;
                }
                // Reports YUV 4:2:0 size, for example 1280x720 gives 1382400 bytes.
                listener.onBufferReady(buffer, outFilter.getOutputWidth() * outFilter.getHeight() * 3 / 2);
            } else if (outputType == OutputType.TEXTURE) {
                GlFilter outFilter = activeChain.getLastFilter();
                // textureId here is the method parameter, the texture just drawn, not the field.
                // The frame is shared through this thread's EGL context with rotation 0.
                listener.onTextureReady(eglHelper.getEglContext(), textureId, false, outFilter.getOutputWidth(), outFilter.getHeight(), 0);
            }
        }
    }

    public void updateTexture(int id) {
        // Only OES input is fed by texture id. NV21 input is ignored.
        if (inputFormat != InputFormat.INPUT_FORMAT_OES_TEXTURE) {
            return;
        }
        if (taskQueue == null || !taskQueue.isRunning()) {
            return;
        }
        if (activeChain == null) {
            return;
        }
        // The id is captured in a fresh array so that each posted task processes its own frame.
        final int[] ids = new int[] {id};
        taskQueue.post(new Runnable() {
            @Override
            public void run() {
                activeChain.process(ids);
            }
        });
    }

    public void postTask(final Runnable r) {
        if (taskQueue == null) {
            Logger.error(TAG, "task queue is NULL!");
            return;
        }
        taskQueue.post(r);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setRotation(int rotation) {
        // Rotation is stored and applied only for texture output. Other output types ignore it.
        if (outputType != OutputType.TEXTURE) {
            new StringBuilder().append("setRotation rotation=").append(rotation).append(",outputFormat=").append(outputType);
            return;
        }
        this.rotation = rotation;
        if (activeChain == null) {
            return;
        }
        for (GlFilter filter : activeChain.getFilters()) {
            // A quarter turn swaps the dimensions of every filter. For example, 1280x720 becomes
            // 720x1280.
            if (rotation == 90 || rotation == 270) {
                filter.setSize(height, width);
            } else {
                filter.setSize(width, height);
            }
        }
        GlFilter first = activeChain.getFirstFilter();
        if (first == null) {
            return;
        }
        if (outputType == OutputType.TEXTURE) {
            // For texture output, the coordinates used are 90→ROTATE_270, 270→ROTATE_90,
            // 180→ROTATE_0, and any other value→ROTATE_180.
            if (rotation == 90) {
                first.setTextureCoords(GlProgram.TEX_COORDS_ROTATE_270);
            } else if (rotation == 270) {
                first.setTextureCoords(GlProgram.TEX_COORDS_ROTATE_90);
            } else if (rotation == 180) {
                first.setTextureCoords(GlProgram.TEX_COORDS_ROTATE_0);
            } else {
                first.setTextureCoords(GlProgram.TEX_COORDS_ROTATE_180);
            }
        } else {
            if (rotation == 90) {
                first.setTextureCoords(GlProgram.TEX_COORDS_ROTATE_90);
            } else if (rotation == 270) {
                first.setTextureCoords(GlProgram.TEX_COORDS_ROTATE_270);
            } else if (rotation == 180) {
                first.setTextureCoords(GlProgram.TEX_COORDS_ROTATE_180);
            } else {
                first.setTextureCoords(GlProgram.TEX_COORDS_ROTATE_0);
            }
        }
    }

    public final void initChains() {
        // Requires setSize first. With a zero dimension no chain is built, and activeChain stays
        // null.
        if (width == 0 || height == 0) {
            Logger.error(TAG, "width or height is error!");
            return;
        }
        if (primaryChain == null) {
            primaryChain = new FilterChain(width, height);
        }
        if (secondaryChain == null) {
            secondaryChain = new FilterChain(width, height);
        }

        // Both chains get their filters here. In every case the secondary chain runs through
        // RgbFilter.
        if (outputType == OutputType.TEXTURE) {
            buildTextureChain();
        } else {
            buildRawChain();
        }
        // Both chains report to onFrameDrawn, which always reads the size from activeChain.
        primaryChain.setOutputListener(this);
        secondaryChain.setOutputListener(this);
        activeChain = primaryChain;
    }

    public final void buildRawChain() {
        // NV21 input is first drawn by NV21Filter. Any other input is converted by RgbToYuvFilter.
        if (inputFormat == InputFormat.INPUT_FORMAT_NV21) {
            NV21Filter filter;
            filter = new NV21Filter();
            primaryChain.addFilter(filter);
            primaryChain.addFilter(new YuvToRgbaFilter());

            filter = new NV21Filter();
            secondaryChain.addFilter(filter);
            secondaryChain.addFilter(new RgbFilter());
            secondaryChain.addFilter(new YuvToRgbaFilter());
        } else {
            RgbToYuvFilter filter;
            filter = new RgbToYuvFilter(true);
            primaryChain.addFilter(filter);
            primaryChain.addFilter(new YuvToRgbaFilter());

            filter = new RgbToYuvFilter(true);
            secondaryChain.addFilter(filter);
            secondaryChain.addFilter(new RgbFilter());
            secondaryChain.addFilter(new YuvToRgbaFilter());
        }
    }

    public final void buildTextureChain() {
        if (inputFormat == InputFormat.INPUT_FORMAT_NV21) {
            NV21Filter filter;
            filter = new NV21Filter();
            primaryChain.addFilter(filter);
            primaryChain.addFilter(new YuvToRgbaFilter());

            filter = new NV21Filter();
            secondaryChain.addFilter(filter);
            secondaryChain.addFilter(new RgbFilter());
            secondaryChain.addFilter(new YuvToRgbaFilter());
        } else {
            // OES texture input with texture output needs only a single OES sampling pass on the
            // primary chain.
            TextureFilter filter;
            filter = new TextureFilter(true);
            primaryChain.addFilter(filter);

            RgbToYuvFilter rgbToYuvFilter;
            rgbToYuvFilter = new RgbToYuvFilter(true);
            secondaryChain.addFilter(rgbToYuvFilter);
            secondaryChain.addFilter(new RgbFilter());
            secondaryChain.addFilter(new YuvToRgbaFilter());
        }
    }

    public final void releaseChains() {
        activeChain = null;
        if (primaryChain != null) {
            primaryChain.release();
            primaryChain = null;
        }

        if (secondaryChain != null) {
            secondaryChain.release();
            secondaryChain = null;
        }
        // The reader belongs to the GL context, so it is released along with the chains and
        // recreated lazily.
        if (pboReader != null) {
            pboReader.release();
        }
        pboReader = null;
    }

    public void startTaskQueue() {
        if (taskQueue == null) {
            // The queue is created lazily and reused, but it is not started while the size is
            // zero.
            taskQueue = new TaskQueue(this);
        }
        if (taskQueue.isRunning()) {
            return;
        }
        if (width == 0 || height == 0) {
            return;
        }

        taskQueue.start();
    }

    public void stopTaskQueue() {
        if (taskQueue != null) {
            if (taskQueue.isRunning()) {
                taskQueue.stop();
                // The reference is dropped only after a running queue is stopped, so the next
                // start creates a fresh queue.
                taskQueue = null;
            }
        }
    }

    @Override
    public void onRunnableQueueStart() {
        new StringBuilder().append("onRunnableQueueStart rotation=").append(rotation);
        // create gl chains
        initChains();
        // Reapplies the stored rotation to the newly built filters.
        setRotation(rotation);

        // create an offscreen gl environment
        eglHelper = new EglHelper(eglContext, 0);
        eglSurface = eglHelper.createOffscreenSurface(1, 1);
        eglHelper.makeCurrent(eglSurface);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        textureId = GlUtil.createTexture();

        surfaceTexture = new SurfaceTexture(textureId);
    }

    @Override
    public void onRunnableQueueStop() {
        // release gl chains
        releaseChains();

        // release gl environment
        eglHelper.destroySurface(eglSurface);
        eglHelper.release();
        eglHelper = null;
        eglSurface = null;
    }

}
