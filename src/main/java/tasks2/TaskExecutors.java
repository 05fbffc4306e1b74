/*
 * Supplies task executors: one shared executor that posts work to the Android main thread, and a
 * factory for fresh background thread pools.
 */
package tasks2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Task的执行器，目前仅提供了主线程、后台线程的执行器.
 */
public final class TaskExecutors {
    public static final TaskExecutors INSTANCE = new TaskExecutors();

    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Example: with 4 processors the pool has 5 core threads and a maximum of 9.
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = (CPU_COUNT * 2) + 1;

    public final Executor mainExecutor = new MainThreadExecutor();

    /**
     * @return 新建的后台线程池.
     */
    public static ExecutorService newThreadPool() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1,
            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        // Idle threads, core ones included, end after one second, so an unused pool holds no
        // threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * @return 默认在主线程执行的Executor.
     */
    public static Executor getMainExecutor() {
        return INSTANCE.mainExecutor;
    }


    public static final class MainThreadExecutor implements Executor {

        private MainThreadExecutor() {
        }

        @Override
        public final void execute(Runnable command) {
            // Posts to the main looper's queue and returns at once; the command runs later on the
            // main thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }

}
