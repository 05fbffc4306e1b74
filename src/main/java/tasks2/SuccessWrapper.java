/*
 * Adapts a success listener to a task listener, passing the task's result to it on the given
 * executor.
 */
package tasks2;

import tasks.OnCompleteListener;
import tasks.OnSuccessListener;
import tasks.Task;

import java.util.concurrent.Executor;

/**
 * 包装成功监听器，保证只有在Task执行成功才执行.
 */

public final class SuccessWrapper<TResult> implements OnCompleteListener<TResult> {

    public final Object lock = new Object();

    public OnSuccessListener<TResult> listener;

    public Executor executor;

    public SuccessWrapper(Executor executor, OnSuccessListener<TResult> listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // Failed or canceled completions return early, so getResult below is reached only for
        // successful tasks and does not throw for a stored exception.
        if (!task.isSuccessful() || task.isCanceled()) {
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public final void run() {
                synchronized (lock) {
                    if (listener != null) {
                        listener.onSuccess(task.getResult());
                    }
                }
            }
        });

    }

}
