/*
 * Extends the scheduled thread pool to record a text stack trace each time a task is queued. The
 * trace is stored in taskTraces under the decorated task object, which is the same object the pool
 * later passes to beforeExecute and afterExecute. Before a run, the stored trace is handed to the
 * optional listener through onRejected. After a run, the listener gets onFailed with the
 * throwable, and then the entry is removed. With no listener set, traces are still recorded and
 * removed.
 */
package app.thread2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

import task.TaskErrorHandler;

public class TracingScheduledExecutor extends ScheduledThreadPoolExecutor {

    /**
     * Keyed by the RunnableScheduledFuture; the pool runs that same object, so lookups in
     * beforeExecute and afterExecute match.
     */
    public final ConcurrentHashMap<Runnable, String> taskTraces = new ConcurrentHashMap<>();
    /**
     * May be null; every use checks for null before calling.
     */
    public TaskErrorHandler listener;

    public TracingScheduledExecutor(int corePoolSize) {
        super(corePoolSize);
    }

    public TracingScheduledExecutor(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }

    public TracingScheduledExecutor(int corePoolSize, RejectedExecutionHandler handler) {
        super(corePoolSize, handler);
    }

    public TracingScheduledExecutor(int corePoolSize, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, threadFactory, handler);
    }

    @Override
    public <V> RunnableScheduledFuture<V> decorateTask(Runnable runnable, RunnableScheduledFuture<V> task) {
        // The pool calls decorateTask for each schedule, execute or submit, so every queued task
        // gets a trace captured on the submitting thread.
        taskTraces.put(task, captureStack());
        return super.decorateTask(runnable, task);
    }

    @Override
    public <V> RunnableScheduledFuture<V> decorateTask(Callable<V> callable, RunnableScheduledFuture<V> task) {
        taskTraces.put(task, captureStack());
        return super.decorateTask(callable, task);
    }

    //捕获任务添加时的调用堆栈
    public String captureStack() {
        try (StringWriter stringWriter = new StringWriter()) {
            new Exception().printStackTrace(new PrintWriter(stringWriter, true));
            return stringWriter.getBuffer().toString();
        } catch (Exception e) {
            return "";
        }
    }

    //用于记录异常、移除追踪信息
    @Override
    public void afterExecute(Runnable runnable, Throwable t) {
        if (listener != null) {
            // Called after every run, not only on failure. For tasks wrapped as futures, the
            // standard pool passes a null throwable even when the task threw.
            listener.onFailed(runnable, t);
        }
        // For a periodic task the entry is gone after the first run, so later runs find no trace
        // and pass null to the listener.
        taskTraces.remove(runnable);
        super.afterExecute(runnable, t);
    }

    @Override
    public void beforeExecute(Thread t, Runnable runnable) {
        if (listener != null) {
            String stack = taskTraces.get(runnable);
            listener.onRejected(runnable, stack);
        }
        super.beforeExecute(t, runnable);
    }

    public void setListener(TaskErrorHandler listener) {
        this.listener = listener;
    }
}
