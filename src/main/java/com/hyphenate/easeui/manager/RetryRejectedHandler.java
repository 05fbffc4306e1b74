/*
 * When a ThreadPoolExecutor rejects a task, this prints the task to standard output unless the
 * pool is shut down; the task itself is never run.
 */
package com.hyphenate.easeui.manager;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class RetryRejectedHandler implements RejectedExecutionHandler {

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPool) {
        if (!threadPool.isShutdown()) {
            System.out.println("任务被拒绝:" + runnable);
        }
    }
}
