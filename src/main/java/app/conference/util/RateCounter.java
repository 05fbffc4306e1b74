/*
 * Counts events and reports an events-per-second rate to registered listeners once at least
 * reportIntervalMs has passed since the last report. start() arms the counter, addCount and
 * increment feed it, and stop() clears it; counts added while stopped are dropped. Reports are
 * driven only by addCount, so no report fires during a quiet period, and the next one covers the
 * whole gap.
 */
package app.conference.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 带间隔回调的速率计算器（每秒增量统计）
 */
public class RateCounter {
    //region interfaces
    public interface RateListener {
        /**
         * 速率回调
         *
         * @param rate       速率（增量值/每秒）
         * @param durationMs 间隔时间（毫秒）
         */
        void onRate(int rate, long durationMs);

        /**
         * 已开始计算
         */
        void onStart();
    }

    //endregion

    //region singleton
    public static RateCounter getInstance() {
        return InstanceHolder.get();
    }

    public static class InstanceHolder {
        public static final RateCounter instance = new RateCounter();

        public static RateCounter get() {
            return instance;
        }
    }

    public RateCounter() {
    }
    //endregion

    //region members

    public final List<RateListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * 最小汇报间隔
     */
    public volatile long reportIntervalMs = 5000;
    /**
     * 是否已经开始
     */
    public volatile boolean started;
    /**
     * 间隔时间开始时间（毫秒)
     */
    public volatile long intervalStartMs;
    /**
     * 总数
     */
    public volatile int count;
    /**
     * 间隔增量
     */
    public volatile int intervalIncremental;
    //endregion

    //region methods
    public synchronized RateCounter start() {
        started = true;
        intervalStartMs = System.currentTimeMillis();
        count = 0;
        intervalIncremental = 0;
        return this;
    }

    public synchronized void stop() {
        started = false;
        intervalStartMs = 0;
        count = 0;
        intervalIncremental = 0;
    }

    public synchronized RateCounter increment() {
        return addCount(1);
    }

    /**
     * Reached only under the addCount lock. After a report, the window restarts at now and the
     * per-window count is cleared, while the total count keeps growing.
     */
    public final void reportIfIntervalElapsed() {
        long now = System.currentTimeMillis();
        long durationMs = now - intervalStartMs;
        if (durationMs >= reportIntervalMs) {
            reportRate(durationMs);
            intervalStartMs = now;
            intervalIncremental = 0;
        }
    }

    public final void reportRate(long durationMs) {
        // Rounds the per-second rate up: 12 events over 5000 ms give 12 / 5.0 = 2.4, reported as
        // 3.
        int rate = (int) Math.ceil(intervalIncremental * 1.0 / (durationMs / 1000.0d));
        for (RateListener listener : listeners) {
            listener.onRate(rate, durationMs);
        }
    }

    public synchronized RateCounter addCount(int count) {
        if (!started) {
            return this;
        }
        // onStart fires whenever the total is zero before the add. That is the first add after
        // start(), and it fires again if earlier adds summed to zero.
        if (this.count == 0) {
            for (RateListener listener : listeners) {
                listener.onStart();
            }
        }
        // 总数统计
        this.count += count;

        // 间隔内统计
        this.intervalIncremental += count;
        reportIfIntervalElapsed();
        return this;
    }

    public void addListener(RateListener listener) {
        if (listener == null) {
            return;
        }
        // Null and duplicate listeners are ignored, so each listener is called at most once per
        // event.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    public void removeListener(RateListener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }
    //endregion
}
