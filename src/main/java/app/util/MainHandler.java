/*
 * Singleton wrapper over a Handler bound to the main looper, so posted runnables run on the UI
 * thread.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {

    public static final MainHandler instance = new MainHandler();

    public final Handler handler;

    private MainHandler() {
        handler = new Handler(Looper.getMainLooper());
    }

    public static MainHandler getInstance() {
        return instance;
    }

    public boolean postDelayed(Runnable runnable, long delay) {
        // Returns false when the runnable could not be queued.
        return handler.postDelayed(runnable, delay);
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
