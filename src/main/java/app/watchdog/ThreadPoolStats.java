package app.watchdog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import task.Priority;

/**
 * The meeting side's shared worker pool (TaskExecutorHolder's default): runs submitted tasks,
 * hands each result to its callback on the main thread, lets a task be cancelled by the Callable
 * it was started with, and says when it is overloaded.
 */
public class ThreadPoolStats implements TaskExecutor {
    private static final int CORE_SIZE = Math.max(4, Runtime.getRuntime().availableProcessors() * 2);
    /** More queued tasks than this counts as overloaded. */
    private static final int OVERLOAD_QUEUE = 64;

    private static volatile ThreadPoolStats instance;

    private final ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(CORE_SIZE, r -> {
        Thread thread = Executors.defaultThreadFactory().newThread(r);
        thread.setName("meeting-pool-" + thread.getId());
        return thread;
    }) {
        // The pool's tasks wait for one another: the later callers of a load wait in
        // AtomicSyncLock.tryLock, each holding its worker, for the first caller's load, whose next
        // step is queued here. So when a task takes the last free worker, one more is allowed, and a
        // task queued next starts on it rather than behind workers that may all be waiting for it
        // (with the fixed 4 workers of a 1- or 2-core machine such a step waited for good, and every
        // task queued after it too).
        @Override
        protected synchronized void beforeExecute(Thread thread, Runnable task) {
            if (getActiveCount() >= getCorePoolSize()) {
                setCorePoolSize(getCorePoolSize() + 1);
            }
        }
    };
    private final Map<Callable<?>, Future<?>> futures = new ConcurrentHashMap<>();

    public static ThreadPoolStats getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolStats.class) {
                if (instance == null) {
                    instance = new ThreadPoolStats();
                }
            }
        }
        return instance;
    }

    /** Runs the task; its result (or its exception) reaches the callback on the main thread as msg.obj. */
    @Override
    public void execute(Callable<?> task, Handler.Callback callback, String name, Priority priority) {
        if (task == null) {
            return;
        }
        synchronized (futures) {
            Future<?> future = pool.submit(() -> {
                Object result;
                try {
                    result = task.call();
                } catch (Exception e) {
                    result = e;
                } finally {
                    synchronized (futures) {
                        futures.remove(task);
                    }
                }
                if (callback != null) {
                    Message message = Message.obtain();
                    message.obj = result;
                    new Handler(Looper.getMainLooper()).post(() -> callback.handleMessage(message));
                }
                return result;
            });
            futures.put(task, future);
        }
    }

    public void cancel(Callable<?> task, boolean mayInterruptIfRunning) {
        Future<?> future = task == null ? null : futures.remove(task);
        if (future != null) {
            future.cancel(mayInterruptIfRunning);
        }
    }

    public ScheduledThreadPoolExecutor getExecutor() {
        return pool;
    }

    public ScheduledExecutorService getScheduledExecutor() {
        return pool;
    }

    public boolean isOverloaded() {
        return pool.getQueue().size() > OVERLOAD_QUEUE;
    }

    public String getStatusInfo() {
        return "pool=" + pool.getPoolSize() + " active=" + pool.getActiveCount() + " queued=" + pool.getQueue().size()
                + " done=" + pool.getCompletedTaskCount();
    }
}
