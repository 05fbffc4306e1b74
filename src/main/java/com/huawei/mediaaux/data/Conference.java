/*
 * Keeps one lazily created Conference shared by the whole process, which wraps native conference
 * entry points for setup, rendering, feeding view textures or YUV frames, passing messages and
 * registering a multi-callback. init and unInit log before and after the matching native setup and
 * teardown call. A map from message type to ImMessageManager lets callers register and drop one
 * handler per type.
 */
package com.huawei.mediaaux.data;

import android.opengl.EGLContext;

import com.huawei.media.data.MultiCallback;

import conference.ImMessageManager;
import conference.messages.LogPrinter;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class Conference {
    /**
     * volatile is what makes the double-checked locking in getInstance work, so no thread can see
     * a reference to a half-built object.
     */
    public static volatile Conference instance;
    public final LogPrinter logger = LogPrinter.getInstance();
    public static boolean initialized;
    /**
     * Plain HashMap with no locking, so adding and removing callbacks from several threads needs
     * outside coordination.
     */
    public Map<Integer, ImMessageManager> callbacks = new HashMap<>();

    public static Conference getInstance() {
        // The first check skips the lock once the instance exists, and the second check inside the
        // lock stops two racing threads from each creating one.
        if (Conference.instance == null) {
            synchronized(Conference.class) {
                if (Conference.instance == null) {
                    Conference.instance = new Conference();
                }
            }
        }
        return Conference.instance;
    }

    public void init() {
        // logger is final but comes from LogPrinter.getInstance(), so both log calls check it for
        // null. confInit runs either way.
        if (this.logger != null) {
            this.logger.logInfo("conference", "auxConfInit  start");
        }
        // The int returned by confInit is discarded, so init gives no sign of whether native setup
        // worked.
        confInit("");
        if (this.logger != null) {
            this.logger.logInfo("conference", "auxConfInit  end");
        }
    }

    public void unInit() {
        if (this.logger != null) {
            this.logger.logInfo("conference", "auxConfUnInit  start");
        }
        confUnInit();
        if (this.logger != null) {
            this.logger.logInfo("conference", "auxConfUnInit  end");
        }
    }

    private native int confInit(String path);

    private native int confUnInit();

    public native int confRenderInit();

    public native int confRenderDraw(int viewId, int textureId, float scale, int x, int y, int rotation, long timestamp);

    public native int confRenderResize(int viewId, int width, int height, int rotation);

    public native int confHandleViewTextureId(int viewId, EGLContext eglContext, int textureId, int width, int height);

    public native int confHandleViewYuvData(int viewId, String userId, ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer);

    public native int confHandleMsg(int msgType, int msgId, String message, byte[] data);

    public native int confSetMultiCallback(MultiCallback callback, int type);

    public void addCallback(int msgType, ImMessageManager callback) {
        // A second registration for the same msgType replaces the earlier manager.
        this.callbacks.put(msgType, callback);
    }

    public void removeCallback(int msgType) {
        // Removing a type that was never added does nothing.
        this.callbacks.remove(msgType);
    }

}
