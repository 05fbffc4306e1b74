/*
 * Runs a Runnable at most once on the shared executor from TaskExecutorHolder, using this
 * wrapper's group name and priority. The first start call wraps the Runnable in a RunnableAdapter
 * and submits it. It then marks the wrapper started, and later calls return that same Callable
 * without submitting again. The wrapper also keeps a text stack trace of where the task was
 * started.
 */
package app.thread2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.Callable;

import app.watchdog.TaskExecutorHolder;

import task.Priority;
import task.TaskStarter;
import task.ThreadLogger;

public class ThreadWrapper implements TaskStarter {
    /**
     * Set to true after the first submission; once true, start no longer submits anything.
     */
    public boolean started;
    public Priority priority;
    /**
     * Stays null until start receives a non-null Runnable.
     */
    public Callable<?> task;
    public String groupName;

    public ThreadWrapper() {
        this.started = false;
        this.priority = Priority.NORMAL;
        this.groupName = null;
        ThreadLogger.info(" new ThreadImpl: " + this);
    }

    /**
     * The stack trace captured here includes this method and its callers. The trace goes into the
     * adapter's taskName field, and an empty string is used if capturing fails.
     */
    public static Callable<Object> wrapTask(Runnable runnable) {
        String callTrace;
        try (StringWriter stringWriter = new StringWriter()) {
            new Exception().printStackTrace(new PrintWriter(stringWriter, true));
            callTrace = stringWriter.getBuffer().toString();
        } catch (Exception e) {
            callTrace = "";
        }
        return new RunnableAdapter<>(runnable, null, callTrace);
    }

    public static String describeTask(Callable<?> task) {
        if (task instanceof RunnableAdapter) {
            // Uses the wrapped Runnable's own text so logs name the real work rather than the
            // adapter class.
            return ((RunnableAdapter<?>) task).runnable.toString();
        }
        return task.getClass().getName();
    }

    @Override
    public Callable<?> start(Runnable runnable) {
        if (runnable == null) {
            ThreadLogger.error(" start task is null ");
            // A null Runnable submits nothing and returns the current task, which is null if
            // nothing has been started yet.
            return task;
        }
        ThreadLogger.info(" ThreadImpl start name: " + runnable.toString() + " task:" + runnable
                + " mStarted: " + started + " mGroupName: " + groupName + " mPriority: " + priority);
        if (!started) {
            task = wrapTask(runnable);
            TaskExecutorHolder.getExecutor().execute(task, null, groupName, priority);
            started = true;
        }
        return task;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    /**
     * Adapts a Runnable to Callable: call runs it and then returns the fixed result, which is null
     * when built by wrapTask.
     */
    public static final class RunnableAdapter<T> implements Callable<T> {
        public final Runnable runnable;
        public final T result;
        public final String taskName;

        public RunnableAdapter(Runnable runnable, T result, String taskName) {
            // Calls toString on the Runnable, so a null Runnable throws NullPointerException here.
            ThreadLogger.info(" new RunnableAdapter taskName: " + runnable.toString());
            this.runnable = runnable;
            this.result = result;
            this.taskName = taskName;
        }

        @Override
        public T call() {
            runnable.run();
            return result;
        }
    }
}
