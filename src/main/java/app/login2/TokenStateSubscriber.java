/*
 * Waits for the first non-null sticky TokenStateHolder and hands its text to the emitter that
 * emitToken gave it, on the main thread. holder[0] holds this subscriber itself, filled in by
 * emitToken, so it can unregister after that one event.
 */
package app.login2;

import feedback2.TokenStateHolder;

import io.reactivex.rxjava3.core.ObservableEmitter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.log3.CrashReporter;

class TokenStateSubscriber {
    private final ObservableEmitter emitter;

    private final Object[] holder;

    TokenStateSubscriber(LoginInfoCache loginInfoCache,
        ObservableEmitter emitter, Object[] holder) {
        this.emitter = emitter;
        this.holder = holder;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void subscriberTokenState(TokenStateHolder tokenStateHolder) {
        CrashReporter.reportInfo(LoginInfoCache.getTag(), "subscriberTokenState");
        if (tokenStateHolder != null) {
            this.emitter.onNext(tokenStateHolder.getText());
            EventBus.getDefault().unregister(this.holder[0]);
        }
    }
}
