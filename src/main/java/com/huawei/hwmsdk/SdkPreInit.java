/*
 * Runs the SDK's one-time start-up for an Android app through a lazily created singleton whose
 * isInit flag turns repeat calls into no-ops. sdkPreInit works through a fixed sequence: fill
 * default folders and providers, resolve the client type, copy key files, load native libraries,
 * set up media logging and rendering, build the parameter object, and initialise the private
 * native API. It then wires JSON dispatch, device and platform state, data-conference parameters,
 * optional IM and dynamic models, and finally reports step timings and registers notification
 * callbacks. mClientType is shared state that is set early and read later by buildInitParam,
 * getCfgClientType and initDataConf. initAudioManager is a separate public entry point outside
 * that sequence.
 */
package com.huawei.hwmsdk;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import conference.messages.LogPrintListener;
import conference.messages.LogPrinter;
import app.conference.share.ConfMode;
import app.conference.share.RenderType;
import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conf.PrivateApiFactory;
import app.callback2.CallNotifyCallback;
import app.callback2.ConfCtrlCallback;
import app.callback2.ConfMgrCallback;
import app.callback2.ConfStateCallback;
import app.callback2.DeviceNotifyCallback;
import app.callback2.SharedLoginState;
import app.callback2.PrivateConfStateCallback;
import app.callback2.PrivateLoginCallback;
import app.dao.holder.Injection;
import app.datashare.AnnoResources;
import app.init2.TupConfig;
import app.log3.CrashReporter;
import app.trace.Logger;
import app.util3.AssetsUtil;
import app.util3.DeviceUtil;
import app.util3.FileUtil;
import app.util3.PreferenceUtils;
import app.util3.ScreenLayoutUtils;
import app.video.RenderManager;
import audio.router.AudioRouterListener;
import audio.router.PermissionChecker;
import dispatch.CallbackRegistry;
import dynamicmodel.DynamicModelDownloader;
import feedback2.TextGetterHolderF;
import app.event.EventModule;

import com.huawei.hwmsdk.applicationdi.AudioRouterLogger;
import com.huawei.hwmsdk.applicationdi.DefaultJavaLoggerHandler;
import com.huawei.hwmsdk.applicationdi.DefaultLoggerHandle;
import com.huawei.hwmsdk.applicationdi.DefaultThreadpoolHandle;
import com.huawei.hwmsdk.applicationdi.MmrHMELogger;
import com.huawei.hwmsdk.applicationdi.MobileMcuHMELogger;
import com.huawei.hwmsdk.applicationdi.SmartRoomsMcuHMELogger;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwmsdk.enums.ClientType;
import com.huawei.hwmsdk.enums.DeviceFoldedStateType;
import com.huawei.hwmsdk.enums.ServerMultiPicType;
import com.huawei.hwmsdk.jni.callback.IHwmConfDeviceNotifyCallback;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateJsonCallback;
import com.huawei.hwmsdk.model.param.AppInfoParam;
import com.huawei.hwmsdk.model.param.UtilSpecialParam;
import com.huawei.hwmsdk.model.result.AndroidAppAbilityPrivate;
import com.huawei.hwmsdk.model.result.AndroidAppInfoParamPrivate;
import com.huawei.hwmsdk.model.result.MobileDataConfParams;
import com.huawei.hwrouter.audiorouter.HWAudioManager;
import com.huawei.imsdk.ImManager;
import com.huawei.media.audio.AudioDeviceAndroid;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.zip.ZipFile;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SdkPreInit {
    /**
     * Used as the tag for every report from this class, including messages forwarded from the
     * injected log listeners.
     */
    public static final String TAG = SdkPreInit.class.getSimpleName();

    /**
     * hasRtcLib looks for this exact file name inside the APK; loadSdkLibrary loads the same
     * library by its short name because System.loadLibrary adds the "lib" prefix and ".so" suffix
     * itself.
     */
    public static final String RTC_LIB_NAME = "libmmr_sdk_platform_cpp.so";

    /**
     * Preference key that buildInitParam reads from "mjet_preferences"; if the key is absent, the
     * channel partner is an empty string.
     */
    public static final String CHANNEL_ID = "CHANNEL_ID";

    // 用静态内部类来实现单例
    public static class SdkPreInitHolder {
        /**
         * The JVM initialises the holder only on the first getInstance call, and class
         * initialisation is thread-safe, so only one instance is ever built.
         */
        public static final SdkPreInit INSTANCE = new SdkPreInit();
    }

    /**
     * Set to true partway through sdkPreInit, before the native steps run, so a second call
     * returns early even if an earlier call threw after that point.
     */
    public boolean isInit = false;
    public String productType;
    public Application mApplication;
    public ClientType mClientType;

    // 禁止外部构造，确保单例
    private SdkPreInit() {
        // SdkPreInit does not override toString, so the log shows the class name and identity hash
        // of the instance created.
        CrashReporter.reportInfo(TAG, " new SdkPreInit " + this);
    }

    public static SdkPreInit getInstance() {
        return SdkPreInitHolder.INSTANCE;
    }

    /**
     * sdk预初始化
     *
     * @param application application
     */
    public void sdkPreInit(Application application, AppInfoParam param) {
        // A repeat call only logs a message; none of the steps below run again.
        if (isInit) {
            CrashReporter.reportInfo(TAG, " sdkPreInit already init ");
            return;
        }
        if (application == null) {
            throw new IllegalArgumentException("application is null");
        }
        // When no log folder is given, it and the user data folder (below) both default to the
        // same default folder.
        if (param.getLogFolderPath() == null) {
            String appFilePath = FileUtil.getDefaultFolderPath(application);
            param.setLogFolderPath(appFilePath);
        }
        CrashReporter.reportInfo(TAG, "LogFolderPath:" + param.getLogFolderPath());
        if (param.getUserDataFolderPath() == null) {
            String appFilePath = FileUtil.getDefaultFolderPath(application);
            param.setUserDataFolderPath(appFilePath);
        }
        // Defaults are installed only when nothing is registered yet, so a host can set its own
        // providers before calling this; the logger-based ones need the log folder resolved above.
        if (Injection.getThemeProvider() == null) {
            Injection.setThemeProvider(new DefaultJavaLoggerHandler(param.getLogFolderPath()));
        }
        if (Injection.getUiProvider() == null) {
            Injection.setUiProvider(new DefaultThreadpoolHandle());
        }
        if (Injection.getAccountProvider() == null) {
            Injection.setAccountProvider(new DefaultLoggerHandle(param.getLogFolderPath()));
        }
        CrashReporter.reportInfo(TAG, " start sdkPreInit ");
        // AppUtils must be initialised before buildInitParam and initDataConf call
        // AppUtils.getApplication.
        AppUtils.init(application);
        ConfMsgHandler.getInstance().createHandler();
        mApplication = application;
        isInit = true;

        // The client type has to be stored before buildInitParam, getCfgClientType and
        // initDataConf read mClientType.
        ClientType clientType = getClientType(application, param.getAppId());
        setClientType(clientType);

        // One slot for each timed step; each index matches the JSON key addInitUt uses, e.g.
        // costs[1] is "loadLib".
        long[] costs = new long[7];

        // Each step is timed as the difference between two uptimeMillis readings, which wall-clock
        // changes do not affect.
        long time = SystemClock.uptimeMillis();
        copyKmcFile(application);
        costs[0] = SystemClock.uptimeMillis() - time;

        time = SystemClock.uptimeMillis();
        // The native libraries must be loaded before initMediaEngine and initPrivate call into
        // native code.
        loadSdkLibrary(application);
        costs[1] = SystemClock.uptimeMillis() - time;

        time = SystemClock.uptimeMillis();
        initMediaEngine(application);
        costs[2] = SystemClock.uptimeMillis() - time;

        // Annotation resources live in a "dataconf" subfolder of the log folder.
        AnnoResources.setAnnoResPath(param.getLogFolderPath() + "/dataconf");

        CrashReporter.reportInfo(TAG, "start sdk init ");
        AndroidAppInfoParamPrivate privateAppParam = buildInitParam(application, param);
        time = SystemClock.uptimeMillis();
        // The private API is initialised with the parameters built from param, Injection and
        // TupConfig; the JSON callback is attached right after.
        PrivateApiFactory.initPrivate(privateAppParam);
        costs[3] = SystemClock.uptimeMillis() - time;
        PrivateApiFactory.addJsonCallback(new IHwmPrivateJsonCallback() {
            @Override
            public void notifyMsgFunPtr(int message, String param) {
                // Every native JSON message is forwarded with its integer id to CallbackRegistry,
                // which routes it by that id.
                CallbackRegistry.getInstance().dispatch(message, param);
            }
        });
        CrashReporter.reportInfo(TAG, "end sdk init ");

        // Folded state and platform type go through the device manager API, so they are set only
        // after initPrivate.
        initPlatformType(application);

        time = SystemClock.uptimeMillis();
        // 默认关闭自动路由切换
        PrivateApiFactory.getDeviceMgrApi().switchAudioAutoRouter(false);
        costs[4] = SystemClock.uptimeMillis() - time;

        // Must come after setClientType, because the data-conference parameters branch on
        // mClientType.
        initDataConf();

        time = SystemClock.uptimeMillis();
        initImSdk(application, param);
        costs[5] = SystemClock.uptimeMillis() - time;

        time = SystemClock.uptimeMillis();
        DynamicModelDownloader.getInstance().start2();
        costs[6] = SystemClock.uptimeMillis() - time;

        CrashReporter.reportInfo(TAG, " end sdkPreInit ");
        // Timings are reported first, and the notification callbacks are registered as the final
        // step.
        addInitUt(costs);
        setSdkListener();
    }

    /**
     * IM starts only when TupConfig.isCloudEnabled is true, and it writes its file into the log
     * folder; the result is only logged, so a failed IM init does not stop sdkPreInit.
     */
    public static void initImSdk(Application application, AppInfoParam param) {
        CrashReporter.reportInfo(TAG, " start initImSdk ");
        boolean isOpenImSdk = TupConfig.isCloudEnabled();
        if (!isOpenImSdk) {
            CrashReporter.reportInfo(TAG, " no need conf chat ");
            return;
        }
        String ecsPath = param.getLogFolderPath() + "/ecs.txt";
        int miniVersion = 4;
        boolean isSuccess = ImManager.getInstance().init(application, miniVersion, ecsPath, false, 100);
        CrashReporter.reportInfo(TAG, " end initImSdk isSuccess: " + isSuccess);
    }

    /**
     * Assembles the native init parameters from param, Injection, TupConfig and device data; it
     * reads mClientType, so setClientType must have run first.
     */
    public final AndroidAppInfoParamPrivate buildInitParam(Application application, AppInfoParam param) {
        AndroidAppInfoParamPrivate androidAppParam = new AndroidAppInfoParamPrivate();

        // A null app id in param falls back to Injection.getAppVersion.
        if (param.getAppId() == null) {
            androidAppParam.setAppId(Injection.getAppVersion());
        } else {
            androidAppParam.setAppId(param.getAppId());
        }
        // Injection.getAppId is used when non-empty; otherwise the package's version name is used.
        androidAppParam.setAppVersion(TextUtils.isEmpty(Injection.getAppId()) ?
                DeviceUtil.getVersionName(application) : Injection.getAppId());
        androidAppParam.setPublishTimestamp(Injection.getStartTime());

        androidAppParam.setDeviceModel(Build.MODEL);
        androidAppParam.setOsName("android");

        androidAppParam.setClientType(mClientType);

        // Case-sensitive exact match, so a null or differently spelled app id gives false.
        boolean isSupportMultiLogin = "WeLink Meeting".equals(param.getAppId());
        androidAppParam.setIsWelink(isSupportMultiLogin);
        androidAppParam.setTerminalType(DeviceUtil.getTerminalType(TupConfig.getServerAddress()));
        androidAppParam.setCfgClientType(getCfgClientType());

        // Abilities are derived from the client type already stored on androidAppParam a few lines
        // above.
        AndroidAppAbilityPrivate androidAppAbilityParam = getAndroidAbility(androidAppParam);
        androidAppParam.setAndroidAbility(androidAppAbilityParam);

        CrashReporter.reportInfo(TAG, " buildInitParam isSupportPairServer : " +
                androidAppAbilityParam.getSupportPairServer() + " , isHardCodecForced : " +
                androidAppAbilityParam.getIsHardCodecForced() +
                " , hardCodecMode : " + androidAppAbilityParam.getHardCodecMode());
        androidAppParam.setEnableExternalCapture(TupConfig.isMuteOn());
        androidAppParam.setUserDataFolderPath(param.getUserDataFolderPath());
        androidAppParam.setLogFolderPath(param.getLogFolderPath());
        androidAppParam.setRingFolderPath(param.getRingFolderPath());
        androidAppParam.setDefaultAvatarFilePath(param.getDefaultAvatarFilePath());

        // Reads through AppUtils.getApplication, which depends on AppUtils.init having run in
        // sdkPreInit.
        String channelPartner = PreferenceUtils.getString(
                "mjet_preferences", CHANNEL_ID, "", AppUtils.getApplication());
        androidAppParam.setChannelPartner(channelPartner);
        androidAppParam.setLogKeepDays(Injection.getSessionType());
        androidAppParam.setServerMultipicType(ServerMultiPicType.SERVER_MULTIC_PIC_AVC);
        androidAppParam.setEnableRtc(Injection.isTablet());
        androidAppParam.setIsSupportMultiAppLogin(Injection.isDebug());
        androidAppParam.setDeviceGuid(param.getDeviceGuid());

        return androidAppParam;
    }

    /**
     * Pair-server and HD SVC support are true only for CLIENT_SAMRTROOMS; the remaining flags come
     * straight from TupConfig, and Camera2 comes from isEnableCamera2.
     */
    public final AndroidAppAbilityPrivate getAndroidAbility(AndroidAppInfoParamPrivate androidAppParam) {
        AndroidAppAbilityPrivate androidAppAbilityParam = new AndroidAppAbilityPrivate();
        androidAppAbilityParam.setSupportPairServer(androidAppParam.getClientType() ==
                ClientType.CLIENT_SAMRTROOMS);
        androidAppAbilityParam.setSupportHdSvc(androidAppParam.getClientType() ==
                ClientType.CLIENT_SAMRTROOMS);
        androidAppAbilityParam.setIdeaHubCodeTableType(TupConfig.getCodeTableType());
        androidAppAbilityParam.setSupportEncodedStream(TupConfig.isSilentMode());
        androidAppAbilityParam.setIsHardCodecForced(TupConfig.isShareEnabled());
        androidAppAbilityParam.setHardCodecMode(TupConfig.getHardCodecMode());
        androidAppAbilityParam.setIsH265Disabled(TupConfig.isRecordingEnabled());
        androidAppAbilityParam.setEnableCamera2(isEnableCamera2());
        return androidAppAbilityParam;
    }

    /**
     * TV and smart-rooms clients get their own strings; every other value, including
     * CLIENT_ANDROID_PAD and null, gets "cloudlink-android".
     */
    public final String getCfgClientType() {
        String cfgClientType = "";
        if (mClientType == ClientType.CLIENT_TV) {
            cfgClientType = "huawei-vision";
        } else if (mClientType == ClientType.CLIENT_SAMRTROOMS) {
            cfgClientType = "cloudlink-smartrooms-android";
        } else {
            cfgClientType = "cloudlink-android";
        }
        return cfgClientType;
    }

    /**
     * Checks run in order of precedence: the matching app id wins over debug mode, which wins over
     * the tablet check. Example: with app id null, debug mode off and a tablet screen, the result
     * is CLIENT_ANDROID_PAD.
     */
    public final ClientType getClientType(Application application, String appId) {
        if ("Huawei Meeting TV".equals(appId)) {
            return ClientType.CLIENT_TV;
        } else if (SharedLoginState.isDebugMode()) {
            return ClientType.CLIENT_SAMRTROOMS;
        } else {
            return ScreenLayoutUtils.isTablet(application) ?
                    ClientType.CLIENT_ANDROID_PAD : ClientType.CLIENT_ANDROID;
        }
    }

    public void initAudioManager(Application application) {
        CrashReporter.reportInfo(TAG, "start hwAudioManager");
        // The logger is set before init so that init's own logging is captured.
        HWAudioManager.getInstance().setLogger(new AudioRouterLogger());
        // A RuntimeException from init or either registration is logged and swallowed; if init
        // throws, the listener and permission checker are never set.
        try {
            HWAudioManager.getInstance().init(application, -1);
            HWAudioManager.getInstance().setAudioRouterListener(new AudioRouterListener() {
                @Override
                public void onAudioRouterChanged(int route) {
                    // The native device manager is updated with the new route before the
                    // registered device callbacks hear about it.
                    PrivateApiFactory.getDeviceMgrApi().setAudioRouteType(AudioRouteType.enumOf(route));
                    notifyAudioRouterChanged(route);
                }
            });
            HWAudioManager.getInstance().setPermissionChecker(new PermissionChecker() {
                @Override
                public void checkUserPermission(String permission) {
                    // Delegates to onAudioRouterCheckPermission, which either answers the audio
                    // manager directly or posts a sticky event.
                    onAudioRouterCheckPermission(permission);
                }
            });
        } catch (RuntimeException e) {
            CrashReporter.reportWarning(TAG, "initAudioManager : " + e.toString());
        }
        CrashReporter.reportInfo(TAG, "end hwAudioManager");
    }

    public final void initDataConf() {
        injectDataConfLog();
        MobileDataConfParams params = new MobileDataConfParams();
        params.setAnnoPath(AnnoResources.getAnnoResDir(AppUtils.getApplication()));
        // Both the X and Y DPI are set from the same densityDpi value.
        params.setDevXDpi(Resources.getSystem().getDisplayMetrics().densityDpi);
        params.setDevYDpi(Resources.getSystem().getDisplayMetrics().densityDpi);
        if (mClientType == ClientType.CLIENT_SAMRTROOMS) {
            // A null TupConfig render type falls back to RENDER_TYPE_DATA_CONF.
            params.setIdeahubRenderMethod(TupConfig.getRenderType() == null ? RenderType.RENDER_TYPE_DATA_CONF.getValue() : TupConfig.getRenderType().getValue());
            // MEETING_ANNOTATION maps to 0; any other annotation type maps to 1.
            params.setIdeahubAnnotationMethod(TupConfig.getAnnotationType() == ConfMode.MEETING_ANNOTATION ? 0 : 1);
            params.setScreenShareMethod(TupConfig.getVolumeLevel());
            params.setClientDeviceType(TupConfig.getDisplayMode());
            params.setBgColor(0);
        } else {
            params.setIdeahubRenderMethod(RenderType.RENDER_TYPE_DATA_CONF.getValue());
            params.setIdeahubAnnotationMethod(0);
            params.setScreenShareMethod(0);
            int deviceType = ScreenLayoutUtils.isTablet(AppUtils.getApplication()) ? 4 : 3;
            params.setClientDeviceType(deviceType);
            params.setBgColor(0xff);
        }
        PrivateApiFactory.getConfShareApi().initDataConfParams(params);
    }

    public final void initPlatformType(Application application) {
        // Folded state is reported only when the tablet check passes: a normal-size screen counts
        // as unfolded, anything else as folded.
        if (ScreenLayoutUtils.isHuaweiTablet()) {
            if (ScreenLayoutUtils.isNormalSizeScreen(application)) {
                CrashReporter.reportInfo(TAG, "initConfSdk setDevFoldedState 0");
                PrivateApiFactory.getDeviceMgrApi().setDeviceFoldedState(DeviceFoldedStateType.DEVICE_FOLDED_STATE_UNFOLDED);
            } else {
                CrashReporter.reportInfo(TAG, "initConfSdk setDevFoldedState 1");
                PrivateApiFactory.getDeviceMgrApi().setDeviceFoldedState(DeviceFoldedStateType.DEVICE_FOLDED_STATE_FOLDED);
            }
        }
        // Checked independently of the tablet branch, so a device can get both a folded state and
        // the freeform platform type.
        if (ScreenLayoutUtils.isPcFreeformMode(application)) {
            PrivateApiFactory.getDeviceMgrApi().setPlatformType("android_pc_freeform");
        }
    }

    /**
     * The TupConfig flag forces Camera2 on; otherwise it is on only when the chip or board
     * property matches one of the listed names, ignoring case. An unset property reads as an empty
     * string and matches none of them.
     */
    public final boolean isEnableCamera2() {
        if (TupConfig.isRecordAllowed()) {
            return true;
        }
        String socModel = getSystemProperty("ro.soc.model", "");
        String boardPlatform = getSystemProperty("ro.board.platform", "");
        return socModel.equalsIgnoreCase("SM8650") ||
                boardPlatform.equalsIgnoreCase("Lanai") ||
                boardPlatform.equalsIgnoreCase("Pineapple");
    }

    /**
     * SystemProperties is not public API, so it is reached by reflection. Any exception, such as a
     * missing class or a failed invoke, logs a warning and returns defaultValue.
     */
    public static String getSystemProperty(String property, String defaultValue) {
        String value;
        try {
            Class<?> sysProClass = Class.forName("android.os.SystemProperties");
            @SuppressWarnings("unchecked")
            Method get = sysProClass.getMethod("get", String.class, String.class);
            // The static method ignores the receiver passed to invoke, so passing the Class object
            // works.
            value = (String) get.invoke(sysProClass, property, defaultValue);
        } catch (Exception e) {
            value = defaultValue;
            CrashReporter.reportWarning(TAG, e.toString());
        }
        return value;
    }

    /**
     * An UnsatisfiedLinkError from either load is not caught and propagates out of sdkPreInit;
     * hwm_sdk_ext is loaded first.
     */
    public final void loadSdkLibrary(Application application) {
        CrashReporter.reportInfo(TAG, "start loadSdkLibrary ");
        System.loadLibrary("hwm_sdk_ext");
        System.loadLibrary("mmr_sdk_platform_cpp");
        CrashReporter.reportInfo(TAG, "end loadSdkLibrary ");
    }

    public final void initMediaEngine(Application application) {
        CrashReporter.reportInfo(TAG, "start initMediaEngine ");
        // Log sinks are injected before the renderers are configured, so messages from
        // configuration are captured.
        injectHmeLog();
        RenderManager.getInstance().configureRenderers(TupConfig.isLocalVideoEnabled(), false, application);
        // The JNI type is set only when the RTC library is packaged in the APK; otherwise this is
        // only logged.
        if (hasRtcLib(application)) {
            AudioDeviceAndroid.setJniType(0);
        } else {
            CrashReporter.reportInfo(TAG, "no rtc lib, do not init rtc");
        }
        // The result is only logged here.
        boolean needKeepCall = PrivateApiFactory.needKeepCall();
        CrashReporter.reportInfo(TAG, "isCallSupported : " + needKeepCall);
        AudioDeviceAndroid.setContext(application);
        CrashReporter.reportInfo(TAG, "end initMediaEngine ");
    }

    public final void copyKmcFile(Application application) {
        // Copies the asset key files into the same default folder that serves as the default log
        // folder.
        String savePath = FileUtil.getDefaultFolderPath(application);
        AssetsUtil.copyKmcFiles(application, savePath);
    }


    /**
     * Sends the new route to every device callback held by NativeSDK's device manager; a null or
     * empty list returns before anything is logged.
     */
    public final void notifyAudioRouterChanged(int currentRouter) {
        List<IHwmConfDeviceNotifyCallback> callbacks =
                NativeSDK.getDeviceMgrApi().mConfDeviceNotifyCallbacks;
        if (callbacks == null || callbacks.isEmpty()) {
            return;
        }
        CrashReporter.reportInfo(TAG, " onAudioRouterChanged curRoute: " + currentRouter);
        for (IHwmConfDeviceNotifyCallback callback : callbacks) {
            // The route int is converted once per callback with AudioRouteType.enumOf, so every
            // callback receives the same enum.
            callback.onAudioRouteChanged(AudioRouteType.enumOf(currentRouter));
        }
    }

    public final void onAudioRouterCheckPermission(String permission) {
        // Checked against this process's own pid and uid.
        int permissionCheck = AppUtils.getApplication().checkPermission(permission,
                android.os.Process.myPid(), android.os.Process.myUid());
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            // A granted permission is answered at once with result 0.
            HWAudioManager.getInstance().onPermissionResult(permission, 0);
        } else {
            // Otherwise a sticky event is posted, so a subscriber that registers later still
            // receives the permission name.
            EventBus.getDefault().postSticky(new TextGetterHolderF(permission));
        }
    }

    /**
     * Forwards data-conference library logs: debug messages are dropped, info goes to reportInfo,
     * warn to reportNotice and error to reportWarning. A second listener with an "aux" prefix is
     * set after the first.
     */
    public final void injectDataConfLog() {
        LogPrinter.getInstance().setLogPrintListener(new LogPrintListener() {
            @Override
            public void i(String tag, String message) {
                CrashReporter.reportInfo(TAG, "callback log " + tag + " : " + message);
            }

            @Override
            public void d(String tag, String message) {
            }

            public void w(String tag, String message) {
                CrashReporter.reportNotice(TAG, "callback log " + tag + " : " + message);
            }

            @Override
            public void e(String tag, String message) {
                CrashReporter.reportWarning(TAG, "callback log " + tag + " : " + message);
            }
        });
        LogPrinter.getInstance().setLogPrintListener(new LogPrintListener() {
            @Override
            public void i(String tag, String message) {
                CrashReporter.reportInfo(TAG, " aux callback log " + tag + " : " + message);
            }

            @Override
            public void d(String tag, String message) {
            }

            public void w(String tag, String message) {
                CrashReporter.reportNotice(TAG, "  aux callback log " + tag + " : " + message);
            }

            @Override
            public void e(String tag, String message) {
                CrashReporter.reportWarning(TAG, " aux callback log " + tag + " : " + message);
            }
        });
    }

    /**
     * Installs a sink on each of three separate logger classes so that media-engine logs from each
     * reach CrashReporter.
     */
    public final void injectHmeLog() {
        injectMobileMcuHmeLog();
        injectSmartRoomsMcuHmeLog();
        injectMmrHmeLog();
    }

    public final void injectMobileMcuHmeLog() {
        mobilemcu.Logger2.setSink(new MobileMcuHMELogger());
    }

    public final void injectSmartRoomsMcuHmeLog() {
        roomsmcu.Logger2.setSink(new SmartRoomsMcuHMELogger());
    }

    public final void injectMmrHmeLog() {
        Logger.setSink(new MmrHMELogger());
    }

    public boolean isInit() {
        return isInit;
    }

    public Application getApplication() {
        return mApplication;
    }

    public ClientType getClientType() {
        return mClientType;
    }

    public final void setClientType(ClientType clientType) {
        // Every change of client type is logged with its new value.
        CrashReporter.reportInfo(TAG, " setClientType clientType: " + clientType);
        this.mClientType = clientType;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public final void setSdkListener() {
        // Listeners are registered last, after the SDK is initialised; each call appends one.
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(new ConfMgrCallback());
        NativeSDK.getConfStateApi().addConfStateNotifyCallback(new ConfStateCallback());
        PrivateApiFactory.getLoginApi().addLoginNotifyCallback(new PrivateLoginCallback());
        PrivateApiFactory.getConfStateApi().addNotifyCallback(new PrivateConfStateCallback());
        NativeSDK.getDeviceMgrApi().addConfDeviceNotifyCallback(new DeviceNotifyCallback());
        PrivateApiFactory.getCallApi().addNotifyCallback(new CallNotifyCallback());
        NativeSDK.getConfCtrlApi().addConfCtrlNotifyCallback(new ConfCtrlCallback());
    }

    /**
     * Hands the report building to Injection.getUiProvider().start, which defaults to
     * DefaultThreadpoolHandle. Example: costs {12, 30, 8, ...} becomes args
     * {"copyKmc":12,"loadLib":30,"initEngine":8,...}.
     */
    public final void addInitUt(long[] costs) {
        Injection.getUiProvider().start(() -> {
            UtilSpecialParam utilSpecialParam = new UtilSpecialParam();
            utilSpecialParam.setEventId(EventModule.BIZ_API.getEventId());
            utilSpecialParam.setArg1("ut_event_biz_api");
            utilSpecialParam.setArg2("ut_event_common_android_native_sdk_init");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("copyKmc", costs[0]);
                jsonObject.put("loadLib", costs[1]);
                jsonObject.put("initEngine", costs[2]);
                jsonObject.put("sdkInitPrivate", costs[3]);
                jsonObject.put("switchAudioAutoRouter", costs[4]);
                jsonObject.put("initImSdk", costs[5]);
                jsonObject.put("initDynamicModel", costs[6]);
            } catch (JSONException e) {
                CrashReporter.reportWarning(TAG, "[addInitUt] json exception");
            }
            utilSpecialParam.setArgs(jsonObject.toString());
            PrivateApiFactory.getUtilsApi().addUserTrack2(utilSpecialParam);
        });
    }

    /**
     * Opens the APK at sourceDir and returns true if the RTC library is present under either the
     * armeabi-v7a or the arm64-v8a folder.
     */
    public final boolean hasRtcLib(Application application) {
        ApplicationInfo applicationInfo = application.getApplicationInfo();
        // try-with-resources closes the zip file on every path, including the early returns.
        try (ZipFile applicationFile = new ZipFile(applicationInfo.sourceDir)) {
            if (applicationFile.getEntry("lib/armeabi-v7a/" + RTC_LIB_NAME) == null
                    && applicationFile.getEntry("lib/arm64-v8a/" + RTC_LIB_NAME) == null) {
                return false;
            }
            return true;
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, "IOException");
        }
        return false;
    }
}
