/*
 * Shows video on a SurfaceView, running all EGL and GL work on one task-queue thread owned by
 * RenderThread. The SurfaceHolder callbacks create that thread when the surface appears, post size
 * changes to it, and stop it when the surface goes away. drawFrame and reDraw post draw tasks that
 * carry a RendererFactory and DrawParams. drawFrame draws a caller's texture through
 * TextureRenderer in the caller's EGL context, while reDraw and the first post after surface
 * creation let the native object draw through NativeRenderer via JNIBridge. renderLock guards the
 * renderThread reference across these entry points, and nativeLock guards nativeObject and the
 * flags NativeRenderer reads.
 */
package com.huawei.media.oldvideo.render;

import android.content.Context;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.huawei.media.oldvideo.JNIBridge;
import com.huawei.media.oldvideo.VideoRender;

import java.nio.FloatBuffer;
import java.util.concurrent.locks.ReentrantLock;

import gl.EglHelper;
import gl.GlProgram;
import gl.NamePinyinUtils;
import render.SurfaceChangeListener;
import app.trace.Logger;
import queue.TaskQueue;

public class VideoRenderGLESImpl extends SurfaceView implements VideoRender, SurfaceHolder.Callback {
    public static String TAG = "hme_engine_java";

    /**
     * Set true in surfaceCreated and false in surfaceDestroyed, both before renderLock is taken.
     * NativeRenderer.draw calls native code only while this is true.
     */
    public boolean surfaceValid = false;

    /**
     * True once createOpenGLNative has succeeded for the current nativeObject. It is cleared
     * whenever the native GL side is freed or the object is deregistered, so the next native draw
     * creates it again.
     */
    public boolean glCreated = false;

    public boolean nativeRegistered = false;

    /**
     * Guards nativeObject, nativeRegistered and glCreated between the registration calls and
     * native rendering on the render thread.
     */
    public ReentrantLock nativeLock = new ReentrantLock();

    /**
     * Guards the renderThread reference so that draws, resizes and surface teardown never overlap.
     * surfaceDestroyed sets the reference to null under this lock right after stopping the thread,
     * so no task is posted to a stopped queue from here.
     */
    public ReentrantLock renderLock = new ReentrantLock();

    /**
     * Native handle passed to every JNIBridge call; 0 means none is registered, and the native
     * calls are skipped.
     */
    public long nativeObject = 0;

    public RenderThread renderThread = null;

    /**
     * A factory travels with each draw task, but the render thread uses it only when it has no
     * renderer. The renderer kind therefore changes only after EGL is rebuilt or the renderer is
     * released.
     */
    public RendererFactory nativeRendererFactory = new NativeRendererFactory();

    public RendererFactory glesRendererFactory = new GlesRendererFactory();

    public SurfaceChangeListener surfaceListener = null;

    public VideoRenderGLESImpl(Context context) {
        super(context);
        // Install a SurfaceHolder
        SurfaceHolder surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);

        Logger.info(TAG, "create video render(GLES), holder=" + surfaceHolder);
    }

    public VideoRenderGLESImpl(Context context, SurfaceChangeListener listener) {
        this(context);
        this.surfaceListener = listener;
    }

    @Override
    public void registerNativeObject(long nativeObject) {
        nativeLock.lock();
        try {
            this.nativeObject = nativeObject;
            nativeRegistered = true;
        } finally {
            nativeLock.unlock();
        }
    }

    /**
     * Clears the handle and both flags without freeing the native GL side. Later NativeRenderer
     * calls then see nativeObject 0 and skip JNIBridge.
     */
    @Override
    public void deRegisterNativeObject() {
        nativeLock.lock();
        try {
            nativeRegistered = false;
            glCreated = false;
            nativeObject = 0;
        } finally {
            nativeLock.unlock();
        }
    }

    /**
     * Copies the frame description into a fresh DrawParams on each call, so each queued task keeps
     * its own values. renderMode becomes sequence, which picks the vertex layout in
     * TextureRenderer. Frames are dropped silently while no render thread exists.
     */
    @Override
    public void drawFrame(
            EGLContext context,
            int textureId,
            boolean isOESTexture,
            int width,
            int height,
            int rotation,
            boolean mirrorXYawFixed,
            boolean mirrorYZAxisFixed,
            int renderMode) {
        renderLock.lock();
        try {
            if (renderThread != null) {
                Renderer.DrawParams drawParams = new Renderer.DrawParams();
                drawParams.externalTexture = isOESTexture;
                drawParams.rotation = rotation;
                drawParams.eglContext = context;
                drawParams.textureId = textureId;
                drawParams.width = width;
                drawParams.height = height;
                drawParams.flipX = mirrorXYawFixed;
                drawParams.flipY = mirrorYZAxisFixed;
                drawParams.sequence = renderMode;
                // The task rebuilds EGL with this context whenever it differs from the context the
                // thread last used.
                renderThread.render2(glesRendererFactory, drawParams);
            }
        } finally {
            renderLock.unlock();
        }
    }

    /**
     * Posts a native draw with default DrawParams, whose eglContext is null. If the thread last
     * used a non-null context from drawFrame, this makes the task rebuild EGL with null and
     * replace the renderer with a NativeRenderer.
     */
    @Override
    public void reDraw() {
        renderLock.lock();
        try {
            if (renderThread != null) {
                Renderer.DrawParams drawParams = new Renderer.DrawParams();
                renderThread.render2(nativeRendererFactory, drawParams);
            }
        } finally {
            renderLock.unlock();
        }
    }

    @Override
    public void getRemoteSurface() {
    }

    @Override
    public void javaUpdateResFreeFlag() {
    }

    //SurfaceHolder.Callback
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Logger.info(TAG, "enter surfaceCreated holder=" + holder);
        surfaceValid = true;
        renderLock.lock();
        try {
            if (holder.getSurface().isValid()) {
                renderThread = new RenderThread(holder);
                renderThread.start();

                Renderer.DrawParams drawParams = new Renderer.DrawParams();
                renderThread.render2(nativeRendererFactory, drawParams);
            } else {
                Logger.error(TAG, "surfaceHolder.getSurface() is invalid");
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            renderLock.unlock();
        }
        Logger.info(TAG, "leave surfaceCreated holder=" + holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.info(TAG, "enter surfaceChanged w=" + width + ",h=" + height + ",holder=" + holder);
        renderLock.lock();
        try {
            if (surfaceListener != null) {
                surfaceListener.onSurfaceChanged(width, height, this);
            }

            if (renderThread != null) {
                renderThread.resize(width, height);
            }
        } finally {
            renderLock.unlock();
        }
        Logger.info(TAG, "leave surfaceChanged.");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.info(TAG, "enter surfaceDestroyed holder=" + holder);
        surfaceValid = false;
        renderLock.lock();
        try {
            if (renderThread != null) {
                Logger.info(TAG, "stop renderThread begin");

                renderThread.stop();
                renderThread = null;

                Logger.info(TAG, "stop renderThread end");
            }
        } finally {
            renderLock.unlock();
        }
        Logger.info(TAG, "leave surfaceDestroyed holder=" + holder);
    }

    /**
     * Lets a draw task create its renderer lazily on the render thread, inside the task that is
     * about to draw.
     */
    public interface RendererFactory {
        Renderer create();
    }

    public class NativeRendererFactory implements RendererFactory {
        @Override
        public Renderer create() {
            return new NativeRenderer();
        }
    }

    public class GlesRendererFactory implements RendererFactory {
        @Override
        public Renderer create() {
            return new TextureRenderer();
        }
    }

    /**
     * RenderThread calls these from its queue tasks: release frees GL objects, resize records the
     * view size, and draw renders one frame into the current surface.
     */
    public interface Renderer {
        /**
         * Per-frame input. sequence selects the vertex layout, and eglContext is the context that
         * EGL is rebuilt with whenever it changes.
         */
        public class DrawParams {
            public EGLContext eglContext;
            public int textureId;
            public int width;
            public int height;
            public int rotation;
            public boolean externalTexture;
            public boolean flipX;
            public boolean flipY;
            public int sequence;
        }

        void release();

        void resize(int width, int height);

        void draw(DrawParams drawParams);
    }

    /**
     * Hands drawing to native code and creates the native GL state lazily once a view size is
     * known.
     */
    public class NativeRenderer implements Renderer {
        public int viewWidth = 0;

        public int viewHeight = 0;

        @Override
        public void release() {
            nativeLock.lock();
            try {
                if (nativeObject != 0) {
                    JNIBridge.freeGlNative(nativeObject);
                    glCreated = false;
                }
            } finally {
                nativeLock.unlock();
            }
        }

        /**
         * Stores the new size and frees the native GL state so that the next draw creates it again
         * at that size. A change from 1080x1920 to 1920x1080, for example, leads to
         * createOpenGLNative with 1920x1080.
         */
        @Override
        public void resize(int width, int height) {
            nativeLock.lock();
            viewWidth = width;
            viewHeight = height;
            try {
                if (nativeObject != 0) {
                    JNIBridge.freeGlNative(nativeObject);
                    glCreated = false;
                }
            } finally {
                nativeLock.unlock();
            }
        }

        /**
         * Draws only while an object is registered and the surface is valid. Native GL is created
         * on demand with the stored size and is skipped while either side is 0. A nonzero return
         * leaves glCreated false, so creation is tried again on the next draw, and the early
         * return still unlocks through finally.
         */
        @Override
        public void draw(DrawParams drawParams) {
            nativeLock.lock();
            try {
                if (nativeRegistered && surfaceValid) {
                    if (!glCreated && viewWidth > 0 && viewHeight > 0) {
                        int ret = JNIBridge.createOpenGLNative(nativeObject, viewWidth, viewHeight);
                        if (ret != 0) {
                            return;
                        }
                        glCreated = true;
                    }
                    if (glCreated) {
                        JNIBridge.drawNative(nativeObject);
                    }
                }
            } finally {
                nativeLock.unlock();
            }
        }
    }

    /**
     * Draws a caller's 2D or external OES texture as a full-view quad whose vertices carry out the
     * aspect mode chosen by sequence.
     */
    public static class TextureRenderer implements Renderer {
        public GlProgram program;

        public FloatBuffer vertexBuffer;

        public int viewWidth;

        public int viewHeight;

        /**
         * Cache keys for the vertex layout; a zero size forces the vertices to be computed again
         * on the next draw.
         */
        public int lastSequence;

        public int lastTextureWidth;

        public int lastTextureHeight;

        /**
         * Starts with a full-view quad with corners bottom-left, bottom-right, top-left,
         * top-right. The program is compiled on the first draw instead, inside a render task.
         */
        public TextureRenderer() {
            program = null;

            vertexBuffer = NamePinyinUtils.createFloatBuffer(
                    new float[] {
                            -1.0f, -1.0f,
                            1.0f, -1.0f,
                            -1.0f, 1.0f,
                            1.0f, 1.0f,
                    });
            viewWidth = 0;
            viewHeight = 0;

            lastTextureWidth = 0;
            lastTextureHeight = 0;
            lastSequence = 0;
        }

        @Override
        public void release() {
            if (program != null) {
                program.release();
                program = null;
            }
        }

        /**
         * Clearing the cached texture size makes the next draw compute vertices for the new view
         * size even when the frame size has not changed.
         */
        @Override
        public void resize(int width, int height) {
            viewWidth = width;
            viewHeight = height;
            lastTextureWidth = 0;
            lastTextureHeight = 0;
        }

        @Override
        public void draw(DrawParams drawParams) {
            // The shader is picked once from the first frame's externalTexture flag and kept until
            // release, so later frames of the other texture kind still use it.
            if (program == null) {
                String fragmentShader =
                        !drawParams.externalTexture
                                ? "precision mediump float;\n"
                                + "uniform sampler2D tex;\n"
                                + "varying vec2 tc;\n"
                                + "void main() {\n"
                                + "    gl_FragColor = texture2D(tex, tc); \n"
                                + "}\n"
                                : "#extension GL_OES_EGL_image_external : require\n"
                                + "precision mediump float;\n"
                                + "uniform samplerExternalOES tex;\n"
                                + "varying vec2 tc;\n"
                                + "void main() {\n"
                                + "    gl_FragColor = texture2D(tex, tc); \n"
                                + "}\n";
                program = new GlProgram(fragmentShader);
            }
            float[] textureCoordinates = GlProgram.TEX_MATRIX;
            // Any rotation other than 90, 180 or 270 falls back to the unrotated coordinates.
            if (90 == drawParams.rotation) {
                textureCoordinates = GlProgram.TEX_MATRIX_ROTATE_90;
            } else if (180 == drawParams.rotation) {
                textureCoordinates = GlProgram.TEX_MATRIX_ROTATE_180;
            } else if (270 == drawParams.rotation) {
                textureCoordinates = GlProgram.TEX_MATRIX_ROTATE_270;
            }
            // Cloned so that the flips below do not alter the shared GlProgram tables.
            float[] texs = textureCoordinates.clone();
            // After a quarter turn the shown frame has its sides swapped, so the aspect math
            // treats 640x480 rotated 90 as 480x640. This changes the caller's DrawParams in place.
            if (90 == drawParams.rotation || 270 == drawParams.rotation) {
                int temp = drawParams.width;
                drawParams.width = drawParams.height;
                drawParams.height = temp;
            }
            // Each flip negates two entries of one group and toggles a third entry between 0 and
            // 1, with any nonzero value becoming 0. External textures turned 90 or 270 use entries
            // 0-2 for flipX and 4-6 for flipY; every other case swaps the two groups.
            if (drawParams.externalTexture
                    && (drawParams.rotation == 90 || drawParams.rotation == 270)) {
                if (drawParams.flipX) {
                    texs[0] = -texs[0];
                    texs[1] = -texs[1];
                    texs[2] = texs[2] != 0 ? 0 : 1;
                }
                if (drawParams.flipY) {
                    texs[4] = -texs[4];
                    texs[5] = -texs[5];
                    texs[6] = texs[6] != 0 ? 0 : 1;
                }
            } else {
                if (drawParams.flipX) {
                    texs[4] = -texs[4];
                    texs[5] = -texs[5];
                    texs[6] = texs[6] != 0 ? 0 : 1;
                }
                if (drawParams.flipY) {
                    texs[0] = -texs[0];
                    texs[1] = -texs[1];
                    texs[2] = texs[2] != 0 ? 0 : 1;
                }
            }
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            // Vertices are recomputed only when frame size, mode or view size changes, not on
            // every frame.
            if (drawParams.width != lastTextureWidth
                    || drawParams.height != lastTextureHeight
                    || lastSequence != drawParams.sequence) {
                lastTextureWidth = drawParams.width;
                lastTextureHeight = drawParams.height;
                // lastSequence must be updated before updateVertices, which switches on it rather
                // than on drawParams.
                lastSequence = drawParams.sequence;
                updateVertices(
                        drawParams.width,
                        drawParams.height,
                        viewWidth,
                        viewHeight);
                // The buffer is handed over again only after a change. If updateVertices returned
                // early, it still holds its previous contents.
                program.setVertexBuffer(vertexBuffer);
            }

            // Both paths draw across the whole view from origin 0,0.
            if (drawParams.externalTexture) {
                program.drawOes(
                        drawParams.textureId,
                        texs,
                        viewWidth,
                        viewHeight,
                        0,
                        0,
                        viewWidth,
                        viewHeight);
            } else {
                program.drawRgb(
                        drawParams.textureId,
                        texs,
                        viewWidth,
                        viewHeight,
                        0,
                        0,
                        viewWidth,
                        viewHeight);
            }
        }

        /**
         * Resets the quad to the full view. Sequence 1 then shrinks one axis so the whole frame
         * fits, and sequence 2 stretches one axis past the view so the frame fills it and is
         * cropped. Any other value keeps the full quad, and non-positive sizes leave the buffer
         * untouched.
         */
        public void updateVertices(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
            if (srcWidth <= 0 || srcHeight <= 0) {
                return;
            }
            if (dstWidth <= 0 || dstHeight <= 0) {
                return;
            }
            vertexBuffer.put(0, -1.0f);
            vertexBuffer.put(1, -1.0f);
            vertexBuffer.put(2, 1.0f);
            vertexBuffer.put(3, -1.0f);
            vertexBuffer.put(4, -1.0f);
            vertexBuffer.put(5, 1.0f);
            vertexBuffer.put(6, 1.0f);
            vertexBuffer.put(7, 1.0f);

            switch (lastSequence) {
                case 1:
                    // Compares aspect ratios by cross-multiplying. A 640x480 frame in a 1920x1080
                    // view gives 921600 against 691200, so x is scaled to 0.75 and the picture
                    // spans 1440 of the 1920 pixels.
                    int screenWidth = dstWidth * srcHeight;
                    int screenHeight = dstHeight * srcWidth;
                    if (screenWidth > screenHeight) {
                        float newdim = (float) (screenHeight) / screenWidth;
                        vertexBuffer.put(0, -newdim);
                        vertexBuffer.put(2, newdim);
                        vertexBuffer.put(4, -newdim);
                        vertexBuffer.put(6, newdim);
                    } else if (screenWidth < screenHeight) {
                        float newdim = (float) (screenWidth) / screenHeight;
                        vertexBuffer.put(1, -newdim);
                        vertexBuffer.put(3, -newdim);
                        vertexBuffer.put(5, newdim);
                        vertexBuffer.put(7, newdim);
                    }
                    break;
                case 2:
                    // A 1280x720 frame in a 1080x1080 view gives 1382400 against 777600, so x
                    // reaches about 1.78 and the sides of the frame fall outside the view.
                    int boxWidth = srcWidth * dstHeight;
                    int boxHeight = dstWidth * srcHeight;
                    if (boxWidth > boxHeight) {
                        float newdim = (float) (boxWidth) / boxHeight;
                        vertexBuffer.put(0, -newdim);
                        vertexBuffer.put(2, newdim);
                        vertexBuffer.put(4, -newdim);
                        vertexBuffer.put(6, newdim);
                    } else if (boxWidth < boxHeight) {
                        float newdim = (float) (boxHeight) / boxWidth;
                        vertexBuffer.put(1, -newdim);
                        vertexBuffer.put(3, -newdim);
                        vertexBuffer.put(5, newdim);
                        vertexBuffer.put(7, newdim);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Holds the EGL helper, window surface and renderer, which are used from TaskQueue tasks and
     * callbacks. width and height are written on the caller's thread in resize and read when a
     * renderer is created.
     */
    public static class RenderThread implements TaskQueue.TaskQueueListener {
        public SurfaceHolder holder;

        public EGLContext eglContext = null;

        public EglHelper egl = null;

        public EGLSurface eglSurface = null;

        public TaskQueue runnableQueue = null;

        public Renderer renderer = null;

        public int width = 0;

        public int height = 0;

        public RenderThread(SurfaceHolder holder) {
            this.holder = holder;
            runnableQueue = new TaskQueue(this);
        }

        public void start() {
            runnableQueue.start();
        }

        /**
         * The size is stored so that a renderer created later gets it. It is also posted so that
         * an existing renderer is resized in order with the draws already queued.
         */
        public void resize(final int w, final int h) {
            width = w;
            height = h;
            runnableQueue.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (renderer != null) {
                                renderer.resize(w, h);
                            }
                        }
                    });
        }

        public void render2(final RendererFactory rendererFactory,
                            final Renderer.DrawParams drawParams) {
            runnableQueue.post(
                    new Runnable() {
                        @Override
                        public void run() {

                            // EGL is rebuilt when the frame's context differs from the last one or
                            // no surface exists, for example after a failed init. initEgl already
                            // drops the renderer through releaseEgl.
                            if (drawParams.eglContext != eglContext || eglSurface == null) {
                                initEgl(drawParams.eglContext);
                                if (renderer != null) {
                                    renderer.release();
                                    renderer = null;
                                }
                            }

                            // A new renderer takes its kind from this task's factory and its size
                            // from the last stored size.
                            if (renderer == null) {
                                renderer = rendererFactory.create();
                                renderer.resize(width, height);
                            }
                            // Drawing and swapping are skipped while EGL is not set up, and the
                            // renderer is kept for the next task.
                            if (egl != null && eglSurface != null) {
                                renderer.draw(drawParams);
                                egl.swapBuffers(eglSurface);
                            }
                        }
                    });
        }

        /**
         * Waits on the queue with a timeout argument of 1000. The queue is then dropped, so start,
         * resize and render2 must not be called on this object again.
         */
        public void stop() {
            runnableQueue.stop();
            runnableQueue.join(1000);
            runnableQueue = null;
        }

        @Override
        public void onRunnableQueueStart() {
            // The first setup uses eglContext, which is null until a draw supplies a context.
            initEgl(eglContext);
        }

        @Override
        public void onRunnableQueueStop() {
            releaseEgl();
        }

        /**
         * Releases any previous state first, then creates an EglHelper with the given context and
         * a window surface on the holder, making it current only if the surface was created. On an
         * exception everything is released again, leaving eglSurface null so that the next render2
         * task retries. eglContext keeps the new value.
         */
        public final void initEgl(EGLContext context) {
            Logger.info(TAG, "initialize EGL begin eglContext=" + context);

            releaseEgl();

            eglContext = context;
            try {
                egl = new EglHelper(context, 1);
                eglSurface = egl.createWindowSurface(holder);
                if (eglSurface != null) {
                    egl.makeCurrent(eglSurface);
                }
                Logger.info(TAG, "initialize EGL success!");
            } catch (Exception e) {
                e.printStackTrace();
                releaseEgl();
            }
        }

        /**
         * The renderer is released before the context is detached, so its GL objects are deleted
         * while the context is still current. The surface is released before the EglHelper itself.
         */
        public final void releaseEgl() {
            Logger.info(TAG, "shutdown EGL start");

            if (renderer != null) {
                renderer.release();
                renderer = null;
            }
            if (egl != null) {
                egl.detachCurrent();
                if (eglSurface != null) {
                    egl.releaseSurface(eglSurface);
                    eglSurface = null;
                }
                egl.release();
                egl = null;
            }
            Logger.info(TAG, "shutdown EGL end");
        }
    }
}
