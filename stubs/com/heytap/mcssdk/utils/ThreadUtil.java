// Stand-in for the OPPO push SDK's thread helper: runs a task on the main thread.
package com.heytap.mcssdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtil() {
    }

    public static void executeOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
