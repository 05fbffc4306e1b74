/*
 * Holds one shared HandlerThread and a Handler on its looper in static fields, and rebuilds both
 * when the thread is missing, dead, interrupted or terminated. getInstance runs that check before
 * it returns the singleton, and post queues tasks onto the thread.
 */
package app.background;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class BackgroundThread {

    public static HandlerThread thread;

    public static Handler handler;

    public static class Holder {
        public static BackgroundThread INSTANCE = new BackgroundThread();
    }

    private BackgroundThread() {
    }

    public static BackgroundThread getInstance() {
        // 线程未创建或已失效时重新创建
        startThread();
        return Holder.INSTANCE;
    }

    public static void startThread() {
        try {
            // getLooper waits until the new thread has its looper. Any Throwable here is ignored
            // and leaves handler null or unchanged; post then returns false for a null handler.
            if (null == thread || !thread.isAlive() || thread.isInterrupted() || thread.getState() == Thread.State.TERMINATED) {
                thread = new HandlerThread("tpns.huawei.thread");
                thread.start();
                Looper looper = thread.getLooper();
                if (null != looper) {
                    handler = new Handler(looper);
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 在自定义线程上执行任务，handler未创建时返回false
     */
    public boolean post(Runnable task) {
        if (null != handler) {
            return handler.post(task);
        }
        return false;
    }

}
