package com.huawei.media.mcuvideo.render;

import android.content.Context;
import android.util.Size;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.trace.Logger;

/**
 * This view is used as surface view when there is need to customize the surface.
 * 
 */
public class ViECustomSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "hme_engine_java[VieCustomSurfaceView]";
    // 0: none, 1: created, 2: destroyed
    public volatile int surfaceState = 0;
    
    public static interface DecodeSizeCallback {
        void onDecodeSizeChanged(int w, int h);
    }
    public DecodeSizeCallback decodeSizeCallback = null;

    public int decodeWidth = 0, decodeHeight = 0; 
    /**
     * constructor
     * @param context
     */
    public ViECustomSurfaceView(Context context) {
        super(context);
        // Registers this view for its own surface lifecycle so surfaceState follows creation and
        // destruction.
        this.getHolder().addCallback(this);
    }
    
    /**
     * Virtual finalize function
     */
    @Override
    public void finalize() throws Throwable {
        try {
        Logger.info(TAG, "VieCustomSurface:" + this.getHolder().getSurface() + ",finalize");
        } finally {
        super.finalize();
        }
    }
    
    /**
     * Get surface status
     * @return
     */
    public int getSurfaceStatus() {
        synchronized(stateLock) {
            return surfaceState;
        }
    }
    
    /**
     * Set decode size of this surface view
     * @param w
     * @param h
     */
    public void setDecodeSize(int w, int h) {
        // The callback fires only on an actual change and runs on the caller's thread. Repeating
        // the same size does nothing.
        if (this.decodeWidth != w || this.decodeHeight != h) {
            this.decodeWidth = w;
            this.decodeHeight = h;
            // Read once into a local so a concurrent setDecoderSizeCallback(null) cannot clear it
            // between the null check and the call.
            DecodeSizeCallback callback = this.decodeSizeCallback;
            if (callback != null) {
                callback.onDecodeSizeChanged(w, h);
            }
        }
    }
    
    public final Object stateLock = new Object();

    /**
     * implement surfaceCreated of SurfaceHolder.Callback interface
     * @param holder
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        synchronized(stateLock) {
            surfaceState = 1;
        }
        Logger.info(TAG, "VieCustomSurface:" + holder.getSurface() + ",surfaceCreated");
    }

    /**
     * implement surfaceDestroyed of SurfaceHolder.Callback interface
     * @param holder
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        synchronized(stateLock) {
            surfaceState = 2;
        }
        Logger.info(TAG, "VieCustomSurface:" + holder.getSurface() + ",surfaceDestroyed");
    }    
    
    /**
     * Implement surfaceChanged of SurfaceHolder.Callback interfaces
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Logger.info(TAG, "VieCustomSurface:" + holder.getSurface() + ",surfaceChanged");
    }
    
    /**
     * Get decode size
     * @return
     */
    public Size getDecodeSize() {
        // Returns 0x0 until setDecodeSize is first called.
        return new Size(decodeWidth, decodeHeight);
    }
    
    /**
     * Set decoder size callback function
     * @param cbk
     */
    public void setDecoderSizeCallback(DecodeSizeCallback cbk) {
        this.decodeSizeCallback = cbk;
    }    
}
