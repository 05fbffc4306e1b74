/*
 * A SurfaceView video renderer that does all its GL work on a dedicated RenderThread queue.
 * surfaceCreated starts that thread, whose start and stop hooks create and release EGL on the
 * holder; surfaceChanged passes the new size on, and surfaceDestroyed stops the thread. drawFrame
 * posts texture frames that TextureFrameRenderer draws with rotation, flips and scaling, while
 * reDraw and surface creation post empty frames for NativeFrameRenderer, which draws through
 * JNIBridge. drawLock serializes the holder callbacks with frame posting. stateLock guards the
 * native handle and its flags, which are shared between the callers that register the native
 * object and the GL thread.
 */
package com.huawei.media.video.render;

import android.content.Context;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.huawei.media.video.JNIBridge;
import com.huawei.media.video.VideoRender;

import app.camera.SurfaceTextureCapture;
import app.trace.Logger;
import queue.RunnableQueue;
import java.nio.FloatBuffer;
import java.util.concurrent.locks.ReentrantLock;

import gl.render.EglCore;
import gl.render.ProgramTextureRenderer;
import gl.render.GlUtils;
import render.SurfaceChangeListener;

public class VideoRenderGLESImpl extends SurfaceView implements VideoRender, SurfaceHolder.Callback {
    /**
     * Set true in surfaceCreated and false in surfaceDestroyed; the native renderer draws only
     * while it is true.
     */
    public boolean surfaceAvailable;
    /**
     * True once createOpenGLNative has returned 0; any free or deregistration clears it, which
     * makes the next native render create the native GL state again.
     */
    public boolean nativeCreated;
    /**
     * When false and a release has been requested, the native renderer clears the buffer instead
     * of leaving the last frame shown.
     */
    public boolean keepLastFrame;
    public boolean nativeRegistered;
    /**
     * Set by deRegisterNativeObject and javaUpdateResFreeFlag, and cleared again by
     * registerNativeObject.
     */
    public boolean releaseRequested;
    /**
     * Guards nativeHandle and the native flags, which JNI-facing methods change on caller threads
     * while NativeFrameRenderer reads them on the GL thread.
     */
    public final ReentrantLock stateLock;
    /**
     * Held by drawFrame, reDraw and the three holder callbacks, so renderThread cannot be replaced
     * or stopped while a frame is being posted to it.
     */
    public final ReentrantLock drawLock;
    /**
     * Zero means no native object is registered; release and setViewSize skip the native free
     * while it is zero.
     */
    public long nativeHandle;
    public RenderThread renderThread;
    /**
     * nativeFactory serves reDraw and the first frame after surface creation, and textureFactory
     * serves drawFrame; a factory is used only when the thread has no renderer yet.
     */
    public FrameRendererFactory nativeFactory;
    public FrameRendererFactory textureFactory;
    public SurfaceChangeListener surfaceSizeListener;
    /**
     * Copied into every FrameData that drawFrame builds.
     */
    public boolean flushEnabled;

    public VideoRenderGLESImpl(Context context) {
        super(context);
        surfaceAvailable = false;
        nativeCreated = false;
        keepLastFrame = true;
        nativeRegistered = false;
        releaseRequested = false;
        stateLock = new ReentrantLock();
        drawLock = new ReentrantLock();
        nativeHandle = 0;
        renderThread = null;
        nativeFactory = new NativeRendererFactory();
        textureFactory = new TextureRendererFactory();
        surfaceSizeListener = null;
        flushEnabled = false;
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        Logger.info("hme_engine_java", "create video render(GLES), holder=" + holder);
    }

    /**
     * The listener is told of each surface size change before the render thread is.
     */
    public VideoRenderGLESImpl(Context context, SurfaceChangeListener surfaceSizeListener, boolean flushAfter) {
        this(context);
        this.flushEnabled = flushAfter;
        this.surfaceSizeListener = surfaceSizeListener;
    }

    /**
     * Draws one GL texture, either external OES or 2D, across the whole view. It applies a
     * rotation and flip matrix and vertices scaled to the aspect ratio; the shader program is
     * built lazily on the GL thread.
     */
    public static class TextureFrameRenderer implements FrameRenderer {
        public FloatBuffer vertexBuffer;
        public ProgramTextureRenderer program;
        public int viewWidth;
        public int viewHeight;
        /**
         * frameWidth, frameHeight and lastScaleMode cache the inputs of the last updateVertices
         * call, so the vertex buffer is rebuilt only when they change.
         */
        public int frameWidth;
        public int frameHeight;
        public int lastScaleMode;

        @Override // com.huawei.media.video.render.VideoRenderGLESImpl.FrameRenderer
        public void setViewSize(int width, int height) {
            viewWidth = width;
            viewHeight = height;
            // Zeroing the cached frame size forces render3 to recompute the vertices for the new
            // view size, even when the frame size itself has not changed.
            frameWidth = 0;
            frameHeight = 0;
        }

        @Override // com.huawei.media.video.render.VideoRenderGLESImpl.FrameRenderer
        public void release() {
            if (program != null) {
                program.releaseProgram();
                program = null;
            }
        }

        @Override // com.huawei.media.video.render.VideoRenderGLESImpl.FrameRenderer
        public void render3(FrameRenderer.FrameData frameInfo) {
            // The shader kind is fixed by the externalOes flag of the first frame after creation,
            // and it stays until release drops the program.
            if (program == null) {
                program = new ProgramTextureRenderer(frameInfo.externalOes ?
                        "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nuniform samplerExternalOES tex;\nvarying vec2 tc;\nvoid main() {\n    gl_FragColor = texture2D(tex, tc); \n}\n" :
                        "precision mediump float;\nuniform sampler2D tex;\nvarying vec2 tc;\nvoid main() {\n    gl_FragColor = texture2D(tex, tc); \n}\n");
            }
            float[] rotateTrans = null;
            // Maps rotation in degrees to a matrix: 90, 180 and 270 pick their own constants; 0
            // and any other value, such as 45, fall to the identity matrix.
            switch (frameInfo.rotation) {
                case 90:
                    rotateTrans = ProgramTextureRenderer.ROTATE_90_MATRIX;
                    break;
                case 180:
                    rotateTrans = ProgramTextureRenderer.FLIP_HV_MATRIX;
                    break;
                case 270:
                    rotateTrans = ProgramTextureRenderer.ROTATE_270_MATRIX;
                    break;
                default:
                    rotateTrans = ProgramTextureRenderer.IDENTITY_MATRIX;
                    break;
            }
            // Cloning keeps the flip edits below from changing the shared static matrix constants.
            float[] texTrans = rotateTrans.clone();
            // For quarter turns the displayed frame is transposed, so 640x480 at 90 degrees is
            // treated as 480x640 in the aspect ratio math; this mutates the caller's FrameData.
            if (90 == frameInfo.rotation || 270 == frameInfo.rotation) {
                int temp = frameInfo.width;
                frameInfo.width = frameInfo.height;
                frameInfo.height = temp;
            }
            // Each flip negates two entries of the matrix and toggles a third between 0 and 1,
            // where any nonzero value becomes 0 and zero becomes 1. Horizontal flips edit entries
            // 0 to 2 and vertical flips entries 4 to 6 only for external OES frames at 90 or 270
            // degrees; every other frame swaps those roles.
            if (frameInfo.externalOes
                    && (frameInfo.rotation == 90 || frameInfo.rotation == 270)) {
                if (frameInfo.flipHorizontal) {
                    texTrans[0] = -texTrans[0];
                    texTrans[1] = -texTrans[1];
                    texTrans[2] = (texTrans[2] != 0.0f ? 0.0f : 1.0f);
                }
                if (frameInfo.flipVertical) {
                    texTrans[4] = -texTrans[4];
                    texTrans[5] = -texTrans[5];
                    texTrans[6] = (texTrans[6] != 0.0f ? 0.0f : 1.0f);
                }
            } else {
                if (frameInfo.flipHorizontal) {
                    texTrans[4] = -texTrans[4];
                    texTrans[5] = -texTrans[5];
                    texTrans[6] = (texTrans[6] != 0.0f ? 0.0f : 1.0f);
                }
                if (frameInfo.flipVertical) {
                    texTrans[0] = -texTrans[0];
                    texTrans[1] = -texTrans[1];
                    texTrans[2] = (texTrans[2] != 0.0f ? 0.0f : 1.0f);
                }
            }
            // An opaque black clear makes the area outside a shrunken quad show as black bars.
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            // Vertices are rebuilt only when the rotated frame size or the scale mode differs from
            // the cache, or after setViewSize zeroed the cache.
            if (frameInfo.width != frameWidth || frameInfo.height != frameHeight || lastScaleMode != frameInfo.scaleMode) {
                frameWidth = frameInfo.width;
                frameHeight = frameInfo.height;
                lastScaleMode = frameInfo.scaleMode;
                updateVertices(frameInfo.width, frameInfo.height, viewWidth, viewHeight);
                program.setVertexBuffer(vertexBuffer);
            }
            if (frameInfo.externalOes) {
                // Both draw paths cover the full viewport from 0,0 to viewWidth,viewHeight; the
                // scaling comes only from the vertices.
                program.drawOesTexture(frameInfo.textureId, texTrans, viewWidth, viewHeight, 0, 0, viewWidth, viewHeight);
            } else {
                program.drawRgba(frameInfo.textureId, texTrans, viewWidth, viewHeight, 0, 0, viewWidth, viewHeight);
            }
        }

        // Scale mode 1 fits the frame inside the view, mode 2 fills the view and crops the frame.
        public void updateVertices(int videoWidth, int videoHeight, int viewWidth, int viewHeight) {
            float ratio;
            int t1;
            int t2;
            // If any dimension is zero or negative, the buffer is left as it was, keeping the
            // previous quad.
            if (videoWidth > 0 && videoHeight > 0 && viewWidth > 0 && viewHeight > 0) {
                // The quad is first reset to the full view as four x,y corners (bottom-left,
                // bottom-right, top-left, top-right) before one axis is scaled.
                vertexBuffer.put(0, -1.0f);
                vertexBuffer.put(1, -1.0f);
                vertexBuffer.put(2, 1.0f);
                vertexBuffer.put(3, -1.0f);
                vertexBuffer.put(4, -1.0f);
                vertexBuffer.put(5, 1.0f);
                vertexBuffer.put(6, 1.0f);
                vertexBuffer.put(7, 1.0f);
                switch (lastScaleMode) {
                    case 1:
                        // Fit example: for a 1920x1080 view and a 640x480 frame, t1 is 921600 and
                        // t2 is 691200, so ratio is 0.75. The x edges move to plus and minus 0.75,
                        // giving side bars.
                        t1 = viewWidth * videoHeight;
                        t2 = videoWidth * viewHeight;
                        if (t1 > t2) {
                            ratio = ((float) t2) / ((float) t1);
                            vertexBuffer.put(0, -ratio);
                            vertexBuffer.put(2, ratio);
                            vertexBuffer.put(4, -ratio);
                            vertexBuffer.put(6, ratio);
                            return;
                        } else if (t1 < t2) {
                            // Here the view is narrower than the frame, so the y edges shrink
                            // instead, giving bars at the top and bottom.
                            ratio = ((float) t1) / ((float) t2);
                            vertexBuffer.put(1, -ratio);
                            vertexBuffer.put(3, -ratio);
                            vertexBuffer.put(5, ratio);
                            vertexBuffer.put(7, ratio);
                            return;
                        } else {
                            return;
                        }
                    case 2:
                        // Fill example: for a 640x480 frame in a 1080x1920 view, t1 is 1228800 and
                        // t2 is 518400, so ratio is about 2.37. The x edges reach plus or minus
                        // 2.37, beyond the clip range, so the sides are cropped.
                        t1 = videoWidth * viewHeight;
                        t2 = viewWidth * videoHeight;
                        if (t1 > t2) {
                            ratio = ((float) t1) / ((float) t2);
                            vertexBuffer.put(0, -ratio);
                            vertexBuffer.put(2, ratio);
                            vertexBuffer.put(4, -ratio);
                            vertexBuffer.put(6, ratio);
                            return;
                        } else if (t1 < t2) {
                            // Here the frame is relatively taller than the view, so the y edges
                            // extend past the clip range and the top and bottom are cropped.
                            ratio = ((float) t2) / ((float) t1);
                            vertexBuffer.put(1, -ratio);
                            vertexBuffer.put(3, -ratio);
                            vertexBuffer.put(5, ratio);
                            vertexBuffer.put(7, ratio);
                            return;
                        } else {
                            return;
                        }
                    // Any mode other than 1 or 2 keeps the full-view quad, which stretches the
                    // frame to the view.
                    default:
                        return;
                }
            }
        }

        public TextureFrameRenderer() {
            program = null;
            // Starts as the full-view quad in the same corner order that updateVertices writes.
            vertexBuffer = GlUtils.toFloatBuffer(new float[]{-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f});
            viewWidth = 0;
            viewHeight = 0;
            frameWidth = 0;
            frameHeight = 0;
            lastScaleMode = 0;
        }
    }

    /**
     * Owns a RunnableQueue thread together with the EGL core, context and window surface for the
     * holder; every GL call in this renderer runs as a task on that queue.
     */
    public static class RenderThread implements RunnableQueue.Listener {
        public RunnableQueue glThread;
        /**
         * The shared context that the current EGL was built with; renderFrame compares it with
         * each frame's context.
         */
        public EGLContext eglContext;
        public EglCore eglCore;
        public EGLSurface eglSurface;
        public FrameRenderer frameRenderer;
        public SurfaceHolder holder;
        public int viewWidth;
        public int viewHeight;

        public RenderThread(SurfaceHolder holder) {
            this.eglContext = null;
            this.eglCore = null;
            this.eglSurface = null;
            this.glThread = null;
            this.frameRenderer = null;
            this.viewWidth = 0;
            this.viewHeight = 0;
            this.holder = null;
            this.holder = holder;
            this.glThread = new RunnableQueue(this);
            this.glThread.setPriority(10);
        }

        /**
         * Starting the queue leads to onRunnableQueueStart, which calls initEgl with the stored
         * context; that context is still null on a fresh RenderThread.
         */
        public void startThread() {
            this.glThread.start();
        }

        /**
         * Waits up to 1000 ms for the queue to end, then drops it; the owner discards this
         * RenderThread afterwards, so a new surface gets a new thread.
         */
        public void stopThread() {
            this.glThread.stop();
            this.glThread.join(1000L);
            this.glThread = null;
        }

        /**
         * The size is stored on the caller's thread so that a renderer created later starts with
         * it. If a renderer already exists, the GL thread clears to transparent, presents that
         * frame, and passes the size on.
         */
        public void updateSize(final int width, final int height) {
            this.viewWidth = width;
            this.viewHeight = height;
            this.glThread.enqueueSync(new Runnable() {
                @Override
                public void run() {
                    if (frameRenderer != null) {
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                        if (eglCore != null && eglSurface != null) {
                            try {
                                eglCore.swapBuffers(eglSurface);
                            } catch (Exception e) {
                                Logger.error("hme_engine_java", "renderer frame process error." + e.toString());
                            }
                        }
                        frameRenderer.setViewSize(width, height);
                    }
                }
            }, true);
        }

        /**
         * Any previous EGL is torn down first. On failure it is torn down again, leaving
         * eglSurface null, so the next renderFrame call retries initEgl.
         */
        public final void initEgl(EGLContext sharedContext) {
            Logger.info("hme_engine_java", "initialize EGL begin eglContext=" + sharedContext);
            releaseEgl();
            eglContext = sharedContext;
            try {
                eglCore = new EglCore(sharedContext, 1);
                eglSurface = eglCore.createWindowSurface(holder);
                if (eglSurface != null) {
                    eglCore.makeCurrent(eglSurface);
                }
                Logger.info("hme_engine_java", "initialize EGL success!");
            } catch (Exception e) {
                Logger.error("hme_engine_java", "initializeEGL Exception!");
                releaseEgl();
            }
        }

        /**
         * The renderer is released before the context is unbound, so its GL objects, or the native
         * GL state, are freed while the context is still current; the surface and then the core
         * follow.
         */
        public final void releaseEgl() {
            Logger.info("hme_engine_java", "shutdown EGL start");
            if (frameRenderer != null) {
                frameRenderer.release();
                frameRenderer = null;
            }
            if (eglCore != null) {
                eglCore.makeNothingCurrent();
                if (eglSurface != null) {
                    eglCore.destroySurface(eglSurface);
                    eglSurface = null;
                }
                eglCore.release();
                eglCore = null;
            }
            Logger.info("hme_engine_java", "shutdown EGL end");
        }

        @Override
        public void onRunnableQueueStart() {
            initEgl(eglContext);
        }

        @Override
        public void onRunnableQueueStop() {
            releaseEgl();
        }

        public void renderFrame(FrameRendererFactory frameProcessor, final FrameRenderer.FrameData frameInfo) {
            this.glThread.post(new Runnable() {
                @Override
                public void run() {
                    // EGL is rebuilt when a frame carries a different shared context or no window
                    // surface exists. The renderer is dropped because its GL objects belong to the
                    // old context.
                    if (frameInfo.eglContext != eglContext || eglSurface == null) {
                        initEgl(frameInfo.eglContext);
                        if (frameRenderer != null) {
                            frameRenderer.release();
                            frameRenderer = null;
                        }
                    }
                    // Only an empty slot uses this call's factory; an existing renderer of either
                    // kind is kept for later frames until EGL is rebuilt.
                    if (frameRenderer == null) {
                        frameRenderer = frameProcessor.createRenderer();
                        frameRenderer.setViewSize(viewWidth, viewHeight);
                    }
                    // Frames are drawn only with a live EGL surface. A failing frame is logged, so
                    // later queued frames still run.
                    if (eglCore != null && eglSurface != null) {
                        try {
                            frameRenderer.render3(frameInfo);
                            eglCore.swapBuffers(eglSurface);
                            if (frameInfo.flushAfter) {
                                // When requested, SurfaceTextureCapture.awaitUpdateTexImage is
                                // called after the swap, before the next queued task runs.
                                SurfaceTextureCapture.awaitUpdateTexImage();
                            }
                        } catch (Exception e) {
                            Logger.error("hme_engine_java", "renderer frame process error." + e.toString());
                        }
                    }
                }
            });
        }
    }

    @Override // com.huawei.media.video.VideoRender
    public void registerNativeObject(long nativeObject) {
        stateLock.lock();
        try {
            nativeHandle = nativeObject;
            nativeRegistered = true;
            releaseRequested = false;
        } finally {
            stateLock.unlock();
        }
    }

    @Override // com.huawei.media.video.VideoRender
    public void deRegisterNativeObject() {
        stateLock.lock();
        try {
            nativeRegistered = false;
            nativeCreated = false;
            nativeHandle = 0;
            releaseRequested = true;
        } finally {
            stateLock.unlock();
        }
    }

    @Override // com.huawei.media.video.VideoRender
    public void setKeepLastFrame(boolean keep) {
        stateLock.lock();
        try {
            keepLastFrame = keep;
        } finally {
            stateLock.unlock();
        }
    }

    @Override // com.huawei.media.video.VideoRender
    public void drawFrame(final EGLContext eglContext, final int externalTex, final boolean externalOES, final int frameWidth, final int frameHeight, final int rotateDegree, final boolean texTransformX, final boolean texTransformY, final int previewMode) {
        drawLock.lock();
        try {
            if (renderThread != null) {
                FrameRenderer.FrameData frameUnit = new FrameRenderer.FrameData();
                frameUnit.externalOes = externalOES;
                frameUnit.rotation = rotateDegree;
                frameUnit.eglContext = eglContext;
                frameUnit.textureId = externalTex;
                frameUnit.width = frameWidth;
                frameUnit.height = frameHeight;
                frameUnit.flipHorizontal = texTransformX;
                frameUnit.flipVertical = texTransformY;
                frameUnit.scaleMode = previewMode;
                frameUnit.flushAfter = flushEnabled;
                renderThread.renderFrame(textureFactory, frameUnit);
            }
        } finally {
            drawLock.unlock();
        }
    }

    @Override // com.huawei.media.video.VideoRender
    public void javaUpdateResFreeFlag() {
        Logger.info("hme_engine_java", "javaUpdateResFreeFlag native opengl will free");
        stateLock.lock();
        try {
            releaseRequested = true;
        } finally {
            stateLock.unlock();
        }
    }

    @Override // com.huawei.media.video.VideoRender
    public void reDraw() {
        drawLock.lock();
        try {
            if (renderThread != null) {
                FrameRenderer.FrameData frameUnit = new FrameRenderer.FrameData();
                renderThread.renderFrame(nativeFactory, frameUnit);
            }
        } finally {
            drawLock.unlock();
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        Logger.info("hme_engine_java", "enter surfaceChanged w=" + w + ",h=" + h + ",holder=" + holder);
        this.drawLock.lock();
        try {
            if (surfaceSizeListener != null) {
                surfaceSizeListener.onSurfaceChanged(w, h, this);
            }
            if (this.renderThread != null) {
                this.renderThread.updateSize(w, h);
            }
        } finally {
            this.drawLock.unlock();
        }
        Logger.info("hme_engine_java", "leave surfaceChanged.");
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.info("hme_engine_java", "enter surfaceCreated holder=" + holder);
        surfaceAvailable = true;
        this.drawLock.lock();
        try {
            if (holder.getSurface().isValid()) {
                renderThread = new RenderThread(holder);
                renderThread.startThread();
                FrameRenderer.FrameData frameUnit = new FrameRenderer.FrameData();
                renderThread.renderFrame(nativeFactory, frameUnit);
            } else {
                Logger.error("hme_engine_java", "surfaceHolder.getSurface() is invalid");
            }
        } catch (Exception e) {
            Logger.error("hme_engine_java", "GLThread create Exception!");
        } finally {
            this.drawLock.unlock();
        }
        Logger.info("hme_engine_java", "leave surfaceCreated holder=" + holder);
    }

    @Override // android.view.SurfaceHolder.Callback
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.info("hme_engine_java", "enter surfaceDestroyed holder=" + holder);
        surfaceAvailable = false;
        this.drawLock.lock();
        try {
            if (renderThread != null) {
                Logger.info("hme_engine_java", "stop renderThread begin");
                renderThread.stopThread();
                renderThread = null;
                Logger.info("hme_engine_java", "stop renderThread end");
            }
        } finally {
            this.drawLock.unlock();
        }
        Logger.info("hme_engine_java", "leave surfaceDestroyed holder=" + holder);
    }

    /**
     * RenderThread calls all three methods only from tasks on its GL queue.
     */
    public interface FrameRenderer {
        void release();

        void render3(FrameData frameInfo);

        void setViewSize(int width, int height);

        /**
         * Per-frame arguments: rotation is in degrees, scaleMode 1 fits, 2 fills and other values
         * stretch; TextureFrameRenderer may swap width and height in place.
         */
        public static class FrameData {
            public boolean externalOes;
            public int rotation;
            public EGLContext eglContext;
            public int textureId;
            public int height;
            public int width;
            public boolean flipHorizontal;
            public boolean flipVertical;
            public int scaleMode;
            public boolean flushAfter;
        }
    }

    public interface FrameRendererFactory {
        FrameRenderer createRenderer();
    }

    public static class TextureRendererFactory implements FrameRendererFactory {
        @Override // com.huawei.media.video.render.VideoRenderGLESImpl.FrameRendererFactory
        public FrameRenderer createRenderer() {
            return new TextureFrameRenderer();
        }
    }

    /**
     * Being an inner class lets its renderers use the outer view's handle, flags and stateLock.
     */
    public class NativeRendererFactory implements FrameRendererFactory {
        public NativeRendererFactory() {
        }

        @Override // com.huawei.media.video.render.VideoRenderGLESImpl.FrameRendererFactory
        public FrameRenderer createRenderer() {
            return new NativeFrameRenderer();
        }
    }

    /**
     * Draws through JNIBridge with nativeHandle. Its size starts at 0x0, so native GL is not
     * created until setViewSize gives a positive size.
     */
    public class NativeFrameRenderer implements FrameRenderer {
        public int width;
        public int height;

        public NativeFrameRenderer() {
            width = 0;
            height = 0;
        }

        @Override // com.huawei.media.video.render.VideoRenderGLESImpl.FrameRenderer
        public void release() {
            stateLock.lock();
            try {
                if (nativeHandle != 0) {
                    JNIBridge.freeGlNative(nativeHandle);
                    nativeCreated = false;
                }
            } finally {
                stateLock.unlock();
            }
        }

        @Override // com.huawei.media.video.render.VideoRenderGLESImpl.FrameRenderer
        public void setViewSize(int newWidth, int newHeight) {
            stateLock.lock();
            width = newWidth;
            height = newHeight;
            try {
                if (nativeHandle != 0) {
                    JNIBridge.freeGlNative(nativeHandle);
                    nativeCreated = false;
                }
            } finally {
                stateLock.unlock();
            }
        }

        @Override // com.huawei.media.video.render.VideoRenderGLESImpl.FrameRenderer
        public void render3(FrameData frameInfo) {
            stateLock.lock();
            try {
                if (releaseRequested && !keepLastFrame) {
                    Logger.info("hme_engine_java", "native opengl will free, clear frameBuffer");
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                } else if (nativeRegistered && surfaceAvailable) {
                    if (!(nativeCreated || width <= 0 || height <= 0)) {
                        if (JNIBridge.createOpenGLNative(nativeHandle, width, height) != 0) {
                            return;
                        }
                        nativeCreated = true;
                    }
                    if (nativeCreated) {
                        JNIBridge.drawNative(nativeHandle);
                    }
                }
            } finally {
                stateLock.unlock();
            }
        }
    }

    @Override // com.huawei.media.video.VideoRender
    public void getRemoteSurface() {
    }
}
