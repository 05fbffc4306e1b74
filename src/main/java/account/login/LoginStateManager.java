package account.login;

import app.util.AppManager;

import com.alibaba.android.arouter.launcher.ARouter;

import app.toast.AppToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LoginStateManager {
    public static final LoginStateManager INSTANCE = new LoginStateManager();

    /**
     * Copy-on-write, so each notification loop iterates a snapshot and listeners may be added
     * meanwhile.
     */
    public static final List<LoginListener> listeners = new CopyOnWriteArrayList<>();

    private LoginStateManager() {
    }

    public static void addListener(LoginListener listener) {
        // Duplicates are skipped so each listener is notified once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Kotlin callers' default form: isLocalLogin omitted. */
    public static void notifyLogin() {
        notifyLogin(true);
    }

    public static void notifyLogin(boolean isLocalLogin) {
        for (LoginListener listener : listeners) {
            listener.onLoggedIn();
        }
    }

    /**
     * Kotlin default-argument bridge: bit 0 of mask set means isLocalLogout was omitted, so it defaults to
     * true, a local logout.
     */
    public static void notifyLogout$default(LoginStateManager manager, boolean isLocalLogout, int mask, Object marker) {
        if ((mask & 1) != 0) {
            isLocalLogout = true;
        }
        manager.notifyLogout(isLocalLogout);
    }

    /** Kotlin callers' default form: isLocalLogout omitted, so true as in notifyLogout$default. */
    public static void notifyLogout() {
        notifyLogout(true);
    }

    public static void notifyLogout(boolean isLocalLogout) {
        // 通知所有监听者
        for (LoginListener loginListener : listeners) {
            // Listeners run before activities are finished and before the login page opens.
            loginListener.onLoggedOut();
        }

        // 关闭所有页面
        AppManager.finishAllActivities();

        // 跳转到登录页
        ARouter.getInstance().build("/App/account_login").navigation();

        // 非本地退出时提示账号已在其它设备登录
        if (!isLocalLogout) {
            AppToastUtils.show("你的账号已在其它设备登录，请重新登录并确认账户安全");
        }
    }
}
