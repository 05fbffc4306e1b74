// Stand-in for the chat kit's EaseThreadManager (easeui, not in the tree): runs work on a
// background thread or on the main thread.
package com.hyphenate.easeui.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EaseThreadManager {
    private static final EaseThreadManager instance = new EaseThreadManager();
    private final ExecutorService io = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static EaseThreadManager getInstance() {
        return instance;
    }

    public void runOnIOThread(Runnable runnable) {
        io.execute(runnable);
    }

    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            main.post(runnable);
        }
    }
}
