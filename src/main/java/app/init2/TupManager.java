/*
 * Singleton that forwards native events to the main thread. handleNativeEvent records the event's
 * packet in KeyMap, then posts its id and text to PrivateApiFactory on the main looper.
 */
package app.init2;

import android.os.Handler;
import android.os.Looper;

import app.conf.PrivateApiFactory;
import app.log3.CrashReporter;

import dispatch.KeyMap;

import tuple.TupParam;

public class TupManager {
    public static final String TAG = TupManager.class.getSimpleName();



    /**
     * 静态内部类单例
     */
    public static class InstanceHolder {
        public static TupManager instance = new TupManager();

        public static TupManager getInstance() {
            return instance;
        }
    }

    public static TupManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public volatile Handler mainHandler; //主线程handler

    /**
     * Double-checked locking on the volatile field builds one main-looper Handler on first use.
     */
    public final Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (TupManager.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public TupManager() {
        CrashReporter.reportInfo(TAG, " new TupManager " + this);
    }

    public void init() {
    }

    public void handleNativeEvent(int eventId,  TupParam inner) {
        KeyMap.putIfAbsent(inner.toPacket(), "native");
        postToMainThread(eventId, inner.toString());
    }



    /**
     * 发送消息到主线程。
     *
     */
    public void postToMainThread(int eventId, String result) {
        // The message is sent later on the main thread, not from the calling thread, and this
        // method returns at once.
        getMainHandler().post(() -> PrivateApiFactory.sendPrivateJsonMsg(eventId, result));
    }


}
