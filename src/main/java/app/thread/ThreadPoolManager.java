/*
 * Lazily created singleton that owns three executors: two single-worker pools, for message and
 * simple work, and one pool sized to the CPU count. postMessage, postSimple and postFixed route to
 * executeSafely, which swallows null tasks and failures from execute. NamedThreadFactory numbers
 * every worker from one shared counter.
 */
package app.thread;

import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPoolManager {

    // Higher priority first
    public static final Comparator<? super Runnable> priorityComparator = new Comparator<Runnable>() {
        @Override
        public int compare(Runnable r1, Runnable r2) {
            // Swaps the arguments so that a larger priority sorts first: r1 with priority 3 and r2
            // with priority 7 gives 7 compared with 3, which is positive, so r1 sorts after r2.
            // Any pair that is not two PriorityRunnables compares as equal.
            if (r1 instanceof PriorityRunnable && r2 instanceof PriorityRunnable) {
                PriorityRunnable pr1 = (PriorityRunnable) r1;
                return ((PriorityRunnable) r2).compareTo(pr1);
            }
            return 0;
        }
    };
    public static final int CORE_POOL_SIZE;
    public static final AtomicInteger activeCount = new AtomicInteger(0);
    public static final int CPU_COUNT;
    public static final int MAX_POOL_SIZE;
    public static final AtomicInteger messageCount = new AtomicInteger(0);
    public static final Object LOCK = new Object();
    public static volatile ThreadPoolManager instance;
    public static final AtomicInteger threadCounter = new AtomicInteger(0);
    public final ThreadPoolExecutor fixedPool;
    public final ThreadPoolExecutor messagePool;
    public final ThreadPoolExecutor simplePool;

    public static class NamedThread extends Thread {
        public NamedThread(Runnable r, String name) {
            super(r, name);
        }
    }

    public static final class NamedThreadFactory implements ThreadFactory {
        public String prefix;

        public NamedThreadFactory(String name) {
            prefix = name;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            if (runnable == null) {
                return null;
            }
            // Names look like IMSDK-P-0>Message; the number comes from a counter shared by every
            // factory, so it is unique across pools rather than per prefix.
            return new NamedThread(runnable, "IMSDK-P-" + getThreadCount().getAndIncrement() + ">" + prefix);
        }
    }

    static {
        // Example with 8 processors: the fixed pool gets 8 core threads and a maximum of 9.
        CPU_COUNT = Runtime.getRuntime().availableProcessors();
        CORE_POOL_SIZE = CPU_COUNT;
        MAX_POOL_SIZE = CPU_COUNT + 1;
    }

    public ThreadPoolManager() {
        this.messagePool = createSimplePool(60L, new NamedThreadFactory("Message"));
        this.simplePool = createSimplePool(30L, new NamedThreadFactory("Simple"));
        this.fixedPool = createFixedPool(60L, new NamedThreadFactory("Fixed"));
    }

    public static ThreadPoolExecutor createFixedPool(long aliveTime, ThreadFactory factory) {
        // Because the queue is unbounded, tasks beyond CORE_POOL_SIZE running ones wait in it;
        // allowCoreThreadTimeOut lets idle core threads exit after aliveTime seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, aliveTime, TimeUnit.SECONDS, new LinkedBlockingQueue(), factory);
        threadPoolExecutor.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy());
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    public static ThreadPoolExecutor createSimplePool(long aliveTime, ThreadFactory factory) {
        // Zero core threads, a maximum of one and an unbounded queue: the first task starts one
        // worker, later tasks run one at a time in submission order, and the worker exits after
        // aliveTime idle seconds.
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(
                0, 1, aliveTime,
                TimeUnit.SECONDS, new LinkedBlockingQueue(), factory
        );
        executor.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy());
        return executor;
    }

    public static ThreadPoolManager getInstance() {
        // Double-checked locking; because instance is volatile, a thread that sees it non-null
        // also sees the constructed pools.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public final void executeSafely(ExecutorService pool, Runnable command) {
        // A null pool or command is ignored. Any Throwable from execute, including rejection, is
        // caught and not rethrown, so the caller gets no sign that the task did not run.
        if (pool == null || command == null) {
            return;
        }
        try {
            pool.execute(command);
        } catch (Throwable e) {
            String.valueOf(e);
        }
    }

    public static AtomicInteger getThreadCount() {
        return threadCounter;
    }

    public void postMessage(Runnable command) {
        executeSafely(messagePool, command);
    }

    public void postFixed(Runnable command) {
        executeSafely(fixedPool, command);
    }

    public void postSimple(Runnable command) {
        executeSafely(simplePool, command);
    }
}
