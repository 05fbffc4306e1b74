/*
 * Provides an OkHttp interceptor that, when a response comes back 401 for a logged-in user on a
 * path outside blackList, sends the request again with a current token. Under a class-wide lock,
 * the interceptor subscribes to the cached token stream and blocks on a one-count latch. One of
 * several paths counts the latch down: no foreground activity, a cached token that differs from
 * the one sent (immediate retry), a later token-state event handled by TokenStateSubscriber, or an
 * error. Outcomes travel back through one-element arrays shared by the interceptor, the callbacks
 * and the subscriber. The static initializer creates the single instance and getInstance hands it
 * out.
 */
package aspect;

import android.app.Application;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.LoginState;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.LoginStateInfo;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.util3.StringUtil;

import org.greenrobot.eventbus.EventBus;

import app.login2.LoginInfoCache;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.Request;

import app.http.BaseRequest;

import app.log3.CrashReporter;

import app.conf.PrivateApiFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

import app.router.ActivityTracker;

import app.dao.holder.Injection;

public class TokenAspect {
    public static final String TAG = "TokenAspect";

    /**
     * Set by the static initializer; it stays null only if construction threw, and then initError
     * holds the cause.
     */
    public static TokenAspect instance;

    public static Throwable initError;

    /**
     * Encoded paths compared by exact equality in shouldRetry; a 401 on any of them is returned to
     * the caller without a retry.
     */
    public final List<String> blackList = Arrays.asList("/v1/usg/acs/push-register");

    static {
        // A construction failure is captured instead of thrown, so loading the class still
        // succeeds and getInstance can report the cause later.
        try {
            initInstance();
        } catch (Throwable e) {
            initError = e;
        }
    }

    /**
     * The first proceed always happens. Only a response that passes shouldRetry enters the refresh
     * path; any other response is returned as is.
     */
    public Interceptor interceptor = chain -> {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (shouldRetry(request, response)) {
            // Locking on the class serialises refresh-and-retry across all requests using this
            // interceptor, so concurrent 401s are handled one after another.
            synchronized (TokenAspect.class) {
                CrashReporter.reportWarning(TAG, "token auth failed. request url: " + request.url().encodedPath());
                CountDownLatch countDownLatch = new CountDownLatch(1);
                // One-element arrays act as out-parameters that the asynchronous callbacks fill in
                // before they count the latch down.
                Response[] retryResponse = new Response[1];
                boolean[] retryResult = startTokenRefresh(request, countDownLatch, retryResponse);
                try {
                    // Waits with no timeout, so this thread stays blocked until one of the refresh
                    // paths counts the latch down.
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    // After an interrupt, execution falls through and reads retryResult, which may
                    // still be false.
                    CrashReporter.reportWarning(TAG, "countDownLatch await failed:" + e.toString());
                }

                // retryResult is the retryFlag array created in startTokenRefresh; it becomes true
                // only after a retry call has returned from execute.
                if (retryResult[0]) {
                    CrashReporter.reportInfo(TAG, "request retry success. request url:" + request.url().encodedPath());
                    // The 401 response is closed because the caller receives only the retry
                    // response.
                    response.close();
                    return retryResponse[0];
                }
                CrashReporter.reportInfo(TAG, "request retry failed. request url:" + request.url().encodedPath());
                return response;
            }
        }
        return response;
    };

    /**
     * Called for each token that the cached token stream emits. It stores that token in oldToken
     * so the subscriber can tell a refreshed token from it, then chooses between an immediate
     * retry and waiting for a refresh event.
     */
    private void refreshTokenAndRetry(final String[] oldToken, Request request, final CountDownLatch countDownLatch,
        final Response[] retryResponse, final boolean[] retryFlag, String newToken) throws Throwable {
        oldToken[0] = newToken;
        boolean[] isAccessToken = new boolean[1];
        Request[] retryReq = new Request[1];
        // A request that carried neither token header cannot be repaired with a new token, so the
        // latch is released with retryFlag still false.
        if (request.header("X-Auth-Token") == null && request.header("X-Access-Token") == null) {
            countDownLatch.countDown();
            return;
        }
        String currentToken;
        currentToken = getTokenFromRequest(request, isAccessToken);
        // Example: the request went out with token A while the cache now holds B. B differs, so
        // the request is resent with B at once. If the cache still holds A, that token was
        // rejected, and a refresh is requested instead.
        if (!newToken.equals(currentToken)) {
            CrashReporter.reportNotice(TAG, "request retry. request url: " + request.url().encodedPath());
            buildRetryRequest(request, newToken, isAccessToken, retryReq);
            // Runs synchronously on the subscription's scheduler thread with the client from
            // BaseRequest.getConfig(), while the interceptor thread waits on the latch.
            retryResponse[0] = BaseRequest.getConfig().newCall(retryReq[0]).execute();
            retryFlag[0] = true;
            countDownLatch.countDown();
        } else {
            CrashReporter.reportInfo(TAG, "token was invalid. refresh token. old token: "
                + StringUtil.maskSensitive(currentToken));
            // The subscriber needs a reference to itself in order to unregister, so the array is
            // filled before registration.
            final Object[] subscription = new Object[1];
            subscription[0] = new TokenStateSubscriber(this,
                subscription, oldToken, countDownLatch, request, isAccessToken, retryReq, retryResponse, retryFlag);

            // Registered before the token refresh is called so an event posted during the call cannot
            // be missed.
            EventBus.getDefault().register(subscription[0]);
            // A non-success result releases the latch here so the interceptor stops waiting; the
            // registered subscriber is left in place.
            if (PrivateApiFactory.getLoginApi().refreshAccessToken2() != SDKERR.SDKERR_SUCCESS) {
                CrashReporter.reportInfo(TAG, "only allow to refresh once in 20s");
                countDownLatch.countDown();
            }
        }
    }

    /**
     * Returns the retryFlag array at once; its value only means something after the latch has
     * reached zero.
     */
    public final boolean[] startTokenRefresh(Request request, CountDownLatch countDownLatch,
        Response[] retryResponse) {
        String[] oldToken = new String[1];
        boolean[] retryFlag = new boolean[1];
        // The top activity is used only to reach the Application that LoginInfoCache needs.
        if (ActivityTracker.getInstance().getTopActivity() != null) {
            subscribeTokenRefresh(request, countDownLatch, retryResponse, oldToken, retryFlag,
                ActivityTracker.getInstance().getTopActivity().getApplication());
        } else {
            // no token refresh will run, so the waiting request must not block
            countDownLatch.countDown();
        }
        return retryFlag;
    }

    /**
     * The header name follows isAccessToken as filled by getTokenFromRequest, where true means the
     * request carried X-Auth-Token. header() replaces any existing value under that name.
     */
    public final void buildRetryRequest(Request request, String newToken, boolean[] isAccessToken,
        Request[] retryRequest) {
        if (isAccessToken[0]) {
            retryRequest[0] = request.newBuilder().header("X-Auth-Token", newToken).build();
        } else {
            retryRequest[0] = request.newBuilder().header("X-Access-Token", newToken).build();
        }
    }

    /**
     * Prefers X-Auth-Token and sets isAccessToken when it is present. Otherwise it returns
     * X-Access-Token and leaves the flag false, and the result is null when neither header exists.
     */
    public final String getTokenFromRequest(Request request, boolean[] isAccessToken) {
        String newToken;
        if (request.header("X-Auth-Token") == null) {
            newToken = request.header("X-Access-Token");
        } else {
            isAccessToken[0] = true;
            newToken = request.header("X-Auth-Token");
        }
        return newToken;
    }

    /**
     * Subscribes on the sub-thread scheduler, so the callbacks do not run on the interceptor
     * thread that blocks on the latch.
     */
    public final Disposable subscribeTokenRefresh(final Request request, final CountDownLatch countDownLatch,
        final Response[] retryResponse, final String[] oldToken, final boolean[] retryFlag, Application application) {
        return LoginInfoCache.getInstance(application).getTokenObservable()
            .subscribeOn(Injection.getUiProvider().getSubThreadSchedule()).subscribe(s -> {
                refreshTokenAndRetry(oldToken, request, countDownLatch, retryResponse, retryFlag, s);
            }, e -> {
                CrashReporter.reportWarning(TAG, e.toString());
                countDownLatch.countDown();
            });
    }

    /**
     * Checks run in order: status 401, then a login state that exists and is not logged out, then
     * a path that is not on blackList. A null request skips the blacklist check.
     */
    public final boolean shouldRetry(Request request, Response response) {
        // only response code 401, do retry
        if (!"401".equals(String.valueOf(response.code()))) {
            CrashReporter.reportInfo(TAG, "not response code 401, do not retry");
            return false;
        }

        // if is not login, do not retry
        LoginStateInfo loginStateInfo = NativeSDK.getLoginApi().getLoginStateInfo();
        if (loginStateInfo == null || loginStateInfo.getLoginState() == LoginState.LOGIN_STATUS_UN_LOGIN) {
            CrashReporter.reportInfo(TAG, "not login, do not retry");
            return false;
        }
        if (request != null) {
            for (String url : blackList) {
                if (url.equals(request.url().encodedPath())) {
                    CrashReporter.reportInfo(TAG, "url is on black list, do not retry");
                    return false;
                }
            }
        }

        return true;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static bridge that lets TokenStateSubscriber reuse buildRetryRequest.
     */
    public static void rebuildRequest(TokenAspect tokenAspect, Request request, String newToken,
        boolean[] isAccessToken, Request[] retryRequest) {
        tokenAspect.buildRetryRequest(request, newToken, isAccessToken, retryRequest);
    }

    public static void initInstance() {
        instance = new TokenAspect();
    }

    /**
     * Throws NoAspectBoundException carrying initError when the static initializer failed.
     */
    public static TokenAspect getInstance() {
        if (instance == null) {
            throw new NoAspectBoundException("com.huawei.hwmbiz.aspect.TokenAspect", initError);
        }
        return instance;
    }

    /**
     * regist interceptor
     *
     * @param joinPoint joinPoint
     */
    public void registerInterceptor(JoinPoint joinPoint) {
        BaseRequest.cancelRequest(interceptor);
    }
}
