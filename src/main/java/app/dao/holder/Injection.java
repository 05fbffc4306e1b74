/*
 * Static registry of handles and settings that the rest of the library reads through getters. A
 * host fills it with the nine-argument init, with the setters, or by writing the public fields
 * directly; nothing here synchronises access, and the last write wins. Three getters (file
 * provider, foreground service handle, permission handle) throw IllegalStateException until their
 * field is set, so init must run before them. getPlatformName and getContextProvider fall back to
 * defaults when nothing was supplied, while the other getters return whatever is stored, which may
 * be null, 0 or false.
 */
package app.dao.holder;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import injection.AccountProvider;
import injection.ContextProvider;
import injection.DefaultContextProvider;
import injection.ContentUriProvider;
import injection.ForegroundControl;
import injection.Hms5GKitHandle;
import app.image3.ImageLoader;
import injection.Logger;
import injection.MeetingListener;
import injection.PermissionHandle;
import injection.ThreadpoolHandle;
import injection.UtReporter;

import app.device.RomUtils;
import app.foreground.ForegroundServiceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 这个类的作用：会议库需要的对象，均由外部调用进行注入
 */
public class Injection {
    /**
     * Holds distinct, non-empty strings in insertion order; fill it through addToWhiteList, which
     * filters duplicates and empties, since the list itself is public and mutable.
     */
    public static final List<String> whiteList = new ArrayList<>();

    public static MeetingListener meetingListener;
    public static Logger themeProvider;
    public static int sessionType;
    public static AccountProvider accountProvider;
    /**
     * Starts at -1 and has no setter here, so it stays -1 until a caller assigns the public field.
     */
    public static int deviceType = -1;
    /**
     * getStartTime returns -1 while setStartTime has never been called.
     */
    public static long startTime = -1;
    public static int envType;
    public static ThreadpoolHandle uiProvider;
    public static UtReporter notificationProvider;
    public static String appId;
    public static String appVersion;
    public static boolean isLogEnabled;
    public static boolean isDebug;
    public static boolean isTablet;
    public static boolean isLandscape;
    public static String platformName;
    public static ContentUriProvider fileProvider;
    public static Hms5GKitHandle networkProvider;
    public static ForegroundControl foregroundServiceHandle;
    public static ImageLoader imageLoader;
    public static ContextProvider contextProvider;
    public static PermissionHandle permissionHandle;

    /**
     * 添加到白名单
     *
     * @param openCustomPara String
     */
    public static void addToWhiteList(String openCustomPara) {
        // TextUtils.isEmpty is true for both null and the empty string, so neither is stored.
        if (TextUtils.isEmpty(openCustomPara)) {
            return;
        }
        // contains compares with equals, so the same text added twice keeps one entry; the check
        // scans the whole list on each call.
        if (whiteList.contains(openCustomPara)) {
            return;
        }
        whiteList.add(openCustomPara);
    }

    /**
     * 获取MeetingListener
     *
     * @return MeetingListener MeetingListener
     */
    public static MeetingListener getMeetingListener() {
        return meetingListener;
    }

    /** The holder's instance side, which SdkFacade initialises when one exists; nothing in the app creates one. */
    private static volatile Injection instance;

    public static Injection getInstance() {
        return instance;
    }

    /** The instance side's set-up; the static fields above are set by {@link #init} with the app's handles. */
    public void init() {
    }

    /**
     * get FileProvider
     *
     * @return ContentUriProvider
     */
    public static ContentUriProvider getFileProvider() {
        // Fails fast instead of returning null; the field is set only by init or a direct write,
        // and init stores its argument unchanged, null included.
        if (fileProvider == null) {
            throw new IllegalStateException("you must call 'Injection.init' "
                    + "first, to inject fileProvider");
        }
        return fileProvider;
    }

    public static ForegroundControl getForegroundServiceHandle() {
        // Throws before init; init replaces a null argument with
        // ForegroundServiceManager.getInstance() instead of storing the null.
        if (foregroundServiceHandle == null) {
            throw new IllegalStateException("you must call 'Injection.init' "
                    + "first, to inject foregroundServiceHandle");
        }
        return foregroundServiceHandle;
    }

    /**
     * 获取Theme Provider
     *
     * @return Logger
     */
    public static Logger getThemeProvider() {
        return themeProvider;
    }

    /**
     * 获取SessionType
     *
     * @return sessionType
     */
    public static int getSessionType() {
        return sessionType;
    }

    /**
     * 获取AccountProvider
     *
     * @return AccountProvider
     */
    public static AccountProvider getAccountProvider() {
        return accountProvider;
    }

    /**
     * 获取DeviceType
     *
     * @return deviceType
     */
    public static int getDeviceType() {
        return deviceType;
    }

    /**
     * 获取StartTime
     *
     * @return startTime
     */
    public static long getStartTime() {
        return startTime;
    }

    /**
     * 获取EnvType
     *
     * @return envType
     */
    public static int getEnvType() {
        return envType;
    }

    /**
     * 获取UiProvider
     *
     * @return ThreadpoolHandle
     */
    public static ThreadpoolHandle getUiProvider() {
        return uiProvider;
    }

    /**
     * 获取NotificationProvider
     *
     * @return UtReporter
     */
    public static UtReporter getNotificationProvider() {
        return notificationProvider;
    }

    /**
     * 获取AppId
     *
     * @return appId
     */
    public static String getAppId() {
        return appId;
    }

    /**
     * isLogEnabled
     *
     * @return isLogEnabled
     */
    public static boolean isLogEnabled() {
        return isLogEnabled;
    }

    /**
     * isDebug
     *
     * @return isDebug
     */
    public static boolean isDebug() {
        return isDebug;
    }

    /**
     * 获取PushProvider
     *
     * @return Hms5GKitHandle
     */
    public static Hms5GKitHandle getPushProvider() {
        // Reads the networkProvider field, so the push accessors and that public field are the
        // same storage.
        return networkProvider;
    }

    public static void setPushProvider(Hms5GKitHandle pushProvider) {
        networkProvider = pushProvider;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void setAppVersion(String version) {
        appVersion = version;
    }

    public static String getPlatformName() {
        // Computed once and cached in the field: a null or empty value is replaced by the choice
        // from RomUtils.isHarmonyOs(), while any non-empty value written earlier is returned as
        // is.
        if (TextUtils.isEmpty(platformName)) {
            platformName = RomUtils.isHarmonyOs() ? "Harmony" : "Android";
        }
        return platformName;
    }

    public static boolean isTablet() {
        return isTablet;
    }

    public static boolean isLandscape() {
        return isLandscape;
    }

    public static PermissionHandle getPermissionHandle() {
        // Same fail-fast rule as getFileProvider; init stores the permissionHandle argument
        // unchanged, so passing null there still leaves this throwing.
        if (permissionHandle == null) {
            throw new IllegalStateException("you must call 'Injection.init' "
                    + "first, to inject permissionHandle");
        }
        return permissionHandle;
    }

    /**
     * 必须初始化的对象
     *
     * @param meetingListener               MeetingListener
     * @param accountProvider               AccountProvider
     * @param uiProvider                    ThreadpoolHandle
     * @param imageLoader                   ImageLoader
     * @param fileProvider                  ContentUriProvider
     * @param permissionHandle              PermissionHandle
     * @param themeProvider                 Logger
     * @param foregroundServiceHandle       ForegroundControl，为空时使用默认实现
     * @param notificationProviderListener  UtReporter
     */
    public static void init(MeetingListener meetingListener, AccountProvider accountProvider, ThreadpoolHandle uiProvider, ImageLoader imageLoader,
                            ContentUriProvider fileProvider, PermissionHandle permissionHandle, Logger themeProvider, ForegroundControl foregroundServiceHandle,
                            UtReporter notificationProviderListener) {
        // Every call overwrites all nine fields, so a second init replaces earlier handles and a
        // null argument clears the stored one, except for the foreground handle; session type, app
        // id, flags and the other fields are left untouched.
        Injection.meetingListener = meetingListener;
        Injection.accountProvider = accountProvider;
        Injection.uiProvider = uiProvider;
        Injection.imageLoader = imageLoader;
        Injection.fileProvider = fileProvider;
        Injection.permissionHandle = permissionHandle;
        Injection.themeProvider = themeProvider;
        // A null argument falls back to ForegroundServiceManager.getInstance(), so callers may
        // omit this handle.
        Injection.foregroundServiceHandle = foregroundServiceHandle == null ? ForegroundServiceManager.getInstance() : foregroundServiceHandle;
        Injection.notificationProvider = notificationProviderListener;
    }

    /**
     * 可以由外部传递contextProvider，未设置时返回默认实现
     *
     * @return ContextProvider
     */
    @NonNull
    public static ContextProvider getContextProvider() {
        // Nothing is cached: while the field is null, each call builds a new
        // DefaultContextProvider, so callers receive distinct objects.
        return contextProvider == null ? new DefaultContextProvider() : contextProvider;
    }

    public static void setThemeProvider(Logger themeProvider) {
        Injection.themeProvider = themeProvider;
    }

    public static void setSessionType(int sessionType) {
        Injection.sessionType = sessionType;
    }

    public static void setAccountProvider(AccountProvider accountProvider) {
        Injection.accountProvider = accountProvider;
    }

    public static void setStartTime(long startTime) {
        Injection.startTime = startTime;
    }

    public static void setEnvType(int envType) {
        Injection.envType = envType;
    }

    public static void setUiProvider(ThreadpoolHandle uiProvider) {
        Injection.uiProvider = uiProvider;
    }

    public static void setAppId(String appId) {
        Injection.appId = appId;
    }

    public static void setDebug(boolean debug) {
        Injection.isDebug = debug;
    }

}
