/*
 * Lets threads take turns around an action whose result is delivered through an RxJava emitter.
 * tryLock claims the action by setting waiting, or blocks while another claim is pending and not
 * ready. onNext and onError end the claim through setReady, which clears waiting and wakes any
 * waiters.
 */
package sync;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.atomic.AtomicBoolean;

import app.log3.CrashReporter;

/**
* 职责：互斥工具类
*/
public   class  AtomicSyncLock {
    private static final String TAG = AtomicSyncLock.class.getSimpleName();
    // 锁就绪标识
    private AtomicBoolean ready = new AtomicBoolean(false);
    // 锁等待标识
    private AtomicBoolean waiting = new AtomicBoolean(false);
    // 当前是否有线程在等该标识
    private AtomicBoolean waiterPresent = new AtomicBoolean(false);

    // 锁名称,仅用于调试
    private String name;

    public AtomicSyncLock(String name) {
        this.name = name;
    }

    /**
     * Emits the error, then sets ready to false, so a woken waiter takes the claim and retries
     * instead of returning false. A null emitter changes no flags.
     */
    public void onError(ObservableEmitter emitter, Throwable t) {
        if (emitter == null) return;
        emitter.onError(t);
        setReady(false);
    }

    public void onNext(ObservableEmitter emitter, Object msg) {
        if (emitter == null) return;
        emitter.onNext(msg);
        markDone();
    }

    /**
     * markDone first wakes any waiter, which then sees ready as true and returns false; the flags
     * are then cleared so the next tryLock claims afresh.
     */
    public void reset() {
        markDone();

        synchronized (this) {
            ready.set(false);
            waiting.set(false);
            waiterPresent.set(false);
        }
    }

    /**
     * Returns true when the caller now holds the claim and must end it; returns false once ready
     * is true. Example: A claims and gets true, B blocks; after onNext B gets false, after onError
     * B gets true.
     */
    public boolean tryLock() {
        synchronized (this) {
            while (!ready.get() && waiting.get()) {
                waiterPresent.set(true);
                try {
                    wait();
                } catch (InterruptedException e) {
                    // Interruption only ends this wait; the flags are checked again.
                    CrashReporter.reportWarning(TAG, "[tryLockWhenInAction]: " + e.toString());
                }
            }

            //有可能notifyAll是撤离动作释放的
            if (!ready.get()) {
                waiting.set(true);
            }

            return !ready.get();
        }
    }

    /**
     * Any call ends the current claim whatever the value passed; notifyAll runs only when a waiter
     * has registered.
     */
    public void setReady(boolean ready) {
        synchronized (this) {
            this.ready.set(ready);
            waiting.set(false);

            try {
                if (waiterPresent.get()) {
                    notifyAll();
                    waiterPresent.set(false);
                }
            } catch (RuntimeException e) {
                CrashReporter.reportWarning(TAG, "<" + name + ">9: notifyAll ======hasWaite: " + e.toString());
            }
        }
    }

    public void markDone() {
        setReady(true);
    }
}
