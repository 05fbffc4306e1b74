/*
 * Runs named tasks one at a time under a single process-wide ReentrantLock and logs each lock and
 * unlock. Because the lock is reentrant, a task may call runSynchronously again on the same thread
 * without deadlocking.
 */
package app.dataconf;

import app.log3.CrashReporter;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class DataConfLocker {
    /**
     * Shared by every caller, so any thread holding it blocks all runSynchronously calls.
     */
    public static final Lock LOCK = new ReentrantLock();

    public interface LockedTask extends Runnable {
        String getTaskName();
    }

    public static void runSynchronously(LockedTask task) {
        try {
            Lock lock = LOCK;
            // If the waiting thread is interrupted, the task never runs; the interrupt is logged
            // and the thread's interrupt status restored below.
            lock.lockInterruptibly();
            CrashReporter.reportInfo("DataConfLocker", " synchronouslyExecute locked , task : " + task + " , name : " + task.getTaskName());
            try {
                task.run();
            } catch (Throwable e) {
                // release the lock before rethrowing the task's failure
                LOCK.unlock();
                CrashReporter.reportInfo("DataConfLocker", " synchronouslyExecute unlocked , task : " + task + " , name : " + task.getTaskName());
                // The lock is already released here, so the task's failure reaches the caller
                // unchanged without leaving the lock held.
                throw e;
            }
            lock.unlock();
            CrashReporter.reportInfo("DataConfLocker", " synchronouslyExecute unlocked , task : " + task + " , name : " + task.getTaskName());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            CrashReporter.reportInfo("DataConfLocker", " synchronouslyExecute error : " + e + " , task : " + task + " , name : " + task.getTaskName());
        } catch (IllegalMonitorStateException e) {
            CrashReporter.reportInfo("DataConfLocker", " synchronouslyExecute error : " + e + " , task : " + task + " , name : " + task.getTaskName());
            throw e;
        }
    }
}
