/*
 * Keeps one Android CountDownTimer in a lazily created singleton and passes its tick and finish
 * callbacks to the listener stored on the helper. start stores the listener and creates a timer
 * only when the timer field is empty; cancel stops any timer it holds and empties the field.
 */
package app.util3;

import android.os.CountDownTimer;

public class CountDownHelper {
    public volatile static CountDownHelper instance = null;
    public CountDownTimer timer = null;
    public CountDownHelper.CountDownListener listener = null;

    public static synchronized CountDownHelper getInstance() {
        if (instance == null) {
            instance = new CountDownHelper();
        }
        return instance;
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
        // The timer is cleared only here. A timer that finished on its own stays set, so cancel
        // has to run before start can start another.
        timer = null;
    }

    /**
     * The listener is replaced on every call, even while a timer runs. In that case the running
     * timer reports to the new listener, and the given durations are ignored.
     */
    public void start(CountDownListener listener, long millisInFuture, long countDownInterval) {
        this.listener = listener;
        if (timer == null) {
            timer = new CallbackCountDownTimer(millisInFuture, countDownInterval);
            timer.start();
        }
    }

    public interface CountDownListener {
        void onTick2(long millisUntilFinished);

        void onFinish2();
    }

    /**
     * This is a non-static inner class, so each callback reads the helper's listener at the moment
     * it fires.
     */
    public class CallbackCountDownTimer extends CountDownTimer {
        public CallbackCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (listener != null) {
                listener.onFinish2();
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (listener != null) {
                listener.onTick2(millisUntilFinished);
            }

        }
    }
}
