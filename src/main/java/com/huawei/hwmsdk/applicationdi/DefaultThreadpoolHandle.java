/*
 * Runs callers' tasks through TaskStarters and ThreadPoolStats, and offers the ThreadPoolStats
 * executor as an RxJava scheduler. startTask returns the Callable handle that stopTask later
 * passes to cancel, while start throws the handle away, so those tasks cannot be stopped here.
 * startLongTask runs outside the pool on a plain new thread.
 */
package com.huawei.hwmsdk.applicationdi;

import injection.ThreadpoolHandle;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;

import task.ThreadLogger;

import app.watchdog.ThreadPoolStats;

import task.TaskStarters;

/*
 * 类名称：DefaultThreadpoolHandle
 */
public class DefaultThreadpoolHandle implements ThreadpoolHandle {
    public DefaultThreadpoolHandle() {
        // The flag is static, so building any instance turns thread logging off for the whole
        // process.
        ThreadLogger.enabled = false;
    }

    public Callable<?> startTask(Runnable task) {
        return TaskStarters.create().start(task);
    }

    public void stopTask(Callable<?> task, boolean mayInterruptIfRunning) {
        ThreadPoolStats.getInstance().cancel(task, mayInterruptIfRunning);
    }

    @Override
    public Scheduler getSubThreadSchedule() {
        // Schedulers.from makes a new Scheduler around the shared executor on each call, and work
        // scheduled on it runs on that pool.
        return Schedulers.from(ThreadPoolStats.getInstance().getExecutor());
    }

    @Override
    public void start(Runnable task) {
        TaskStarters.create().start(task);
    }

    public void startLongTask(Runnable task) {
        Thread thread = new Thread(task);
        thread.start();
    }
}
