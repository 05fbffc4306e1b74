/*
 * Holds one task's outcome and its waiting listeners, with all state guarded by lock. The first of
 * setResult, setException or cancel marks the task complete, runs every queued listener and drops
 * the list; later completions are ignored. A listener added after completion is called at once on
 * the adding thread. The wrappers added through the add methods only hand work to an executor, so
 * notifying them while holding the lock stays short.
 */
package tasks2;

import tasks.TaskExecutors;
import tasks.OnCompleteCallback;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * {@link Task}实现.
 * @param <TResult> 任务结果类型
 */
public final class TaskImpl<TResult> extends Task<TResult> {

    public final Object lock = new Object();

    public boolean completed;
    /**
     * Volatile because isCanceled reads it without taking the lock.
     */
    public volatile boolean canceled;
    public TResult result;
    public Exception exception;

    /**
     * Set to null once listeners are notified; addListener never touches it afterwards because it
     * checks completion under the same lock.
     */
    public List<OnCompleteListener<TResult>> listeners;


    public TaskImpl() {
        listeners = new ArrayList<OnCompleteListener<TResult>>();
    }

    @Override
    public final Task<TResult> addOnCompleteListener(OnCompleteCallback<TResult> listener) {
        return addCompleteListener(TaskExecutors.getLightweightExecutor(), listener);
    }


    @Override
    public final Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addFailureListener(TaskExecutors.getLightweightExecutor(), listener);
    }

    @Override
    public final Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        return addSuccessListener(TaskExecutors.getLightweightExecutor(), listener);
    }


    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (lock) {
            // A failed task throws here with its exception as cause; a canceled or unfinished task
            // returns result, which is null then.
            if (exception != null) {
                throw new RuntimeException(exception);
            }

            return result;
        }
    }

    @Override
    public final boolean isCanceled() {
        return canceled;
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // Example: after cancel, completed is true and exception is null, yet this returns
            // false because canceled is set.
            return completed && !isCanceled() && exception == null;
        }
    }

    public final Task<TResult> addListener(OnCompleteListener<TResult> listener) {
        boolean assignFlag;
        synchronized (lock) {
            assignFlag = isComplete();
            if (!assignFlag) {
                listeners.add(listener);
            }
        }
        // 完成后监听器直接通知，不必等待.
        if (assignFlag) {
            listener.onComplete(this);
        }
        return this;
    }

    /**
     * 设置执行失败的结果.
     * @param e 执行失败的异常
     */
    public final void setException(Exception e) {
        synchronized (lock) {
            // First completion wins: setResult followed by setException keeps the result and
            // ignores the exception.
            if (completed) {
                return;
            }

            completed = true;
            exception = e;
            // Wakes any thread waiting on lock, then notifies listeners before releasing it.
            lock.notifyAll();
            notifyListeners();
        }
    }

    /**
     * 设置执行成功的结果.
     * @param result 执行成功的结果
     */
    public final void setResult(TResult result) {
        synchronized (lock) {
            if (completed) {
                return;
            }
            completed = true;
            this.result = result;
            lock.notifyAll();
            notifyListeners();
        }
    }

    /**
     * 取消任务执行，返回任务的取消状态.
     * @return 是否取消成功，只有在任务未完成时才能成功
     */
    public final boolean cancel() {
        synchronized (lock) {
            if (completed) {
                return false;
            }

            // A canceled task keeps a null result and exception and counts as complete but not
            // successful.
            completed = true;
            canceled = true;
            lock.notifyAll();
            notifyListeners();
            return true;
        }
    }

    public final Task<TResult> addCompleteListener(Executor executor, OnCompleteCallback<TResult> listener) {
        return addListener(new CompleteWrapper<TResult>(executor, listener));
    }


    public final Task<TResult> addFailureListener(Executor executor, OnFailureListener listener) {
        return addListener(new FailureWrapper<TResult>(executor, listener));
    }


    public final Task<TResult> addSuccessListener(Executor executor, OnSuccessListener<TResult> listener) {
        return addListener(new SuccessWrapper<TResult>(executor, listener));
    }

    public final void notifyListeners() {
        synchronized (lock) {
            for (OnCompleteListener<TResult> listener : listeners) {
                try {
                    listener.onComplete(this);
                } catch (RuntimeException r) {
                    throw r;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Dropping the list releases the listeners; completed being true keeps addListener
            // from needing it again.
            listeners = null;
        }
    }


}
