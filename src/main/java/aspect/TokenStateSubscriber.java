/*
 * Waits on the event bus for the token-state event that follows a refresh started by TokenAspect,
 * and performs the retry once a new token arrives. It shares TokenAspect's latch and out-arrays.
 * Filling retryResponse and retryFlag and then counting the latch down is how it hands its outcome
 * back to the blocked interceptor.
 */
package aspect;

import android.text.TextUtils;

import feedback2.TextGetterHolderZ;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import okhttp3.Response;
import okhttp3.Request;

import app.http.BaseRequest;

import app.log3.CrashReporter;

import app.dao.holder.Injection;

public class TokenStateSubscriber {
    public final TokenAspect tokenAspect;

    /**
     * Holds this object itself, so the handler can unregister it.
     */
    public final Object[] subscription;

    /**
     * The token the rejected request was checked against; an event carrying the same token is
     * treated as no refresh.
     */
    public final String[] oldToken;

    public final CountDownLatch countDownLatch;

    public final Request request;

    public final boolean[] isAccessToken;

    public final Request[] retryReq;

    public final Response[] retryResponse;

    public final boolean[] retryFlag;

    public TokenStateSubscriber(TokenAspect tokenAspect, Object[] subscription, String[] oldToken,
        CountDownLatch countDownLatch,
        Request request, boolean[] isAccessToken, Request[] retryReq, Response[] retryResponse, boolean[] retryFlag) {
        this.tokenAspect = tokenAspect;
        this.subscription = subscription;
        this.oldToken = oldToken;
        this.countDownLatch = countDownLatch;
        this.request = request;
        this.isAccessToken = isAccessToken;
        this.retryReq = retryReq;
        this.retryResponse = retryResponse;
        this.retryFlag = retryFlag;
    }

    /**
     * Delivered on the main thread, so the network retry is moved to the sub-thread scheduler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberTokenState(final TextGetterHolderZ textGetterHolderZ) throws IOException {
        String newToken = null;
        if (textGetterHolderZ != null) {
            newToken = textGetterHolderZ.getText();
        }
        // Unregisters on the first event, so each subscriber handles exactly one event.
        EventBus.getDefault().unregister(subscription[0]);
        // A null, empty or unchanged token releases the latch without a retry.
        if (!TextUtils.isEmpty(newToken) && !newToken.equals(oldToken[0])) {
            Observable.just(newToken)
                    .subscribeOn(Injection.getUiProvider().getSubThreadSchedule()).subscribe(s -> {
                        retryWithRefreshedToken(request, isAccessToken, retryReq, retryResponse, retryFlag, countDownLatch, s);
                    }, e -> {
                        CrashReporter.reportWarning(TokenAspect.getTag(), e.toString());
                        countDownLatch.countDown();
                    });
        } else {
            countDownLatch.countDown();
        }
    }

    private void retryWithRefreshedToken(Request request, boolean[] isAccessToken, Request[] retryReq,
        Response[] retryResponse, boolean[] retryFlag, CountDownLatch countDownLatch, String refreshedToken) throws Throwable {
        CrashReporter.reportInfo(TokenAspect.getTag(), "request with refreshedToken, url: " + request.url().encodedPath());
        TokenAspect.rebuildRequest(tokenAspect, request, refreshedToken, isAccessToken, retryReq);
        // Runs synchronously on the scheduler thread; retryFlag is set only after the call returns
        // a response.
        retryResponse[0] = BaseRequest.getConfig().newCall(retryReq[0]).execute();
        retryFlag[0] = true;
        countDownLatch.countDown();
    }
}
