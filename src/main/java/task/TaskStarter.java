/*
 * A single method that takes a Runnable to start and returns a Callable.
 */
package task;

import java.util.concurrent.Callable;

public interface TaskStarter {
    Callable<?> start(Runnable task);
}
