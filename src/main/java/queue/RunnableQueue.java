package queue;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A worker thread running posted tasks in order, for the engine's GL work: the listener is told on
 * the thread when it starts (to make its GL context there) and when it stops (to release it). Tasks
 * posted before the start run after it; a stop lets the tasks already posted run first.
 */
public class RunnableQueue {
    /** Called on the queue's thread. */
    public interface Listener {
        void onRunnableQueueStart();

        void onRunnableQueueStop();
    }

    private static final Runnable STOP = () -> { };

    private final Listener listener;
    private final LinkedBlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();
    private final Thread thread;
    private volatile boolean running;
    private volatile boolean busy;

    public RunnableQueue(Listener listener) {
        this.listener = listener;
        this.thread = new Thread(this::loop, "RunnableQueue");
    }

    public void setPriority(int priority) {
        thread.setPriority(priority);
    }

    public synchronized void start() {
        if (!running && !thread.isAlive()) {
            running = true;
            thread.start();
        }
    }


    /** Ends the thread once the tasks posted so far have run. */
    public void stop() {
        if (running) {
            running = false;
            tasks.add(STOP);
        }
    }



    public void join(long millis) {
        try {
            thread.join(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }


    public boolean isRunning() {
        return running;
    }

    /** True while no task waits or runs. */
    public boolean isIdle() {
        return tasks.isEmpty() && !busy;
    }

    public void post(Runnable task) {
        tasks.add(task);
    }


    /** Posts the task and, when wait is set and the caller is not the queue's thread, waits until it has run. */
    public void enqueueSync(Runnable task, boolean wait) {
        if (!wait || Thread.currentThread() == thread || !running) {
            post(task);
            return;
        }
        Object done = new Object();
        boolean[] ran = {false};
        post(() -> {
            try {
                task.run();
            } finally {
                synchronized (done) {
                    ran[0] = true;
                    done.notifyAll();
                }
            }
        });
        synchronized (done) {
            long end = System.currentTimeMillis() + 1000;
            while (!ran[0] && running && System.currentTimeMillis() < end) {
                try {
                    done.wait(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    private void loop() {
        listener.onRunnableQueueStart();
        try {
            while (true) {
                Runnable task = tasks.poll(100, TimeUnit.MILLISECONDS);
                if (task == STOP) {
                    break;
                }
                if (task != null) {
                    busy = true;
                    try {
                        task.run();
                    } finally {
                        busy = false;
                    }
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            tasks.clear();
            listener.onRunnableQueueStop();
        }
    }
}
