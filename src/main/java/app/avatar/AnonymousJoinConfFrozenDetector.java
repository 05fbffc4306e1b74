/*
 * Watches for the app process being suspended in the background during a conference, and leaves
 * the conference when that happens. prepare registers a conference callback and starts a repeating
 * 10-second task on the shared timer. Each tick stamps lastActiveTime, so a gap longer than the
 * threshold between two background ticks means ticks stopped running. The leave is posted to the
 * main thread and sets frozenDetected, which a later connected notification clears. reset, called
 * directly or on the conference-ended notification, unregisters the callback and cancels the task.
 */
package app.avatar;

import android.os.SystemClock;

import com.huawei.velsaren.presentation.ApplicationObserver;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.ConfEndInfo;

import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.dao.holder.MainThreadHandler;
import app.log3.CrashReporter;
import app.state.AppState;
import app.util3.NamedTimer;

public class AnonymousJoinConfFrozenDetector {
    private static final String TAG = "AnonymousJoinConfFrozenDetector";
    /**
     * 180000 ms; compared with elapsedRealtime gaps, which include time the device sleeps.
     */
    private static final long FROZEN_THRESHOLD_TIME = 3 * 60 * 1000;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean frozenDetected = new AtomicBoolean(false); // 是否已检测冻屏
    public volatile long lastActiveTime = 0; // 上次检测时间戳
    /**
     * Static, so every instance shares this one timer; reset cancels only this instance's task.
     */
    public static final NamedTimer timer = new NamedTimer("AnonymousJoinConfFrozenDetector_Timer");
    /**
     * prepare creates a new task each time, since a cancelled TimerTask cannot be scheduled again.
     */
    private volatile TimerTask checkTask;
    public final ConfMgrNotifyCallback confMgrCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onConfConnectedNotify(ConfConnectedInfo confConnectedInfo) {
            CrashReporter.reportInfo(TAG," onConfConnectedNotify ");
            // 收到已加入会议通知后，清除冻屏标记
            frozenDetected.set(false);
        }

        @Override
        public void onConfEndedNotify(SDKERR enErr, String message, ConfEndInfo confEndInfo) {
            CrashReporter.reportInfo(TAG," onConfEndedNotify ");
            // 收到会议结束通知后，重置冻屏检测器
            reset();
        }
    };

    /**
     * Does nothing while already started. lastActiveTime is seeded with now because the first tick
     * runs at once (delay 0) and must see no gap.
     */
    public synchronized void prepare() {
        CrashReporter.reportInfo(TAG, " prepare : " + started.get());
        if (started.get()) {
            return;
        }
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(confMgrCallback);
        started.set(true);
        frozenDetected.set(false);
        lastActiveTime = SystemClock.elapsedRealtime();
        checkTask = new TimerTask() {
            @Override
            public void run() {
                CrashReporter.reportInfo(TAG, " checkIsFrozen ");
                checkIsFrozen();
            }
        };
        timer.schedule(checkTask, 0L, TimeUnit.SECONDS.toMillis(10L));
    }

    private void handleFrozenDetected() {
        CrashReporter.reportInfo(TAG, " handleFrozenDetected leave conf ");
        frozenDetected.set(true);
        NativeSDK.getConfCtrlApi().leaveConf(null);
    }

    public boolean isFrozen() {
        return frozenDetected.get();
    }

    public final void postFrozenHandling() {
        MainThreadHandler.getInstance().post(() -> { handleFrozenDetected();});
    }

    public final void checkIsFrozen() {
        if (!started.get()) {
            return;
        }
        // Example: normal ticks are about 10000 ms apart; a tick arriving 200 s after the last
        // gives 200000 > 180000 and posts a leave.
        final long now = SystemClock.elapsedRealtime();
        final AppState.SwitchState currentAppState = ApplicationObserver.getInstance().getCurrentState();
        // Foreground ticks only refresh the stamp, so a gap that ends in the foreground never
        // causes a leave.
        if (currentAppState == AppState.SwitchState.FOREGROUND) {
            lastActiveTime = now;
            return;
        }
        if (now - lastActiveTime > FROZEN_THRESHOLD_TIME) {
            CrashReporter.reportInfo(TAG, " checkIsFrozen application is freezing ");
            postFrozenHandling();
        }
        // Refreshing after posting makes one long gap post a single leave rather than one per
        // tick.
        lastActiveTime = now;
    }

    public final void reset() {
        CrashReporter.reportInfo(TAG, " reset ");
        NativeSDK.getConfMgrApi().removeConfMgrNotifyCallback(confMgrCallback);
        started.set(false);
        frozenDetected.set(false);
        TimerTask task = checkTask;
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * INSTANCE is built when this holder is first loaded, which the outer getInstance triggers.
     */
    public static class InstanceHolder {
        public static final AnonymousJoinConfFrozenDetector INSTANCE = new AnonymousJoinConfFrozenDetector();

        public static AnonymousJoinConfFrozenDetector getInstance() {
            return INSTANCE;
        }
    }

    public static AnonymousJoinConfFrozenDetector getInstance() {
        return InstanceHolder.getInstance();
    }
}
