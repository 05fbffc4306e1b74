/*
 * Adapts a failure listener to a task listener, scheduling it on the given executor with the
 * task's exception.
 */
package tasks2;

import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.Task;

import java.util.concurrent.Executor;

/**
 * 包装失败监听器，保证只有在Task执行失败才执行.
 */
public final class FailureWrapper<TResult> implements OnCompleteListener<TResult> {

    public final Object lock = new Object();

    public OnFailureListener listener;

    public Executor executor;

    public FailureWrapper(Executor executor, OnFailureListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // Successful and canceled completions are dropped here, so the listener sees only tasks
        // that ended without success or cancellation.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                synchronized (lock) {
                    if (listener != null) {
                        listener.onFailure(task.getException());
                    }
                }
            }
        });
    }
}
