/*
 * A SurfaceView that is its own holder callback. It records the surface lifecycle in surfaceStatus
 * under statusLock, and it keeps the size of decoded frames. A DecoderSizeCallback is told about
 * that size only when it really changes.
 */
package com.huawei.media.video.render;

import android.content.Context;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.trace.Logger;

public class ViECustomSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    // 0: not created yet, 1: created, 2: destroyed
    public volatile int surfaceStatus = 0;

    public DecoderSizeCallback decoderSizeCallback = null;
    public SurfaceDestroyCallback surfaceDestroyCallback = null;

    public int decodeWidth = 0;
    public int decodeHeight = 0;
    /**
     * Guards the surfaceStatus writes in surfaceCreated and surfaceDestroyed and the read in
     * getSurfaceStatus, so a reader sees the latest lifecycle step.
     */
    public final Object statusLock = new Object();

    public ViECustomSurfaceView(Context context) {
        super(context);

        // Registering in the constructor means surfaceStatus follows the holder from its first
        // surface onward.
        getHolder().addCallback(this);
    }

    public void setSurfaceDestroyCallback(SurfaceDestroyCallback callback) {
        this.surfaceDestroyCallback = callback;
    }

    @Override
    public void finalize() throws Throwable {
        try {
            Logger.info("hme_engine_java[VieCustomSurfaceView]", "VieCustomSurface:" + getHolder().getSurface() + ",finalize");
        } finally {
            super.finalize();
        }
    }

    public int getSurfaceStatus() {
        synchronized (statusLock) {
            return surfaceStatus;
        }
    }

    public void setDecodeSize(int decodeWidth, int decodeHeight) {
        // Repeated reports of the same size are ignored, so reporting 1280x720 on every frame
        // notifies the callback once; a later 640x480 notifies again.
        if (this.decodeWidth == decodeWidth && this.decodeHeight == decodeHeight) {
            return;
        }
        this.decodeWidth = decodeWidth;
        this.decodeHeight = decodeHeight;
        // The callback is read once into a local, so a concurrent setDecoderSizeCallback(null)
        // between the null check and the call cannot cause a NullPointerException.
        DecoderSizeCallback callback = decoderSizeCallback;
        if (callback != null) {
            callback.onDecodeSizeChanged(decodeWidth, decodeHeight);
        }
    }

    public void setDecoderSizeCallback(DecoderSizeCallback callback) {
        decoderSizeCallback = callback;
    }

    public Size getDecodeSize() {
        // Each call returns a new Size built from the current fields; it is 0x0 until
        // setDecodeSize has stored a size.
        return new Size(decodeWidth, decodeHeight);
    }

    public interface DecoderSizeCallback {
        void onDecodeSizeChanged(int width, int height);
    }

    public interface SurfaceDestroyCallback {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.info("hme_engine_java[VieCustomSurfaceView]", "VieCustomSurface:" + holder.getSurface() + ",surfaceChanged");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        synchronized (statusLock) {
            // Status 1 marks a live surface; it becomes 2 in surfaceDestroyed and is never reset
            // to 0.
            surfaceStatus = 1;
        }
        Logger.info("hme_engine_java[VieCustomSurfaceView]", "VieCustomSurface:" + holder.getSurface() + ",surfaceCreated");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        synchronized (statusLock) {
            surfaceStatus = 2;
        }
        Logger.info("hme_engine_java[VieCustomSurfaceView]", "VieCustomSurface:" + holder.getSurface() + ",surfaceDestroyed");
    }
}
