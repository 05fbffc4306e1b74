/*
 * Contract for submitting a Callable with a Handler callback, a string and a Priority.
 */
package app.watchdog;

import android.os.Handler;

import java.util.concurrent.Callable;

import task.Priority;

public interface TaskExecutor {

  void execute(Callable<?> paramCallable, Handler.Callback paramCallback, String paramString, Priority paramPriority);
}
