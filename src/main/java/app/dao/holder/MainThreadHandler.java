/*
 * Shares one Handler on the main Looper so code on any thread can post Runnables, now or after a
 * delay, to the UI thread; getInstance returns the eagerly created static instance.
 */
package app.dao.holder;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler {
    public static MainThreadHandler instance = new MainThreadHandler();
    public Handler handler;

    public MainThreadHandler() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static synchronized MainThreadHandler getInstance() {
        return instance;
    }

    public Handler getHandler() {
        return this.handler;
    }

    public void post(Runnable runnable) {
        this.handler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        this.handler.postDelayed(runnable, delayMillis);
    }
}
