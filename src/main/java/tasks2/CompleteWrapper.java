/*
 * Adapts a completion callback to a task listener: on every completion, whether successful, failed
 * or canceled, it schedules the callback on the given executor.
 */
package tasks2;

import tasks.OnCompleteCallback;
import tasks.OnCompleteListener;
import tasks.Task;

import java.util.concurrent.Executor;

/**
 * 包装完成监听器，保证只有在Task执行完成才执行.
 */
public final class CompleteWrapper<TResult> implements OnCompleteListener<TResult> {

    public final Object lock = new Object();
    public OnCompleteCallback<TResult> listener;
    public Executor executor;

    public CompleteWrapper(Executor executor, OnCompleteCallback<TResult> listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                // The lock serializes callback runs and the null check on the public listener
                // field.
                synchronized (lock) {
                    if (listener != null) {
                        listener.onComplete(task);
                    }
                }
            }
        });
    }
}
