/*
 * Helpers for tasks: reading a finished task's outcome, refusing to run on the main thread, a
 * latch that opens on either outcome, and running a callable on an executor as a task.
 */
package tasks2;

import android.os.Looper;

import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.Task;
import tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * 任务调度工具类
 */
public final class TaskUtils {

    /**
     * 获取已完成任务的结果.
     * @param task        异步任务
     * @param <TResult>   任务结果类型
     * @return 任务执行结果
     * @throws ExecutionException 任务执行失败抛出
     */
    public static <TResult> TResult getResult(Task<TResult> task) throws ExecutionException {
        // Any non-successful state, including canceled or unfinished, throws ExecutionException
        // with the task's exception as cause, which may be null.
        if (task.isSuccessful()) {
            return task.getResult();
        } else {
            throw new ExecutionException(task.getException());
        }
    }

    /**
     * {@code UI}运行检测
     * @param exceptionMessage 异常信息
     */
    public static void throwIfMainThread(String exceptionMessage) {
        // A thread with no looper gets null here, so it never throws.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(exceptionMessage);
        }
    }

    /**
     * Counts its single-count latch down on success or failure, so a thread awaiting it is
     * released by either outcome.
     */
    public static final class BlockingListener<TResult> implements OnFailureListener, OnSuccessListener<TResult> {

        public final CountDownLatch latch = new CountDownLatch(1);;

        @Override
        public final void onFailure(Exception e) {
            latch.countDown();
        }

        @Override
        public final void onSuccess(TResult tResult) {
            latch.countDown();
        }
    }

    public final <TResult> Task<TResult> callAsync(Executor executor, final java.util.concurrent.Callable<TResult> callable) {
        final TaskCompletionSource<TResult> source = new TaskCompletionSource<TResult>();
        try {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        source.setResult(callable.call());
                    } catch (Exception e) {
                        source.setException(e);
                    }
                }
            });
        } catch (Exception e) {
            // If the executor refuses the runnable, the task fails with that exception instead of
            // it propagating to the caller.
            source.setException(e);
        }
        return source.getTask();
    }

}
