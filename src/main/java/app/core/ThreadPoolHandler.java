/*
 * Connects the task and thread-pool library to the app. The constructor turns off
 * ThreadLogger.enabled, routes its output through LogPrinter and registers onAlarm. Alarms are
 * turned into thread-pool alarm records through the notification provider. Work runs on a
 * scheduler built over the ThreadPoolStats executor, or is started through TaskStarters.
 */
package app.core;

import injection.ThreadpoolHandle;

import app.alarm.AlarmEvent;
import app.alarm.AlarmReporter;
import app.alarm.AlarmStats;

import app.dao.holder.Injection;

import app.log3.CrashReporter;

import app.watchdog.ThreadPoolStats;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import task.TaskStarters;
import task.ThreadLogger;

/**
 * 线程池处理
 */
public class ThreadPoolHandler implements ThreadpoolHandle {
    public static final String TAG = "ThreadpoolHandle";

    public ThreadPoolHandler() {
        ThreadLogger.enabled = false;
        ThreadLogger.setLogger(new LogPrinter());
        AlarmReporter.setOnAlarmListener(this::onAlarm);
    }


    public final void onAlarm(AlarmEvent alarmInfo) {
        // A null alarm or type is rejected, since the type selects the event name.
        if (alarmInfo == null || alarmInfo.getType() == null) {
            CrashReporter.reportWarning(TAG, "alarmInfo or type is null,AddUTTreadPoolAlarm failed!");
            return;
        }
        String name = getAlarmTypeName(alarmInfo.getType());
        AlarmStats stats = alarmInfo.getStats();
        int poolSize = stats.getPoolSize();
        int activeCount = stats.getActiveCount();
        int queueSize = stats.getQueueSize();
        int maxSize = stats.getMaxSize();
        long time = alarmInfo.getTime();
        String tags = alarmInfo.getThreadName();
        // Forwards the pool size, active count, queue size, max size, time and thread name exactly
        // as reported.
        Injection.getNotificationProvider().addThreadPoolAlarm(name, poolSize, activeCount, queueSize, maxSize, time, tags);
    }

    /**
     * Maps each of the three alarm types to its event name. Any other type gets an empty name.
     */
    public final String getAlarmTypeName(AlarmEvent.AlarmType type) {
        switch (type) {
            case POOL_CAPACITY_ALARM:
                return "ut_event_pool_capacity_alarm";

            case THREAD_TIMEOUT_ALARM:
                return "ut_event_thread_timeout_alarm";

            case THREAD_CANCEL_ALARM:
                return "ut_event_thread_cancel_alarm";

            default:
                return "";
        }
    }


    @Override
    public Scheduler getSubThreadSchedule() {
        // Schedulers.from builds a new Scheduler around the shared executor on each call.
        return Schedulers.from(ThreadPoolStats.getInstance().getExecutor());
    }

    @Override
    public void start(Runnable runnable) {

        // A new starter is created for every runnable.
        TaskStarters.create().start(runnable);
    }
}
