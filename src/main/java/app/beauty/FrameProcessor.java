/*
 * Drives GL filter chains on a RunnableQueue and hands each result to a FrameCallback, either as a
 * read-back buffer or as a texture. start creates the queue and starts it once setSize has given a
 * non-zero size. The queue's start callback builds the chains, reapplies the stored rotation, then
 * creates an EGL core sharing mGLContext with a 1x1 pbuffer surface, plus an input texture with a
 * SurfaceTexture. Work reaches activeChain as tasks posted to the queue, as updateTexture does,
 * and the chain's last pass calls onFrameReady. stop ends the queue, whose stop callback releases
 * the chains, the reader and the EGL objects.
 */
package app.beauty;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import gl.render.EglCore;
import gl.render.ProgramTextureRenderer;
import app.trace.Logger;
import taskqueue.RunnableQueue;

/**
 * 用于渲染和处理图像
 */
public class FrameProcessor implements RunnableQueue.RunnableQueueListener,
        ShaderFilter.FrameListener {
    public enum InputFormat {
        INPUT_FORMAT_NV21,
        INPUT_FORMAT_OES_TEXTURE
    }

    public enum OutputFormat {
        RAW,//PBO
        PBO,
        TEXTURE
    }

    /**
     * activeChain is the chain whose last filter sizes the output. initFilters points it at
     * primaryChain, and release clears it.
     */
    public FilterChain activeChain = null;
    public FilterChain primaryChain = null;
    public FilterChain secondaryChain = null;
    public RunnableQueue taskThread = null;
    public static String logTag = "hme_engine_java[CP]";

    public FrameCallback mFrameCallback = null;

    //usually GL thread
    public interface FrameCallback {
        //for RAW
        void onBufferFrame(Buffer buffer, int length);

        //for Texture
        void onTextureFrame(EGLContext eglContext, int textureId, boolean isOES, int width, int height, int rotation);
    }

    public OutputFormat mOutputFormat = OutputFormat.TEXTURE;
    public InputFormat mInputFormat = InputFormat.INPUT_FORMAT_NV21;
    // shared context for the EGL core
    public EGLContext mGLContext = null;

    /**
     * Input defaults to NV21 and output to TEXTURE. Call setOutputFormat before the queue starts,
     * because initFilters picks the chain layout from it.
     */
    public FrameProcessor(FrameCallback callback) {
        this(callback, InputFormat.INPUT_FORMAT_NV21);
    }

    public FrameProcessor(FrameCallback callback, InputFormat inputFormat) {
        mFrameCallback = callback;
        mInputFormat = inputFormat;
    }

    /**
     * glContext is kept and passed to the EglCore created when the queue starts.
     */
    public FrameProcessor(FrameCallback callback, InputFormat inputFormat, EGLContext glContext) {
        mFrameCallback = callback;
        mInputFormat = inputFormat;
        mGLContext = glContext;
    }

    @Override
    public void onFrameReady(int frameBufferId, int textureId) {
        // Without a callback, frames still render but nothing is delivered.
        if (mFrameCallback == null) {
            return;
        }

        if (mOutputFormat == OutputFormat.RAW) {
            // RAW mode reads the last pass back. The reader is made on first use and replaced when
            // the last filter's size changes, for example when setRotation turns 1280x720 into
            // 720x1280.
            ShaderFilter filter = activeChain.getLastFilter();
            if (pboReader == null) {
                pboReader = new PixelBufferReader(filter.getOutputWidth(), filter.getInputHeight());
            }

            if (pboReader.getWidth() != filter.getOutputWidth() || pboReader.getHeight() != filter.getInputHeight()) {
                pboReader.release();
                pboReader = null;
                pboReader = new PixelBufferReader(filter.getOutputWidth(), filter.getInputHeight());
            }

            ByteBuffer buffer = (ByteBuffer) pboReader.readPixelsAsync(frameBufferId, 0, 0,
                    filter.getOutputWidth(), filter.getInputHeight());

            // length is the I420 size for the last filter, 1280*720*3/2 = 1382400 for 1280x720. A
            // null read delivers nothing.
            if (buffer != null) {
                int length = filter.getInputWidth() * filter.getOutputHeight() * 3 / 2;
                mFrameCallback.onBufferFrame(buffer, length);
            }
            return;
        }

        // TEXTURE mode passes the offscreen texture with the EGL context that owns it, marked as a
        // plain 2D texture with rotation 0. Any other format returns without a callback.
        if (mOutputFormat == OutputFormat.TEXTURE) {
            ShaderFilter filter = activeChain.getLastFilter();
            mFrameCallback.onTextureFrame(mEglCore.getContext(), textureId, false, filter.getInputWidth(), filter.getOutputHeight(), 0);
            return;
        }
    }

    /**
     * A texture is accepted only for OES input with a running queue and a built chain; otherwise
     * it is dropped without a log.
     */
    public void updateTexture(final int samplerExternalOES_texture_id) {
        if (mInputFormat != InputFormat.INPUT_FORMAT_OES_TEXTURE) {
            return;
        }
        if (taskThread == null) {
            return;
        }

        if (!taskThread.isRunning()) {
            return;
        }

        if (activeChain == null) {
            return;
        }

        // The id is wrapped in a one-element array, the form FilterChain.process takes, and
        // captured now so the task uses this call's value.
        final int[] idsss = new int[]{samplerExternalOES_texture_id};

        taskThread.post(new Runnable() {
            @Override
            public void run() {
                activeChain.process(idsss);
            }
        });
    }

    /**
     * When no queue exists, before start or after stop, the task is dropped and an error is
     * logged.
     */
    public void post(Runnable tasks) {
        if (taskThread == null) {
            Logger.error(logTag, "task queue is NULL!");
            return;
        }
        taskThread.post(tasks);
    }

    public EglCore mEglCore = null;
    public EGLSurface mEglSurface = null;
    public SurfaceTexture mSt;

    public SurfaceTexture getSurfaceTexture() {
        return mSt;
    }

    /**
     * mTextureId and mSt are created when the queue starts; before that, getTextureId returns 0
     * and getSurfaceTexture returns null.
     */
    public int mTextureId;

    public int getTextureId() {
        return mTextureId;
    }

    public int mWidth;
    public int mHeight;

    /**
     * Must be given non-zero values before start. initFilters and setRotation read this size.
     */
    public void setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int mRotationDst = 0;

    //texture use only
    public void setRotation(int rotationDst) {
        // Rotation applies only to TEXTURE output. The value is stored before the chain check so
        // onRunnableQueueStart can apply it once filters exist.
        if (OutputFormat.TEXTURE != mOutputFormat) {
            return;
        }

        mRotationDst = rotationDst;
        if (activeChain == null) {
            return;
        }

        int width = mWidth;
        int height = mHeight;

        // For 90 and 270 every filter gets the size swapped, so 1280x720 at 90 becomes 720x1280.
        // Other angles keep mWidth by mHeight.
        for (ShaderFilter item : activeChain.getFilters()) {
            if (rotationDst == 90 || rotationDst == 270) {
                item.setSizeAndReset(height, width);
            } else {
                item.setSizeAndReset(width, height);
            }
        }

        ShaderFilter item = activeChain.getFirstFilter();
        if (item == null) {
            return;
        }

        // The first filter's coordinates set the turn: 90 uses the 270 matrix, 270 the 90 matrix,
        // 180 the identity, and 0 or any other value the horizontal-vertical flip.
        if (mOutputFormat == OutputFormat.TEXTURE) {
            if (rotationDst == 90) {
                item.setTexCoords(ProgramTextureRenderer.ROTATE_270_MATRIX);
            } else if (rotationDst == 270) {
                item.setTexCoords(ProgramTextureRenderer.ROTATE_90_MATRIX);
            } else if (rotationDst == 180) {
                item.setTexCoords(ProgramTextureRenderer.IDENTITY_MATRIX);
            } else {
                item.setTexCoords(ProgramTextureRenderer.FLIP_HV_MATRIX);
            }
        } else {
            if (rotationDst == 90) {
                item.setTexCoords(ProgramTextureRenderer.ROTATE_90_MATRIX);
            } else if (rotationDst == 270) {
                item.setTexCoords(ProgramTextureRenderer.ROTATE_270_MATRIX);
            } else if (rotationDst == 180) {
                item.setTexCoords(ProgramTextureRenderer.FLIP_HV_MATRIX);
            } else {
                item.setTexCoords(ProgramTextureRenderer.IDENTITY_MATRIX);
            }
        }
    }

    public final void initFilters() {
        // A zero size logs and returns, leaving activeChain null, which updateTexture checks.
        if (mWidth == 0 || mHeight == 0) {
            Logger.error(logTag, "width or height is error!");
            return;
        }

        // Existing chains are reused; release nulls them so that a restart builds new ones.
        if (primaryChain == null) {
            primaryChain = new FilterChain(mWidth, mHeight);
        }
        if (secondaryChain == null) {
            secondaryChain = new FilterChain(mWidth, mHeight);
        }

        if (mOutputFormat == OutputFormat.TEXTURE) {
            buildTextureChains();
        } else {
            buildRawChains();
        }
        // Both chains report to onFrameReady, which takes its sizes from activeChain.
        primaryChain.setOutputListener(this);
        secondaryChain.setOutputListener(this);

        activeChain = primaryChain;
    }

    public PixelBufferReader pboReader = null;
    public int[] pboIds = {-1, -1, -1};
    public ByteBuffer outputBuffer = null;

    public void setOutputFormat(OutputFormat format) {
        mOutputFormat = format;
    }

    /**
     * The primary chain runs an input converter then YuvI420Filter; the secondary puts RgbaFilter
     * between them. NV21 input starts with Nv21ShaderFilter, any other input with
     * RgbToYuvFilter(true).
     */
    public final void buildRawChains() {

        if (mInputFormat == InputFormat.INPUT_FORMAT_NV21) {
            primaryChain.addFilter(new Nv21ShaderFilter());
            primaryChain.addFilter(new YuvI420Filter());

            secondaryChain.addFilter(new Nv21ShaderFilter());
            secondaryChain.addFilter(new RgbaFilter());
            secondaryChain.addFilter(new YuvI420Filter());

        } else {
            primaryChain.addFilter(new RgbToYuvFilter(true));
            primaryChain.addFilter(new YuvI420Filter());

            secondaryChain.addFilter(new RgbToYuvFilter(true));
            secondaryChain.addFilter(new RgbaFilter());
            secondaryChain.addFilter(new YuvI420Filter());
        }
    }

    /**
     * Built as in buildRawChains, except that for OES input the primary chain holds only an
     * OesShaderFilter that samples the external texture.
     */
    public final void buildTextureChains() {
        if (mInputFormat == InputFormat.INPUT_FORMAT_NV21) {
            primaryChain.addFilter(new Nv21ShaderFilter());
            primaryChain.addFilter(new YuvI420Filter());

            secondaryChain.addFilter(new Nv21ShaderFilter());
            secondaryChain.addFilter(new RgbaFilter());
            secondaryChain.addFilter(new YuvI420Filter());
        } else {
            primaryChain.addFilter(new OesShaderFilter(true));

            secondaryChain.addFilter(new RgbToYuvFilter(true));
            secondaryChain.addFilter(new RgbaFilter());
            secondaryChain.addFilter(new YuvI420Filter());
        }
    }

    /**
     * activeChain is cleared first, since it refers to one of the chains released below. The
     * reader is released only if one was made.
     */
    public final void release() {
        activeChain = null;
        if (primaryChain != null) {
            primaryChain.release();
            primaryChain = null;
        }

        if (secondaryChain != null) {
            secondaryChain.release();
            secondaryChain = null;
        }

        if (pboReader != null) {
            pboReader.release();
        }
        pboReader = null;
    }

    /**
     * The queue is created once and reused. It starts only when not already running and a size is
     * set, so a call before setSize leaves a created but idle queue for the next call.
     */
    public void start() {
        // createRunnableQueue
        if (taskThread == null) {
            taskThread = new RunnableQueue(this);
            taskThread.setPriority(10);//fixed high priority
        }
        if (taskThread.isRunning()) {
            return;
        }
        if (mWidth == 0 || mHeight == 0) {
            return;
        }
        taskThread.start();
    }

    /**
     * Nulling the queue after stopping makes the next start create a new one. A queue that was
     * created but never started is kept.
     */
    public void stop() {
        if (taskThread != null && taskThread.isRunning()) {
            taskThread.stop();
            taskThread = null;
        }
    }

    @Override
    public void onRunnableQueueStart() {
        // initFilters runs before setRotation so that the rotation reaches the new filters.
        initFilters();
        setRotation(mRotationDst);

        // A 1x1 pbuffer is enough to make the context current, because renderFrame draws into
        // offscreen framebuffers.
        mEglCore = new EglCore(mGLContext, 0);
        mEglSurface = mEglCore.createPbufferSurface(1, 1);
        mEglCore.makeCurrent(mEglSurface);

        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_CULL_FACE);

        // getTextureId and getSurfaceTexture expose these to callers.
        mTextureId = TextureUploader.createTexture();
        mSt = new SurfaceTexture(mTextureId);
    }

    @Override
    public void onRunnableQueueStop() {
        // Chains and reader are released while the context is still current, before the surface
        // and the core.
        release();
        mEglCore.releaseSurface(mEglSurface);
        mEglCore.release();
        mEglCore = null;
        mEglSurface = null;
    }
}
