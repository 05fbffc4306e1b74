package app.action;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.LoginPrivateResultInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.log3.CrashReporter;
import app.login3.MeetingLoginState;
import callback.ResultCallback;
import feedback2.LoginResultCache;
import feedback2.NamedCount;

/**
 * What the login actions share: the caller's callback, the login result once the SDK has it, and the
 * wait for the login state that follows it. A login is reported successful once both the result and
 * the logged-in state (NamedCount posted by LoginInfoCache) are in, or 10 seconds after the result
 * (message 1001) if the state never comes; a failure is reported by the login callback at once.
 * Each action reports one outcome.
 */
public abstract class BaseAction {
    private static final String TAG = "BaseAction";
    private static final int MSG_LOGIN_WAIT_TIMEOUT = 1001;

    private final ResultCallback<LoginResultCache> callback;
    private LoginResultCache result;
    private boolean loggedIn;
    private boolean finished;

    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == MSG_LOGIN_WAIT_TIMEOUT) {
            CrashReporter.reportWarning(TAG, "login state not reported in time " + BaseAction.this.hashCode());
            finish();
            return true;
        }
        return false;
    });

    private final Object eventSubscriber = new LoginStateSubscriber();

    /** Public, so that the EventBus can call it. */
    public final class LoginStateSubscriber {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onLoginState(NamedCount loginState) {
            if (loginState.getCount() == MeetingLoginState.LOGIN_SUCCESS.ordinal()) {
                loggedIn = true;
                if (result != null) {
                    finish();
                }
            }
        }
    }

    private final SdkCallback<LoginPrivateResultInfo> loginCallback = new SdkCallback<LoginPrivateResultInfo>() {
        @Override
        public void onSuccess(LoginPrivateResultInfo info) {
            setResult(new LoginResultCache(info));
            if (!isFinished()) {
                getHandler().sendEmptyMessageDelayed(MSG_LOGIN_WAIT_TIMEOUT, 10 * 1000);
            }
        }

        @Override
        public void onFailed(SDKERR reason) {
            getHandler().removeMessages(MSG_LOGIN_WAIT_TIMEOUT);
            EventBus.getDefault().unregister(getEventSubscriber());
            getHandler().post(() -> getCallback().onFailed(reason.getValue(), reason.getDescription()));
        }
    };

    protected BaseAction(ResultCallback<LoginResultCache> callback) {
        this.callback = callback;
    }

    public Handler getHandler() {
        return handler;
    }

    /** Registered on the EventBus when the login starts; it waits for the logged-in state. */
    public Object getEventSubscriber() {
        return eventSubscriber;
    }

    public ResultCallback<LoginResultCache> getCallback() {
        return callback;
    }

    /** The SDK callback a login is started with: keeps the result or reports the failure. */
    @NonNull
    public SdkCallback<LoginPrivateResultInfo> getLoginCallback() {
        return loginCallback;
    }

    public boolean isFinished() {
        return finished;
    }

    /** Keeps the SDK's login result; with the logged-in state already in, the login is reported. */
    public void setResult(LoginResultCache loginResult) {
        result = loginResult;
        if (loggedIn) {
            finish();
        }
    }

    private void finish() {
        if (finished) {
            return;
        }
        finished = true;
        handler.removeMessages(MSG_LOGIN_WAIT_TIMEOUT);
        if (EventBus.getDefault().isRegistered(eventSubscriber)) {
            EventBus.getDefault().unregister(eventSubscriber);
        }
        callback.onSuccess(result);
    }
}
