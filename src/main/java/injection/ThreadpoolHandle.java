package injection;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Injected into the meeting library through Injection: the scheduler and executor for work off the
 * main thread.
 */
public interface ThreadpoolHandle {
    Scheduler getSubThreadSchedule();

    void start(Runnable runnable);
}
