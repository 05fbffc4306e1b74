/*
 * Drives the IM login session on the ImManager singleton. onLoginInfoChanged checks old and new
 * login info with canLogin and chooses between login, logout, relogin, token refresh or doing
 * nothing. Login errors start a 15 second relogin Timer until a retry cap is reached. Timer tasks,
 * async stops, relogins and clears are queued on a one-thread executor, so they run one at a time
 * in order. loginInfo and reLoginTimer are shared between caller threads, the executor and the
 * timer thread, and are changed under this object's monitor or from code running on the executor.
 */
package app.chatlogin;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import app.callback2.SharedLoginState;
import app.conference.util.AppUtils;
import app.config2.AppConfig;
import app.dao.holder.Injection;
import app.init2.AppContext;
import app.log3.CrashReporter;
import app.util3.FileUtil;
import app.util3.LanguageUtil;
import app.util3.PreferenceUtils;
import app.util3.ScreenLayoutUtils;
import app.util3.StringUtil;

import chat.ImLoginInfo;

import com.huawei.imsdk.ImManager;

import im.message.ErrorInfo;
import im.message.ImSessionListener;
import im.message.LoginInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * IM登录业务类
 */
public class ChatLoginLogic {
    public static final String TAG = "ChatLoginLogic";

    /**
     * Passed to every ImManager.login call as the session listener.
     */
    public ImSessionListener loginCallback;

    /**
     * Volatile because the timer and executor threads read it outside the lock; tasks read the
     * current value when they run, not when they were queued.
     */
    public volatile ImLoginInfo loginInfo;

    public volatile Timer reLoginTimer = null;

    /**
     * Sent as the device id in each LoginInfo; setDeviceId ignores null.
     */
    public String deviceId = "";

    /**
     * Counts relogins scheduled after errors; it is reset by info changes, suspend, resume and
     * forceReLogin.
     */
    public final AtomicInteger retryCount = new AtomicInteger(0);

    // 单线程执行, 达到队列最大大小时抛出异常
    public ThreadPoolExecutor executor =
        new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(20), new ThreadFactory() {
            // With core size 0, the worker thread ends after 30 seconds idle and a new one is made
            // for later tasks.
            @Override
            public Thread newThread(Runnable r) {
                if(r == null) {
                    return null;
                }
                return new Thread(r, "ChatLoginLogic-thread");
            }
        });

    public ChatLoginLogic(ImSessionListener callback) {
        loginCallback = callback;
    }

    public void handleLoginError(int errorId, String errorMessage) {
        onLoginError(errorId, errorMessage);
    }

    /**
     * The timer stop is queued behind pending executor tasks, but the retry count is reset at once
     * on the calling thread.
     */
    public void suspendLogin() {
        stopReLoginAsync();
        retryCount.set(0);
    }

    /**
     * Has the same effect as suspendLogin.
     */
    public void resumeLogin() {
        stopTimerAsync();
        retryCount.set(0);
    }

    public synchronized void onLoginInfoChanged(ImLoginInfo loginInfo) {
        CrashReporter.reportInfo(TAG, " loginInfoChanged: " + describeLoginInfo(loginInfo));
        retryCount.set(0);
        ImLoginInfo oldLoginInfo = this.loginInfo;
        this.loginInfo = loginInfo;
        // Four cases follow. Valid to invalid logs out. Invalid to valid logs in, for example a
        // null old info followed by a complete new one. Both invalid do nothing. Both valid depend
        // on the session status.
        boolean oldInfoValid = canLogin(oldLoginInfo);
        boolean newInfoValid = canLogin(loginInfo);
        CrashReporter.reportInfo(TAG, " loginInfoChanged oldCanLogin: " + oldInfoValid + " newCanLogin: " + newInfoValid);
        if (oldInfoValid && !newInfoValid) {
            CrashReporter.reportInfo(TAG, " logout ");
            stopReLoginTimer();
            logout();
        } else if (!oldInfoValid && newInfoValid) {
            stopReLoginTimer();
            doLogin(loginInfo);
        } else if (!oldInfoValid || !newInfoValid) {
            CrashReporter.reportNotice(TAG, " old and new info not support login, do nothing.");
        } else {
            CrashReporter.reportInfo(TAG, " login status: " + ImManager.getInstance().getLoginStatusValue());
            // 状态为3或6时只在mma、account或sni标志变化时重新登陆，否则只刷新token
            if ((ImManager.getInstance().getLoginStatusValue() == 3)
                    || (ImManager.getInstance().getLoginStatusValue() == 6)) {
                stopReLoginTimer();
                if (isLoginInfoChanged(oldLoginInfo, loginInfo)) {
                    CrashReporter.reportInfo(TAG, " mma or account is changed. need relogin ");
                    logout();
                    doLogin(loginInfo);
                } else {
                    CrashReporter.reportInfo(TAG, " no need relogin refrash token ");
                    ImManager.getInstance().refreshLoginToken(loginInfo.getToken());
                }
            } else if (!isLoginInfoSame(oldLoginInfo, loginInfo)) {
                CrashReporter.reportInfo(TAG, " login info is not same need relogin ");
                stopReLoginTimer();
                logout();
                doLogin(loginInfo);
            } else {
                CrashReporter.reportInfo(TAG, " login info is same ");
            }

        }
    }

    public void setDeviceId(String deviceId) {
        if (deviceId != null && !deviceId.equals(this.deviceId)) {
            this.deviceId = deviceId;
        }
    }

    /**
     * Resets the cap first, so the forced relogin is not blocked by earlier failures.
     */
    public void forceReLogin() {
        retryCount.set(0);
        startReLogin();
    }

    public void clearLogin() {
        clearLoginInfo();
    }

    /**
     * Replaces any existing timer, so at most one relogin is pending. The delay is in seconds, for
     * example 15 gives 15000 ms. The fired task moves onto the executor, so the relogin runs in
     * order with other queued work.
     */
    public final synchronized void startReLoginTimer(int delaySecond) {
        CrashReporter.reportInfo(TAG, " startReLoginTimer ");
        stopReLoginTimer();
        reLoginTimer = new Timer("im_chat_relogin_timer");
        reLoginTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                executor.execute(() -> {
                    CrashReporter.reportInfo(TAG, " relogin delayed ");
                    if (canLogin(loginInfo)) {
                        logout();
                        doLogin(loginInfo);
                    }
                });
            }
        }, delaySecond * 1000);
    }

    /**
     * Cancel stops a task that has not fired; a task that has already handed its work to the
     * executor still runs, and that work checks canLogin again.
     */
    public final synchronized void stopReLoginTimer() {
        CrashReporter.reportInfo(TAG, " enter stopReLoginTimer ");
        if (null != reLoginTimer) {
            reLoginTimer.purge();
            reLoginTimer.cancel();
            reLoginTimer = null;
        }
    }

    /**
     * Masks account and token for logs; the server URI is logged as is.
     */
    public final String describeLoginInfo(ImLoginInfo loginInfo) {
        String loginInfoText = "";
        if (loginInfo == null) {
            loginInfoText = " imLoginInfo is null ";
        } else {
            loginInfoText = " account: " + StringUtil.maskGeneric(loginInfo.getAccount())
                + " token: " + StringUtil.maskLongText(loginInfo.getToken())
                + " maaUri: " + loginInfo.getMaaUri();
        }
        return loginInfoText;
    }

    public final synchronized void clearLoginInfo() {
        CrashReporter.reportInfo(TAG, " clearLoginInfo ");
        // Queued behind login tasks already pending. loginInfo is cleared after logout, so a later
        // timer task finds canLogin false. Skipped if the login info was replaced in the meantime.
        final ImLoginInfo clearedInfo = loginInfo;
        executor.execute(() -> {
            // Holding the monitor makes the identity check and the clear atomic with respect to
            // onLoginInfoChanged.
            synchronized (ChatLoginLogic.this) {
                if (loginInfo != clearedInfo) {
                    return;
                }
                stopReLoginTimer();
                logout();
                loginInfo = null;
            }
        });
    }

    /**
     * The cap is checked before the count is raised, so counts 0 to 3 each schedule a retry and a
     * fifth error reports a final failure. Errors 1102 and 1110 return early and never schedule a
     * retry or raise the count. The count rises at once, while the timer start is queued on the
     * executor.
     */
    public final synchronized void onLoginError(int errorId, String errorMessage) {
        CrashReporter.reportInfo(TAG, " onLoginError errorId: " + errorId + " desc: " + errorMessage);
        if (retryCount.get() > 3) {
            CrashReporter.reportNotice(TAG, " re-login times exceeds the maximum!");
            Injection.getNotificationProvider().addImLoginResult("fail", Integer.toString(errorId),
                "re-login exceeds max retry!");
            return;
        }
        if (errorId == 1102 || errorId == 1110) {
            return;
        }

        executor.execute(() -> startReLoginTimer(15));
        retryCount.incrementAndGet();
    }

    public final synchronized void startReLogin() {
        CrashReporter.reportInfo(TAG, " startReLogin ");
        // Runs on the executor, so the relogin waits behind queued tasks.
        executor.execute(this::doReLogin);
    }

    private void doReLogin() {
        stopReLoginTimer();
        if (canLogin(loginInfo)) {
            logout();
            doLogin(loginInfo);
        }
    }

    public final void doLogin(ImLoginInfo loginInfo) {
        CrashReporter.reportInfo(TAG, " start login ");
        // The server URI must hold at least one ':'; "host:port" gives two parts, while "host"
        // alone logs a warning and returns without logging in.
        String[] strAry = loginInfo.getMaaUri().split(":");
        if (strAry == null || strAry.length < 2) {
            CrashReporter.reportWarning(TAG, " login error mma is not valid ");
            return;
        }
        String maaIp = strAry[0];
        // A port that cannot be parsed falls back to 27443.
        int maaPort = StringUtil.parseIntOrDefaultHex(strAry[1], 27443);
        String pemPath = getPemPath();
        ErrorInfo errorInfo = new ErrorInfo(maaIp, maaPort, pemPath);
        // The SNI name is read from server config only when SNI is enabled; otherwise an empty
        // name is set.
        String sniServerName = "";
        if (loginInfo.isSniEnabled()) {
            sniServerName = AppConfig.ServerConfig.getInstance().getSniServerName();
        }
        errorInfo.setExtra(sniServerName);

        // A stored android_id is preferred, with the system ANDROID_ID as default. When both are
        // empty, a counter event is sent and login stops. Otherwise the id is hashed before it is
        // sent.
        String androidId = PreferenceUtils.getString("mjet_preferences", "android_id", Settings.Secure.getString(AppUtils.getApplication().getContentResolver(),
            Settings.Secure.ANDROID_ID), AppUtils.getApplication());
        if (TextUtils.isEmpty(androidId)) {
            Injection.getNotificationProvider().addActionCounter("ut_event_device_id_empty", null);
            return;
        }
        String uniqueId = FileUtil.hashBytes(androidId.getBytes(StandardCharsets.UTF_8));

        String language = LanguageUtil.getSavedLanguage(AppContext.getInstance().getApplication()).toLowerCase();
        boolean isTablet = ScreenLayoutUtils.isTablet(AppUtils.getApplication());
        LoginInfo info =
            new LoginInfo(loginInfo.getAccount(), deviceId, loginInfo.getToken(), "2", uniqueId, language,
                Build.MODEL, (byte) (isTablet ? 3 : 1));
        // Sets a 150 second resend wait, then logs in with a 30 second timeout.
        ImManager.getInstance().setWaitResendTime(150 * 1000L);
        ImManager.getInstance().login(errorInfo, info, 30 * 1000L, loginCallback);
    }

    public final void logout() {
        CrashReporter.reportInfo(TAG, " start logout ");
        ImManager.getInstance().logout();
    }

    public final String getPemPath() {
        String appFilePath = SharedLoginState.getProvider().getAppFilePath();
        // An empty app file path gives an empty pem path, not a bare pattern.
        return TextUtils.isEmpty(appFilePath) ? "" : appFilePath + File.separator + "*.pem";
    }

    /**
     * All three fields must be non-empty for any login attempt; doLogin itself does not check
     * them.
     */
    public final boolean canLogin(ImLoginInfo loginInfo) {
        return loginInfo != null
            && !TextUtils.isEmpty(loginInfo.getAccount())
            && !TextUtils.isEmpty(loginInfo.getMaaUri())
            && !TextUtils.isEmpty(loginInfo.getToken());
    }

    /**
     * The token is left out, so a change of token alone gives false and leads to a token refresh
     * instead. It is only called after both infos passed canLogin, so the getters are non-null.
     */
    public final boolean isLoginInfoChanged(ImLoginInfo oldImLoginInfo, ImLoginInfo newImLoginInfo) {
        return !oldImLoginInfo.getAccount().equals(newImLoginInfo.getAccount())
            || !oldImLoginInfo.getMaaUri().equals(newImLoginInfo.getMaaUri())
            || oldImLoginInfo.isSniEnabled() != newImLoginInfo.isSniEnabled();
    }

    /**
     * Unlike isLoginInfoChanged, this also compares the token.
     */
    public final boolean isLoginInfoSame(ImLoginInfo oldImLoginInfo, ImLoginInfo newImLoginInfo) {
        return oldImLoginInfo.getAccount().equals(newImLoginInfo.getAccount())
            && oldImLoginInfo.getMaaUri().equals(newImLoginInfo.getMaaUri())
            && oldImLoginInfo.getToken().equals(newImLoginInfo.getToken())
            && oldImLoginInfo.isSniEnabled() == newImLoginInfo.isSniEnabled();
    }

    /**
     * Queued rather than called directly, so the stop runs after tasks already on the executor;
     * stopTimerAsync does the same.
     */
    public final synchronized void stopReLoginAsync() {
        executor.execute(() -> stopReLoginTimer());
    }

    public final synchronized void stopTimerAsync() {
        executor.execute(() -> stopReLoginTimer());
    }
}
