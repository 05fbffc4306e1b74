package engine.beauty;

import android.opengl.EGLSurface;

import app.trace.Logger;
import gl.render.EglCore;
import queue.RunnableQueue;

/**
 * Runs a filter chain on its own GL thread: start() makes the thread with an EGL context current on
 * a 1x1 pbuffer and has the listener make its filters for the output size; work is posted with
 * runOnQueue; a new output size while running has the listener reset; stop() frees both.
 */
public class GlProcessor implements RunnableQueue.Listener {
    private static final String TAG = "hme_engine_java[GlP]";

    public FilterChain filterChain = null;
    public int outputWidth = 0;
    public int outputHeight = 0;

    private GlProcessorListener listener = null;
    private RunnableQueue queue = null;
    private EglCore eglCore = null;
    private EGLSurface eglSurface = null;
    private volatile boolean initialized = false;

    public void setListener(GlProcessorListener listener) {
        this.listener = listener;
    }

    public void setOutputSize(int width, int height) {
        boolean changed = width != outputWidth || height != outputHeight;
        outputWidth = width;
        outputHeight = height;
        if (changed && queue != null && queue.isRunning()) {
            runOnQueue(() -> listener.onReset());
        }
    }

    public synchronized void start() {
        if (queue != null) {
            return;
        }
        queue = new RunnableQueue(this);
        queue.start();
    }

    public synchronized void stop() {
        if (queue == null) {
            return;
        }
        queue.stop();
        queue.join(1000);
        queue = null;
    }

    public void runOnQueue(Runnable task) {
        RunnableQueue current = queue;
        if (current != null) {
            current.post(task);
        }
    }

    /** True when no frame waits or is being processed on the GL thread. */
    public boolean isQueueIdle() {
        RunnableQueue current = queue;
        return current == null || current.isIdle();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    @Override
    public void onRunnableQueueStart() {
        eglCore = new EglCore(null, 0);
        eglSurface = eglCore.createOffscreenSurface(1, 1);
        eglCore.makeCurrent(eglSurface);
        Logger.info(TAG, "GL thread started, output " + outputWidth + "x" + outputHeight);
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onRunnableQueueStop() {
        if (listener != null && eglCore != null) {
            listener.onStop();
        }
        if (eglCore != null) {
            eglCore.makeNothingCurrent();
            eglCore.destroySurface(eglSurface);
            eglCore.release();
            eglCore = null;
            eglSurface = null;
        }
    }
}
