/*
 * Holds process-wide login state in static fields: the login state as a MeetingLoginState ordinal,
 * the session token, user info, and flags for offline mode, kick-out, re-authentication, wework
 * login and auto-login. Getters and setters read and write the fields directly. Only the two
 * login-status setters and setWeworkLogin log the change.
 */
package app.login2;

import app.log3.CrashReporter;
import app.login3.MeetingLoginState;

public class LoginStatusCache {
    public static final String TAG = "LoginStatusCache";
    /**
     * Holds a MeetingLoginState ordinal. The default 0 equals whichever constant is declared first.
     */
    public static int loginStatus;
    public static String sessionToken;
    public static boolean offlineMode;
    /**
     * 是否被踢下线
     */
    public static boolean kickedOut;

    /**
     * 是否需要重新鉴权
     */
    public static boolean needsReauth;

    /**
     * 是否为wework登录
     */
    public static boolean weworkLogin;

    /**
     * 是否处于离线模式下
     */
    public static boolean isOfflineMode() {
        return offlineMode;
    }

    public static String getSessionToken() {
        return sessionToken;
    }

    public static Object userInfo;

    /**
     * Starts as true, while the other flags start as false.
     */
    public static boolean autoLoginEnabled = true;

    public static Object getUserInfo() {
        return userInfo;
    }

    public static boolean hasUserInfo() {
        return userInfo != null;
    }

    public static boolean isAutoLoginEnabled() {
        return autoLoginEnabled;
    }

    public static boolean isKickedOut() {
        return kickedOut;
    }

    public static boolean isLoggedIn() {
        // True only when the stored ordinal equals LOGIN_SUCCESS's, and a raw code set through
        // setLoginStatusCode is compared the same way.
        return loginStatus == MeetingLoginState.LOGIN_SUCCESS.ordinal();
    }

    public static boolean isNeedsReauth() {
        return needsReauth;
    }

    public static boolean isWeworkLogin() {
        return weworkLogin;
    }

    /**
     * Clears only the state and the token; kick-out, re-auth, user info and the other flags keep
     * their values.
     */
    public static void resetLoginStatus() {
        //清空登录状态信息
        loginStatus = MeetingLoginState.UN_LOGIN.ordinal();
        sessionToken = null;
    }

    /**
     * Same as {@link #setLoginStatus(MeetingLoginState)}, taking the ordinal value.
     *
     * @param loginState int value of login state.
     */
    public static void setLoginStatusCode(int loginState) {
        CrashReporter.reportInfo(TAG, "setLoginStatus int " + loginState);
        // Stored as given, with no range check against the MeetingLoginState ordinals.
        loginStatus = loginState;
    }

    public static void setLoginStatus(MeetingLoginState loginStatus) {
        CrashReporter.reportInfo(TAG, "setLoginStatus " + loginStatus);
        // A null state is logged but leaves the stored value unchanged.
        if (loginStatus != null) {
            // The class name is needed because the parameter hides the static field of the same
            // name.
            LoginStatusCache.loginStatus = loginStatus.ordinal();
        }
    }

    public static void setWeworkLogin(boolean isWework) {
        CrashReporter.reportInfo(TAG, "setWeworkLogin: " + isWework);
        weworkLogin = isWework;
    }

    public static void setAutoLoginEnabled(boolean autoLoginEnabled) {
        LoginStatusCache.autoLoginEnabled = autoLoginEnabled;
    }

    public static void setKickedOut(boolean kickedOut) {
        LoginStatusCache.kickedOut = kickedOut;
    }

    public static void setUserInfo(Object userInfo) {
        LoginStatusCache.userInfo = userInfo;
    }

    public static void setNeedsReauth(boolean needsReauth) {
        LoginStatusCache.needsReauth = needsReauth;
    }
}
