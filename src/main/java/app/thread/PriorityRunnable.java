/*
 * Runnable that carries an integer priority and an integer handle and orders itself by priority,
 * lowest first.
 */
package app.thread;

public abstract class PriorityRunnable implements Runnable, Comparable<PriorityRunnable> {

    public int priority;

    public int handle;

    public PriorityRunnable() {
        // Defaults to Thread.NORM_PRIORITY, which is 5, and leaves handle at 0.
        this(Thread.NORM_PRIORITY);
    }

    public PriorityRunnable(int priority) {
        this.priority = priority;
    }

    public PriorityRunnable(int priority, int handle) {
        this.priority = priority;
        this.handle = handle;
    }

    @Override
    public int compareTo(PriorityRunnable r) {
        // Example: priority 3 compared with priority 7 returns a negative value.
        return Integer.compare(this.priority, r.priority);
    }

    @Override
    public String toString() {
        return "PriorityRunnable{" + "priority=" + priority + ", handle=" + handle + '}';
    }

}
