/*
 * Provides pre-meeting checks from one shared instance: a network check exposed as an Observable,
 * and a login-status wait with a timeout. The login wait registers a sticky EventBus subscriber
 * and a 30-second NamedTimer. Whichever comes first, a NamedCount of 2 or the timeout, unregisters
 * the subscriber and reports success or failure to the callback. The latest subscriber and
 * callback are kept in fields so that a new check can end one that is still pending.
 */
package app.avatar;

import android.app.Activity;
import android.app.Application;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.NetworkObserver;
import com.huawei.hwmsdk.enums.SDKERR;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.conference.util.AppUtils;

import app.conference.util.ConfMsgHandler;

import app.conference.util.LocalIpManager;

import app.log3.CrashReporter;

import app.network.NetworkType;
import app.network.NetworkUtils;

import app.toast.ToastBuilder;

import app.util3.NamedTimer;

import feedback2.NamedCount;

import callback.ResultCallback;

/**
 * pre-meeting checks
 *
 */
public class PreMeetingCheck {
    public static final String TAG = "PreMeetingCheck";

    /**
     * Set lazily by getInstance, which is synchronized.
     */
    public static volatile PreMeetingCheck INSTANCE;

    public NamedTimer sipCheckTimer = null;

    public NamedTimer loginStatusCheckTimer = null;

    public NamedTimer networkCheckTimer = null;

    /**
     * These hold the subscriber and callback of the latest login check; the next call uses them to
     * fail a check that is still registered.
     */
    private Object loginStatusSubscriber = null;

    private ResultCallback<Integer> loginStatusCallback = null;

    /**
     * get check instance
     *
     * @return PreMeetingCheck check
     */
    public static synchronized PreMeetingCheck getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PreMeetingCheck();
        }
        return INSTANCE;
    }

    /**
     * show network toast
     *
     * @param tips content
     */
    public final void showNetworkToast(String tips, int duration, int gravity) {
        ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(tips).setSingleLine(false)
            .setEllipsize(null).setMaxWidth(0).setDuration(duration).setGravity(gravity).show();
    }

    /**
     * Check network type
     */
    private void checkNetworkType(ObservableEmitter emitter) throws Throwable {
        // check network type
        NetworkType networkType = NetworkUtils.getNetworkType(AppUtils.getApplication());
        // The detected type is passed to NetworkObserver, if one exists, and the local IP is reset
        // before the result is emitted.
        NetworkObserver networkObserver = NetworkObserver.getInstance();
        if (networkObserver != null) {
            networkObserver.updateNetworkType(networkType);
        }

        LocalIpManager.INSTANCE.resetLocalIp();

        String str = networkType.toString();
        CrashReporter.reportInfo(TAG, "network type" + str);
        // With no network, a centered toast is shown for 2000 ms and false is emitted; any other
        // type emits true.
        if (networkType == NetworkType.NETWORK_NO) {
            showNetworkToast(AppUtils.getContext().getString(R.string.velsaren_network_error), 2000, Gravity.CENTER);
            emitter.onNext(false);
            return;
        }

        emitter.onNext(true);
    }

    /**
     * Check login status
     *
     * @param app       Application
     * @param callback  callback
     */
    public void checkLoginStatus(Application app, ResultCallback<Integer> callback) {
        CrashReporter.reportInfo(TAG, " checkLoginStatus ");
        Object acsSubscribe = new Object() {
            // The subscriber is sticky, so a login status posted before registration is delivered
            // on register; main-thread mode keeps these calls on the UI thread.
            @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
            public void subscriberLoginStatus(NamedCount namedcount) {
                CrashReporter.reportInfo(TAG, "Subscriber loginStatus: " + namedcount.getCount());
                // 登录成功
                int status = 2;
                // Only a count of 2 ends the wait; other counts are logged and the subscriber
                // stays registered.
                if (status == namedcount.getCount()) {
                    cancelTimers();
                    // Inside the anonymous subscriber, this refers to the subscriber itself, so
                    // exactly this check is unregistered.
                    EventBus.getDefault().unregister(this);
                    if (callback != null) {
                        callback.onSuccess(0);
                    }
                }
            }
        };

        // An earlier check that is still pending is ended with a failure before the new one starts.
        if (loginStatusSubscriber != null && EventBus.getDefault().isRegistered(loginStatusSubscriber)) {
            EventBus.getDefault().unregister(loginStatusSubscriber);
            if (loginStatusCallback != null) {
                loginStatusCallback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(), "check login status cancelled");
            }
        }
        // Cancels the timer of any earlier check before a new one is scheduled.
        stopSipCheckTimer();
        loginStatusCheckTimer = new NamedTimer("login_status_check_timer");
        loginStatusCheckTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timeout fires on the timer thread but is handed to ConfMsgHandler's handler
                // before it touches EventBus or the callback.
                ConfMsgHandler.getInstance().getHandler().post(() -> {
                    // If a success has already unregistered the subscriber, the timeout does
                    // nothing, so the callback does not get a second result.
                    if (!EventBus.getDefault().isRegistered(acsSubscribe)) {
                        return;
                    }
                    stopSipCheckTimer();
                    EventBus.getDefault().unregister(acsSubscribe);
                    if (callback != null) {
                        CrashReporter.reportInfo(TAG, "PreMeetingCheck loginStatusCheckTimer timeout");
                        callback.onFailed(SDKERR.UISDK_COMMON_ERROR.getValue(),
                            "check login status timeout:登录检查超时");
                    }
                });
            }
        }, 30 * 1000);
        loginStatusSubscriber = acsSubscribe;
        loginStatusCallback = callback;
        // Registering last lets a sticky success delivered during register() find and cancel the
        // timer just scheduled, and the fields already point at this check.
        EventBus.getDefault().register(acsSubscribe);
    }

    /**
     * stop sipcheck timer
     */
    public final void stopSipCheckTimer() {
        // Despite its name, this cancels and releases loginStatusCheckTimer and clears the field;
        // with no timer it only logs.
        CrashReporter.reportInfo(TAG, " enter stopSipCheckTimer ");
        if (loginStatusCheckTimer != null) {
            loginStatusCheckTimer.cancel();
            loginStatusCheckTimer.release();
            loginStatusCheckTimer = null;
        }
    }

    private void cancelTimers() {
        this.stopSipCheckTimer();
    }

    /**
     * check current network status
     *
     * @return Observable Observable
     */
    public Observable<Boolean> observeNetworkStatus() {
        return observeNetworkStatusFor(null);
    }

    /**
     * check current network status
     *
     * @param activity activity
     * @return Observable Observable
     */
    public Observable<Boolean> observeNetworkStatusFor(@Nullable final Activity activity) {
        // Each subscription runs a fresh network check and receives one Boolean.
        return Observable.create(emitter -> checkNetworkType(emitter));
    }
}
