/*
 * Sets up the meeting SDK stack once per process through one of three entry paths: init, which
 * runs synchronously or takes the host-mode shortcut, initAsync on a background thread, and
 * initOnAppStart for host mode. The full paths first run initCore, which picks the logger, account
 * provider and tracker and fills Injection. They then store the application and config in static
 * fields and call initNativeSdk, which copies assets and starts the native layer. After that they
 * push the config into the ConfUI, TupConfig, SdkFacade and SharedLoginState singletons, set the
 * server address, and queue delayed usage reports. The static initialized flag, checked under the
 * class lock, keeps later calls from running setup again. Later steps read state stored by earlier
 * ones, so the order of calls inside each path matters.
 */
package app.init;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;

import injection.AccountProvider;
import injection.Hms5GKitHandle;
import injection.Logger;
import injection.UtReporter;

import ai.model.AiModelResource;
import ai.model.AppCpuLevel;

import app.action.RoomsOpenApiImpl;
import app.auth.UiMessenger;
import app.avatar.AsrSrcLanguageManager;
import app.callback2.SharedLoginState;
import app.callback2.SdkConfig;
import app.callback2.SdkFacade;
import app.conf.PrivateApiFactory;
import app.conf.util.DynamicModelUtils;
import app.config2.AppConfig;
import app.conference.util.AppUtils;
import app.core.ActivityLifecycleLogger;
import app.core.ConfEndedNotifier;
import app.core.EventBusHandler;
import app.core.FileUriProvider;
import app.core.GlobalPrivateLoginListener;
import app.core.LogPathProvider;
import app.core.LoginNotifyListener;
import app.core.MeetingFileLogger;
import app.core.MeetingInfoNotifier;
import app.core.P2PConfRecordCallback;
import app.core.PermissionRationaleChecker;
import app.core.PrivateCallEndNotifier;
import app.core.ThreadPoolHandler;
import app.core.UiTrackingHandler;
import app.core.UserTrackManager;
import app.core.UtApiCallback;
import app.dao.holder.Injection;
import app.dialog2.ConfUI;
import app.dialog3.ButtonConfig;
import app.device.RomUtils;
import app.foreground.ForegroundFacade;
import app.foreground.ForegroundServiceManager;
import app.foreground.NotificationBootstrap;
import app.init2.AppContext;
import app.init2.TupConfig;
import app.login2.LoginSettingCache;
import app.log3.CrashReporter;
import app.branotia.PublicConfigImpl;
import app.router.RouterMap;
import app.screenshare.ScreenShareNotificationHandler;
import app.toast.ToastBuilder;
import app.util3.AssetsUtil;
import app.util3.DeviceUtil;
import app.util3.FileUtil;
import app.util3.LanguageUtil;
import app.util3.PreferenceUtils;
import app.util3.StringUtil;

import com.huawei.cloudlink.openapi.api.ICloudLinkOpenApi;
import com.huawei.cloudlink.openapi.api.impl.CloudLinkOpenApiImpl;
import com.huawei.cloudlink.smartrooms.uisdk.HWMSdk;
import com.huawei.hwmbiz.impl.BizOpenApiImpl;
import com.huawei.velsaren.presentation.ApplicationObserver;
import com.huawei.velsaren.presentation.hms5gkit.Hms5GKitUtil;
import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesManager;
import com.huawei.hwmfoundation.hook.model.Api;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.LoginState;
import com.huawei.hwmsdk.enums.NetConnectType;
import com.huawei.hwmsdk.enums.NetworkAccessType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.AppInfoParam;
import com.huawei.hwmsdk.model.param.UtilSpecialParam;
import com.huawei.hwmsdk.model.result.LoginStateInfo;
import com.huawei.hwmsdk.model.result.NetWorkModeInfo;
import com.huawei.hwmsdk.model.result.SupportCapability;

import prinovia.CallNotifyHandler;
import prinovia.ConfCtrlObserver;
import prinovia.ConfMgrObserver;
import prinovia.ConfShareObserver;
import prinovia.ConfStateObserver;
import prinovia.DeviceObserver;
import prinovia.ShareObserver;

import io.FieldName;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import apihook.ApiFactory;

import kickout.DefaultKickOutHandler;

import daldera.FeatureType;

import push.NetworkConfig;

import confparam.ConfParamBuilder;

import app.event.EventModule;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * UI sdk init
 *
 */
public class SdkInitializer {
    /**
     * Log tag for every report in this class; getTag returns the same value for use inside
     * anonymous handlers.
     */
    public static final String TAG = "HWMSdk";
    /**
     * Set by each init path before most other setup; copyAssetFiles, initNativeSdk and RouterMap
     * read it instead of their own argument, so it must be assigned before initNativeSdk runs.
     */
    public static Application application;
    /**
     * Config of the running init; getConfig and createCloudLinkOpenApi read it, so both need an
     * init path to have stored it first.
     */
    public static DaldeRa config;
    /**
     * Tracker chosen in initCore, either the caller's handle or the default UserTrackManager;
     * initBizOpenApi wraps it in the call and account callbacks, so initCore must run first.
     */
    public static UtReporter dataStore;
    /**
     * Set to true by initSync, initOnAppStart and the initAsync thread; init returns at once when
     * it is true, and initAsync reports an error.
     */
    public static boolean initialized = false;
    /**
     * Milliseconds spent inside NativeSDK.init, measured in initNativeSdk; it stays 0 until that
     * runs, and reportInitTime subtracts it from the total.
     */
    public static long nativeInitCost;

    /**
     * init方法是否在Application的onCreate中被调用
     */
    public static boolean isInAppOnCreate() {
        // Looks for the framework method callApplicationOnCreate anywhere on the current call
        // stack, so a call from inside Application.onCreate, at any depth, returns true.
        StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
        if (stackTraceElements != null && stackTraceElements.length > 0) {
            for (StackTraceElement element : stackTraceElements) {
                if ("callApplicationOnCreate".equals(element.getMethodName())) {
                    return true;
                }
            }
        } else {
            // When the stack cannot be read, it answers true so that initSync does not log the
            // not-in-onCreate notice on a guess.
            CrashReporter.reportWarning(TAG, "failed to getTrace, return true");
            return true;
        }

        return false;
    }

    /**
     * 用户是否已登录
     * 
     * @return boolean
     */
    public static boolean isLoggedIn() {
        // A null state info counts as logged out; only the LOGINED state returns true.
        LoginStateInfo info = NativeSDK.getLoginApi().getLoginStateInfo();
        return info != null && info.getLoginState() == LoginState.LOGIN_STATUS_LOGINED;
    }

    /**
     * Runs the shared first stage of the full init paths: it picks the log path provider, the
     * logger and the tracker, applies the test-mode overrides, then fills Injection through
     * initCoreModule; the StringBuilder collects the start and wall-clock times and is reported
     * once at the end.
     */
    public static void initCore(Application application, DaldeRa openSDKConfig, long startUt) {
        StringBuilder log = new StringBuilder();
        log.append("init start: " + startUt).append("\n");
        log.append("init ut: " + System.currentTimeMillis()).append("\n");
        // A caller-supplied logger handle takes precedence; otherwise LogPathProvider supplies the
        // log path, and the chosen provider also feeds the default file logger below.
        AccountProvider accountProvider = (openSDKConfig.getLoggerHandle() == null)
                ? new LogPathProvider(application) : openSDKConfig.getLoggerHandle();
        Logger logger = (openSDKConfig.getJavaLoggerHandler() != null)
                ? openSDKConfig.getJavaLoggerHandler()
                : new MeetingFileLogger(accountProvider.getLogPath());
        // The caller's tracker wins; only the default UserTrackManager is then given the app id
        // and the login domain as tenant, because a caller's tracker may not be that type.
        dataStore = (openSDKConfig.getUtHandle() != null)
                ? openSDKConfig.getUtHandle() : UserTrackManager.getInstance(application);
        if (dataStore instanceof UserTrackManager) {
            ((UserTrackManager) dataStore).setAppId(openSDKConfig.getAppId());
            ((UserTrackManager) dataStore).setTenantId(openSDKConfig.getLoginDomain());
        }

        // Must run before initCoreModule and before any setter reads the config, because it
        // switches off features that later steps read, such as chat in applySupportCapability.
        applyLightweightConfig(openSDKConfig);

        initCoreModule(application, openSDKConfig, accountProvider, logger);
        CrashReporter.reportInfo(TAG, log.toString());
    }

    public static void applyLightweightConfig(DaldeRa openSDKConfig) {
        // Outside test mode the config is left as the caller built it.
        if (!openSDKConfig.isTestMode()) {
            return;
        }
        openSDKConfig.setNeedConfChat(false);
        openSDKConfig.setNeedScreenShare(false);
        openSDKConfig.setVideoOnJoin(false);
        openSDKConfig.setAudioOnJoin(false);
        openSDKConfig.setMuteOnJoin(false);
        openSDKConfig.setCameraOnJoin(false);
        // These attendee-status entries are later read through getFeatureFlag, so writing false
        // here overrides their defaults of true and false.
        openSDKConfig.setAttendeeStatus(FeatureType.HWM_FEATURE_TYPE_BREAKOUT_CONF, false);
        openSDKConfig.setAttendeeStatus(FeatureType.HWM_FEATURE_TYPE_CONFIRM_RECORD, false);
    }

    public static void applySupportCapability(DaldeRa config) {
        // Builds the capability set sent to the native conference manager; most flags are fixed,
        // private and waiting-room chat follow isNeedConfChat, and breakout support comes from the
        // attendee-status map, defaulting to true.
        SupportCapability supportCapability = new SupportCapability()
                .setIsSupportWaitingRoom(true)
                .setIsSupportSwitchGuestAudience(true)
                .setIsSupportPrivateChat(config.isNeedConfChat())
                .setIsSupportWaitingRoomChat(config.isNeedConfChat())
                .setIsSupportInviteTurnOnMicrophone(true)
                .setIsSupportInviteSharing(true)
                .setIsSupportInviteOpenCamera(true)
                .setIsSupportChairmanCloseCamera(true)
                .setIsSupportCohosts(true)
                .setIsSupportGuestWaiting(true)
                .setIsSupportBreakoutConf(getFeatureFlag(FeatureType.HWM_FEATURE_TYPE_BREAKOUT_CONF, config.getAttendeeStatusMap(), true))
                .setIsSupportClientLocalRecording(false)
                .setIsSupportIvrPlay(true)
                .setIsSupportMmrInterpret(true)
                .setIsSupportRequestCloudRecord(true)
                .setIsSupportRequestLocalRecordAbility(true)
                .setIsSupportRequestAnnotation(true)
                .setIsSupportForbidScreenShot(true)
                .setIsSupportConfIM(true)
                .setIsSupportForbiddenMobileViewShare(true)
                .setIsSupportAudienceInterpret(true)
                .setIsSupportCustomErrorCode(true);
        // The same object goes to the native layer and to ConfUI so that both sides agree on what
        // the client supports.
        NativeSDK.getConfMgrApi().setClientCapability(supportCapability);
        ConfUI.setSupportCapability(supportCapability);
    }

    public static void showDialog(@NonNull String content, int button) {
        // Shows a centered message dialog whose single button text is resolved from the resource
        // id on the application context.
        ConfUI.getDialogFactory().createMessageDialog(content, AppUtils.getContext().getString(button), Gravity.CENTER,
                new ButtonConfig.ButtonClickCallback() {
                    @Override
                    public void onClick(Dialog dialog, Button button, int type) {
                        // Clicking the button only closes the dialog; there is no other action.
                        dialog.dismiss();
                    }
                }, AppUtils.getContext());
    }

    /**
     * 这里进行文件夹不存在的创建工作
     *
     * @param app application
     */
    public static void createResourceDirs(Application app) {
        // Copies six named subdirectories from the private data directory into the user data
        // directory, which the native layer is later given as its data folder.
        String srcPath = FileUtil.getPrivateDataDir(app);
        String dstPath = FileUtil.getUserDataDir(app);
        FileUtil.copyDir(srcPath + File.separator + "download", dstPath + File.separator + "download");
        FileUtil.copyDir(srcPath + File.separator + "update", dstPath + File.separator + "update");
        FileUtil.copyDir(srcPath + File.separator + "avatar", dstPath + File.separator + "avatar");
        FileUtil.copyDir(srcPath + File.separator + "norneRio", dstPath + File.separator + "norneRio");
        FileUtil.copyDir(srcPath + File.separator + "privacy", dstPath + File.separator + "privacy");
        FileUtil.copyDir(srcPath + File.separator + "agreement", dstPath + File.separator + "agreement");
    }

    public static void copyAssetFiles(Application application, AppInfoParam appInfoParam) {

        // The result of isAssetReady is passed as the force flag to every copy below, so the same
        // readiness check decides overwrite behaviour for all assets.
        boolean forceCopy = AssetsUtil.isAssetReady(application);

        // Directories are copied before the single files so that the user data directory exists
        // when files are placed in it.
        createResourceDirs(application);

        FileUtil.copyAssetFile(application, "sdkDetectUrl.json",
                FileUtil.getUserDataDir(application), forceCopy);
        FileUtil.copyAssetFile(application, "sdkDomainIp.json",
                FileUtil.getUserDataDir(application), forceCopy);
        FileUtil.copyAssetFile(application, "sdkMmrAreaDefaultConfig.json",
                FileUtil.getUserDataDir(application), forceCopy);
        FileUtil.copyAssetFile(application, "sdkCommonConfig.json",
                FileUtil.getUserDataDir(application), forceCopy);
        FileUtil.copyAssetFile(application, "offlineJoinIp.json",
                FileUtil.getUserDataDir(application), forceCopy);
        // The ring folder path comes from the AppInfoParam that initNativeSdk filled before
        // calling here; calling this earlier would leave that path unset.
        AssetsUtil.copyRingFiles(application, appInfoParam.getRingFolderPath(), forceCopy);
        FileUtil.copyAssetFile(application, "default_camera.bmp", FileUtil.getUserDataDir(application), forceCopy);

        // Each AI model is copied only if it is present in the APK assets; missing ones are just
        // logged, so a build without a model still initializes.
        for (AiModelResource model : AiModelResource.values()) {
            if (FileUtil.isAssetExists(application, model.getName())) {
                // The virtual background model goes through a version check instead of the
                // forceCopy flag, so it is refreshed whenever the bundled version is newer.
                if (AiModelResource.HUAWEI_VIRTUAL_BACKGROUND_MMR.getName().equals(model.getName())) {
                    updateNorneRioModel(application, model);
                } else {
                    FileUtil.copyModelAsset(application, model.getName(), FileUtil.getUserDataDir(application), forceCopy);
                }
            } else {
                CrashReporter.reportInfo(TAG, model.getName() + " model doesn't exist in assets");
            }
        }

        // The norneRio asset directory is extracted only when the build ships it.
        if (FileUtil.isAssetExists(application, "norneRio")) {
            FileUtil.extractAssetDir(application, "norneRio");
        }

        // Uses the static application rather than the parameter, so SdkInitializer.application
        // must already be set when this runs.
        PublicConfigImpl.getInstance(SdkInitializer.application).setAssetsVersion(1);
    }

    public static void reportOpenSdkConfig(DaldeRa config) {
        // A null config, for example when cloning failed in an init path, ends in a warning with
        // nothing reported.
        if (config == null) {
            CrashReporter.reportWarning(TAG, "doAddOpenSdkConfigUt failed config is null");
            return;
        }
        try {
            // Builds a comma list of "set" plus the capitalized FieldName of each annotated field
            // that holds a non-null value; for instance a set field named fooBar yields
            // "setFooBar", and two such fields give "setFooBar,setBaz".
            Field[] fields = config.getClass().getDeclaredFields();
            StringBuffer configStr = new StringBuffer();
            for (Field field : fields) {
                FieldName annotation = field.getAnnotation(FieldName.class);
                if (annotation == null) {
                    continue;
                }
                // Config fields are read reflectively, so access checks have to be lifted first.
                field.setAccessible(true);
                if (field.get(config) != null) {
                    configStr.append("set");
                    String name = annotation.name();
                    // An empty annotation name stops the whole report, not just that field,
                    // because the substring calls below need at least one character.
                    if (name.length() < 1) {
                        CrashReporter.reportWarning(TAG, "Invalid filed name:" + name.length());
                        return;
                    }
                    configStr.append(name.substring(0, 1).toUpperCase(Locale.ENGLISH));
                    configStr.append(name.substring(1));
                    configStr.append(",");
                }
            }
            // Removes the trailing comma; when no field qualified, the buffer stays empty and an
            // empty string is reported.
            if (configStr.length() > 0) {
                configStr.deleteCharAt(configStr.length() - 1);
            }
            // Sent as a single action counter event, with the field list as its value.
            Injection.getNotificationProvider().addActionCounter("ut_event_open_sdk_config", null,
                    configStr.toString());
        } catch (IllegalAccessException e) {
            CrashReporter.reportWarning(TAG, "doAddOpenSdkConfigUt fail to get field value");
        }
    }

    /**
     * 由于存在模型版本不一致需要自动升级的场景，对apk中的模型版本和用户本地的模型版本进行对比，如果apk的版本更高则更新本地模型。
     *
     */
    public static void updateNorneRioModel(Application application, AiModelResource model) {
        // Preference key combines the HIGH CPU level, the model name and a fixed suffix, so the
        // stored version is tracked per model.
        String modelVersionKey = DynamicModelUtils.buildPerfLevelKey(
                AppCpuLevel.HIGH, model.getName(), "_downloaded_model_version");
        // Defaults to -1 when nothing is stored, so the first run always copies: for example -1 is
        // less than the bundled constant, the model is copied and the constant saved, and the next
        // run then finds them equal and skips.
        int oldModelVersion = PreferenceUtils.getInt(
                "mjet_preferences", modelVersionKey, -1, AppUtils.getApplication());
        int newModelVersion = 100007005;
        if (newModelVersion > oldModelVersion) {
            CrashReporter.reportInfo(TAG,
                    "virtual background model version in apk is higher than local version, need update! " + "old version: "
                            + oldModelVersion + " new version: " + newModelVersion);
            // Copied with force regardless of the forceCopy flag in copyAssetFiles, because a
            // newer bundled version must replace the local file.
            FileUtil.forceCopyModelAsset(application, model.getName(), FileUtil.getUserDataDir(application), true);
            // The version is saved only after the copy call, so the next start compares against
            // the bundled value.
            PreferenceUtils.saveInt("mjet_preferences", modelVersionKey, newModelVersion, AppUtils.getApplication());
        }
    }

    public static void logSdkInfo(Application application) {
        String abiInUsed = "";
        // Takes the last path segment of the native library directory as the ABI; for
        // "/data/app/x/lib/arm64" that gives "arm64", and a path with one or no segments leaves it
        // empty.
        String nativeLibDir = application.getApplicationContext().getApplicationInfo().nativeLibraryDir;
        String[] paths = nativeLibDir.split("/");
        if (paths.length > 1) {
            abiInUsed = paths[paths.length - 1];
        }
        // Logs fixed build metadata together with the detected ABI.
        CrashReporter.reportInfo(TAG, "SDKInfo: {buildTime: 2025-02-27 21:31:06"
                + ", uiSDKVersion: 100.12.13" + ", abiInUsed: " + abiInUsed
                + ", HWMMobileProjectCommitId: e6bd36c" + "}");
    }

    /**
     * Looks up a feature in the caller's map and falls back to the given default when the map is
     * null or has no entry; for example a null map with default true returns true, and a map
     * holding that feature as false returns false.
     */
    public static boolean getFeatureFlag(FeatureType flag, Map<FeatureType, Boolean> featureFlags, boolean isDefault) {
        if (featureFlags == null) {
            return isDefault;
        }
        if (featureFlags.containsKey(flag)) {
            return featureFlags.get(flag);
        }
        return isDefault;
    }

    public static ICloudLinkOpenApi createCloudLinkOpenApi(Application application) {
        // Reads the static config, so an init path must have stored it first; host mode gets the
        // rooms implementation, all others the regular one, both from the factory's unclearable
        // cache.
        if (config.isHostMode()) {
            return ApiFactory.getInstance().getUnClearableApi(RoomsOpenApiImpl.class, application, true);
        }
        return ApiFactory.getInstance().getUnClearableApi(CloudLinkOpenApiImpl.class, application, true);
    }

    /**
     * Parses the fixed build-time string with the device's default time zone and returns epoch
     * milliseconds, or -1 if parsing fails; initCoreModule passes this value to Injection as the
     * start time.
     */
    public static long getPublishTimeStamp() {
        String publishTimeStamp = "";
        if (StringUtil.isBlankOrNull(publishTimeStamp)) {
            publishTimeStamp = "2025-02-27 21:31:06";
        }

        CrashReporter.reportWarning(TAG, "getTimeStamp publishTimeStamp: " + publishTimeStamp);
        long timeStamp = -1;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        try {
            Date date = simpleDateFormat.parse(publishTimeStamp);
            if (date != null) {
                timeStamp = date.getTime();
            }
        } catch (ParseException e) {
            CrashReporter.reportWarning(TAG, "getTimeStamp failed: " + publishTimeStamp);
        }
        return timeStamp;
    }

    /**
     * init with params
     */
    @SuppressLint("IfLackElseCheck")
    public static synchronized void init(@NonNull Application application, DaldeRa config) {
        // A second call after any path has set the flag returns silently; since it holds the class
        // lock, it cannot interleave with another init or with the flag check in initAsync.
        if (initialized) {
            return;
        }

        // Host mode skips initCore and the native setup and only does the slim initOnAppStart.
        if (config.isHostMode()) {
            initOnAppStart(application, config);
        } else {
            initSync(application, config);
        }
    }

    /**
     * async init with params
     */
    @SuppressLint("IfLackElseCheck")
    public static synchronized void initAsync(@NonNull Application application, DaldeRa config, SdkCallback<Integer> callback) {

        // The method returns at once; all work runs on a new thread, and the callback fires from
        // that thread, not from the caller's.
        new Thread(() -> {
            // A call after init has started reports UISDK_COMMON_ERROR, where init would
            // silently return.
            boolean alreadyInited;
            // The check and the set happen together under the class lock, so two overlapping calls
            // cannot both pass; the flag is set before any setup, so an init call made while this
            // thread works returns without waiting.
            synchronized (SdkInitializer.class) {
                alreadyInited = initialized;
                initialized = true;
            }
            if (alreadyInited) {
                if (callback != null) {
                    callback.onFailed(SDKERR.UISDK_COMMON_ERROR);
                }
                CrashReporter.reportWarning(TAG, "UISDK already inited");
                return;
            }
            // Host mode reports success right after initOnAppStart and skips the rest.
            if (config.isHostMode()) {
                //host模式
                initOnAppStart(application, config);
                if (callback != null) {
                    callback.onSuccess(0);
                }
                return;
            }

            // Uptime start, used for the total init time reported at the end.
            long startTimeStamp = SystemClock.uptimeMillis();
            initCore(application, config, startTimeStamp);

            // The statics are set after initCore but before initNativeSdk, which reads
            // SdkInitializer.application through copyAssetFiles and the language setting.
            SdkInitializer.application = application;
            SdkInitializer.config = config;

            //config会被修改,有异步异常,所以提前copy一个
            DaldeRa configCopy = null;
            try {
                // The snapshot is taken after the test-mode overrides but before the default
                // close-camera strategy and kick-out handler are set on the original; if cloning
                // fails it stays null and the delayed report is skipped.
                configCopy = config.clone();
            } catch (CloneNotSupportedException e) {
                CrashReporter.reportWarning(TAG, "OpenSDKConfig clone failed");
            }

            // The default close-camera strategy always returns true.
            if (SdkInitializer.config.getCloseCameraStrategy() == null) {
                SdkInitializer.config.setCloseCameraStrategy(() -> true);
            }
            AppContext.getInstance().setApplication(application);

            if (config.getKickOutHandle() == null) {
                SdkInitializer.config.setKickOutHandle(new DefaultKickOutHandler());
            }

            TupConfig.setAutoEnabled(config.isNeedScreenShare());
            TupConfig.setCloudEnabled(config.isNeedConfChat());
            // Virtual background support defaults to true unless the attendee-status map turns it
            // off.
            TupConfig.setNorneRioSupported(getFeatureFlag(FeatureType.HWM_ENABLE_FEATURE_TYPE_VIRTUAL_BACKGROUND, config.getAttendeeStatusMap(), true));

            // Native setup needs the account provider that initCore placed into Injection, because
            // it reads the log path from it.
            initNativeSdk(application, config);

            // UI-SDK mode is on for every app id except one fixed string; initServerAddress later
            // does nothing when this flag is false.
            ConfUI.setIsUiSdk(!"Example Cloud Meeting".equals(config.getAppId()));
            ConfUI.setIsWeLinkMeeting("WeLink Meeting".equals(config.getAppId()));
            ConfUI.setHideAttendeeHasLeftConf(config.isHideAttendeeHasLeftConf());
            ConfUI.setAudioOnJoin(config.isAudioOnJoin());
            ConfUI.setMuteOnJoin(config.isMuteOnJoin());
            ConfUI.setVideoOnJoin(config.isVideoOnJoin());
            ConfUI.setCameraOnJoin(config.isCameraOnJoin());
            ConfUI.setIncomingNotificationDisabled(config.isIncomingNotificationDisabled());
            ConfUI.setConfirmRecord(getFeatureFlag(FeatureType.HWM_FEATURE_TYPE_CONFIRM_RECORD, config.getAttendeeStatusMap(), false));
            ConfUI.setCustomVirtualBgImage(getFeatureFlag(FeatureType.HWM_FEATURE_TYPE_CUSTOM_VIRTUALBG_IMAGE, config.getAttendeeStatusMap(), true));
            ConfUI.setTestMode(config.isTestMode());
            ConfUI.setSupportDisconnectAudio(getFeatureFlag(FeatureType.HWM_ENABLE_FEATURE_SUPPORT_DISCONNECT_AUDIO, config.getAttendeeStatusMap(), false));
            ConfUI.setVisibilityListener(config.getIFloatingWindowHandle());
            ConfUI.setItemsProvider(config.getIConfLeaveConfPopwindowHandle());
            ConfUI.setTextProvider(config.getUiCustomTextHandler());
            ConfUI.setRecordIconProvider(config.getUiCustomImageHandler());
            ConfUI.setActivityAttachable(config.getNorneRioHandle());
            ConfUI.setUiExtension(config.getICallAllExternalAttendeesStrategy());

            // Uses dataStore from initCore, so it must come after it.
            initBizOpenApi(application, config);

            EventBusHandler eventBusHandler = new EventBusHandler();
            eventBusHandler.registerEventBus();

            RouterMap.getInstance().init(SdkInitializer.application);

            // The latch lets the worker thread register the lifecycle observer on the main thread
            // and later wait for it.
            CountDownLatch latch = new CountDownLatch(1);
            CrashReporter.reportInfo(TAG, "start register ApplicationObserver");
            //这里因为 ProcessLifecycleOwner 必须在主线程使用,所以切换到主线程中进行添加监听,并用 CountDownLatch,在主线程添加完成后告诉子线程继续
            new Handler(Looper.getMainLooper()).post(() -> {
                // ProcessLifecycleOwner has to be used on the main thread, so this runs in a
                // posted task.
                ProcessLifecycleOwner.get().getLifecycle().addObserver(ApplicationObserver.getInstance());
                // Counting down here releases the await near the end of this thread.
                latch.countDown();
                CrashReporter.reportInfo(TAG, "add application observer finished");
            });

            // Runs after native init, so the observer singletons can reach the native APIs.
            initBizModules();
            TupConfig.setCallParams(new ScreenShareNotificationHandler());
            ConfUI.setResultCallback(config.getConfTitlePopwindowHandle());

            // Binds the optional UI handlers before ConfUI.start.
            applyUiSettings(config);
            ConfUI.start();

            SharedLoginState.setApplication(application);

            if (config.getServerCaHandle() != null) {
                SharedLoginState.setProvider(config.getServerCaHandle());
            }

            if (config.getSiteTypeStrategy() != null) {
                SharedLoginState.setSiteType(config.getSiteTypeStrategy().getConfig());
            }

            // The notification channel name is a string resource, and the title and subtitle come
            // from ConfUI's default named item; the foreground facade below gets the same values
            // and channel id.
            NotificationBootstrap.init(AppUtils.getApplication(), ConfUI.getDefaultNamedItem().getName(),
                    AppUtils.getContext().getString(R.string.velsaren_notification_channel_normal),
                    ConfUI.getDefaultNamedItem().getSubtitle(), "cloudlink_channelId_normal");
            ForegroundFacade.init(application, ConfUI.getDefaultNamedItem().getName(),
                    AppUtils.getContext().getString(R.string.velsaren_notification_channel_normal),
                    ConfUI.getDefaultNamedItem().getSubtitle(), "cloudlink_channelId_normal");

            // Runs after ConfUI.setIsUiSdk above, because it returns early when that flag is
            // false.
            initServerAddress(application, config);

            // make sure the toast builder instance exists
            ToastBuilder.getInstance();

            // Reports the snapshot about one second later on the UI provider's thread.
            reportConfigDelayed(configCopy);

            long endTimeStamp = SystemClock.uptimeMillis();
            long initSpentTime = endTimeStamp - startTimeStamp;

            // Reported before the latch wait, so the measured time does not include waiting for
            // the main thread.
            reportInitTime(startTimeStamp, endTimeStamp, initSpentTime);

            //等待ProcessLifecycleOwner 的观察者 addObserver 完成后才通知调用者成功
            try {
                // Waits at most three seconds; after a timeout or an interrupt, success is still
                // reported even if the observer has not been added yet.
                latch.await(3000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                CrashReporter.reportWarning(TAG, "InterruptedException");
            }
            CrashReporter.reportInfo(TAG, "init end: " + initSpentTime);

            if (callback != null) {
                callback.onSuccess(0);
            }
        }).start();
    }

    /**
     * init with params
     */
    public static void initBizOpenApi(@NonNull Application application, DaldeRa config) {
        // Maps config flags and handlers onto SdkConfig setters, whose names do not match the
        // config getters one for one; the two tracker callbacks wrap dataStore, so initCore must
        // have run.
        SdkConfig sdkConfig = new SdkConfig().setEnableCache(config.isNeedScreenShare())
                .setDebug(config.isNeedFeedback())
                .setNotifyEnabled(config.isNeedConfChat())
                .setCall(new UiTrackingHandler(dataStore))
                .setAccount(new UtApiCallback(dataStore))
                .setPush(config.getPushApi())
                .setListener(config.getBizNotificationHandler())
                .setConfEventListener(config.getConfEventInfoListener())
                .setAutoJoin(config.isNeedLoginCheck())
                .setDataListener(config.getInMeetingChatStrategy())
                .setCallback(config.getPushExternalVideoFrameStrategy())
                .setToken("100.12.13")
                .setSharingEnabled(config.isResourceDynamicDownload())
                .setStateListener(config.getConfLinkHandle())
                .setEventListener(config.getNotifyHandler())
                .setStatsListener(config.getUiConfigChangeHandler());
        // Messenger the business layer uses for user feedback: plain messages become centered
        // toasts, and the error and info messages become one-button dialogs with different button
        // texts.
        sdkConfig.setAuth(new UiMessenger() {
            @Override
            public void showToast(@NonNull String content) {
                ToastBuilder.getInstance().setContext(AppUtils.getContext()).setMessage(content)
                        .setGravity(Gravity.CENTER).show();
            }

            @Override
            public void logError(String content) {
                showConfirmDialog(content, R.string.velsaren_dialog_confirm_btn_str);
            }

            @Override
            public void logInfo(@NonNull String content) {
                showConfirmDialog(content, R.string.velsaren_conflict_i_know);
            }
        });
        // Initializes the facade with the business API singleton for this application.
        SdkFacade.init(application, sdkConfig, BizOpenApiImpl.getInstance(application));
    }

    /**
     * 同步初始化
     *
     * @throws IllegalStateException if initOnAppStart is configured and it is not called in Main Thread
     */
    public static void initSync(@NonNull Application application, DaldeRa config) {
        // The synchronous path; it must run on the main thread because it adds the lifecycle
        // observer directly, and it measures the total time from here.
        long startTimeStamp = SystemClock.uptimeMillis();
        initCore(application, config, startTimeStamp);

        // Only configs with the initOnAppStart flag get the thread check and the onCreate hint.
        if (config.isInitOnAppStart()) {

            // Throws before initialized is set, so a later call on the main thread can still run
            // init; initCore has already run once at this point.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                CrashReporter.reportWarning(TAG, "HWMSdk.init must be called in Main Thread \n " + Log.getStackTraceString(new Throwable()));
                throw new IllegalStateException("HWMSdk.init must be called in Main Thread");
            }

            // Calling from elsewhere is allowed and only logged as a notice.
            if (!isInAppOnCreate()) {
                CrashReporter.reportNotice(TAG, "HWMSdk.init is recommended called in Application's onCreate \n "
                        + Log.getStackTraceString(new Throwable()));
            }
        } else {
            CrashReporter.reportInfo(TAG, "init with no initOnAppStart config");
        }
        // Set only after the thread check, so a rejected call leaves the flag false.
        initialized = true;
        SdkInitializer.application = application;
        SdkInitializer.config = config;

        //config会被修改,有异步异常,所以提前copy一个
        DaldeRa configCopy = null;
        try {
            // Same snapshot as in initAsync; a failed clone leaves it null and the delayed report
            // is skipped.
            configCopy = config.clone();
        } catch (CloneNotSupportedException e) {
            CrashReporter.reportWarning(TAG, "OpenSDKConfig clone failed");
        }

        if (SdkInitializer.config.getCloseCameraStrategy() == null) {
            SdkInitializer.config.setCloseCameraStrategy(() -> true);
        }
        AppContext.getInstance().setApplication(application);

        if (config.getKickOutHandle() == null) {
            SdkInitializer.config.setKickOutHandle(new DefaultKickOutHandler());
        }

        TupConfig.setAutoEnabled(config.isNeedScreenShare());
        TupConfig.setCloudEnabled(config.isNeedConfChat());
        TupConfig.setNorneRioSupported(getFeatureFlag(FeatureType.HWM_ENABLE_FEATURE_TYPE_VIRTUAL_BACKGROUND, config.getAttendeeStatusMap(), true));

        // Native setup needs the Injection account provider from initCore and the static
        // application set just above.
        initNativeSdk(application, config);

        ConfUI.setIsUiSdk(!"Example Cloud Meeting".equals(config.getAppId()));
        ConfUI.setIsWeLinkMeeting("WeLink Meeting".equals(config.getAppId()));
        ConfUI.setHideAttendeeHasLeftConf(config.isHideAttendeeHasLeftConf());
        ConfUI.setAudioOnJoin(config.isAudioOnJoin());
        ConfUI.setMuteOnJoin(config.isMuteOnJoin());
        ConfUI.setVideoOnJoin(config.isVideoOnJoin());
        ConfUI.setCameraOnJoin(config.isCameraOnJoin());
        ConfUI.setIncomingNotificationDisabled(config.isIncomingNotificationDisabled());
        ConfUI.setConfirmRecord(getFeatureFlag(FeatureType.HWM_FEATURE_TYPE_CONFIRM_RECORD, config.getAttendeeStatusMap(), false));
        // Saving the nickname for anonymous joins defaults to false.
        ConfUI.setSaveNickNameWhenAnonymousJoin(getFeatureFlag(FeatureType.HWM_FEATURE_TYPE_SAVE_NICK_NAME_WHEN_ANONYMOUS_JOIN, config.getAttendeeStatusMap(), false));
        ConfUI.setCustomVirtualBgImage(getFeatureFlag(FeatureType.HWM_FEATURE_TYPE_CUSTOM_VIRTUALBG_IMAGE, config.getAttendeeStatusMap(), true));
        ConfUI.setTestMode(config.isTestMode());
        ConfUI.setSupportDisconnectAudio(getFeatureFlag(FeatureType.HWM_ENABLE_FEATURE_SUPPORT_DISCONNECT_AUDIO, config.getAttendeeStatusMap(), false));
        ConfUI.setVisibilityListener(config.getIFloatingWindowHandle());
        ConfUI.setItemsProvider(config.getIConfLeaveConfPopwindowHandle());
        ConfUI.setTextProvider(config.getUiCustomTextHandler());
        ConfUI.setRecordIconProvider(config.getUiCustomImageHandler());
        ConfUI.setActivityAttachable(config.getNorneRioHandle());
        ConfUI.setUiExtension(config.getICallAllExternalAttendeesStrategy());

        initBizOpenApi(application, config);

        EventBusHandler eventBusHandler = new EventBusHandler();
        eventBusHandler.registerEventBus();

        RouterMap.getInstance().init(SdkInitializer.application);

        // Added directly because this path runs on the main thread, which the check above enforces
        // when the initOnAppStart flag is set.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(ApplicationObserver.getInstance());

        initBizModules();
        TupConfig.setCallParams(new ScreenShareNotificationHandler());
        ConfUI.setResultCallback(config.getConfTitlePopwindowHandle());

        // Registers activity lifecycle logging on the application.
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());

        applyUiSettings(config);
        ConfUI.start();

        SharedLoginState.setApplication(application);
        if (config.getServerCaHandle() != null) {
            SharedLoginState.setProvider(config.getServerCaHandle());
        }

        if (config.getSiteTypeStrategy() != null) {
            SharedLoginState.setSiteType(config.getSiteTypeStrategy().getConfig());
        }

        NotificationBootstrap.init(AppUtils.getApplication(), ConfUI.getDefaultNamedItem().getName(),
                AppUtils.getContext().getString(R.string.velsaren_notification_channel_normal),
                ConfUI.getDefaultNamedItem().getSubtitle(), "cloudlink_channelId_normal");
        ForegroundFacade.init(application, ConfUI.getDefaultNamedItem().getName(),
                AppUtils.getContext().getString(R.string.velsaren_notification_channel_normal),
                ConfUI.getDefaultNamedItem().getSubtitle(), "cloudlink_channelId_normal");

        // Runs after ConfUI.setIsUiSdk, which decides whether it does anything.
        initServerAddress(application, config);

        // make sure the toast builder instance exists
        ToastBuilder.getInstance();

        // Queued report of the config snapshot, sent about one second later.
        reportConfigDelayed(configCopy);

        long endTimeStamp = SystemClock.uptimeMillis();
        long initSpentTime = endTimeStamp - startTimeStamp;
        CrashReporter.reportInfo(TAG, "init end: " + initSpentTime);

        reportInitTime(startTimeStamp, endTimeStamp, initSpentTime);
    }

    /**
     * host模式
     */
    public static void initOnAppStart(Application application, DaldeRa openSDKConfig) {
        // Marks init done first, so init calls during the rest of this method return early.
        initialized = true;
        SdkInitializer.application = application;
        SdkInitializer.config = openSDKConfig;

        if (openSDKConfig.getCloseCameraStrategy() == null) {
            SdkInitializer.config.setCloseCameraStrategy(() -> true);
        }

        if (openSDKConfig.getKickOutHandle() == null) {
            SdkInitializer.config.setKickOutHandle(new DefaultKickOutHandler());
        }

        // Passes targetSdkVersion to Injection as the env type.
        setTargetSdkVersion(application);

        HWMSdk.init(application, ConfParamBuilder.buildConfParam(openSDKConfig));
        // Adds the conference-ended notifier, which the full paths add in initNativeSdk.
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(new ConfEndedNotifier());

        SdkFacade.setBizApi(BizOpenApiImpl.getInstance(application));
    }

    /**
     * Injects the crash handle, the chosen account provider and logger, the thread pool, the
     * tracker and other helpers into Injection, then sets version fields.
     */
    public static void initCoreModule(@NonNull Application application, DaldeRa config,
            AccountProvider accountProvider, Logger logger) {
        // The fourth argument is passed as null.
        Injection.init(config.getCrashReportHandle(), accountProvider, new ThreadPoolHandler(), null,
                new FileUriProvider(), new PermissionRationaleChecker(), logger,
                ForegroundServiceManager.getInstance(), dataStore);

        setTargetSdkVersion(application);
        Injection.setAppVersion(config.getAppId());
        Injection.setSessionType(config.getLogKeepDays());
        Injection.setDebug(config.isMultiPhone());

        // For one fixed package name the app's own version name is used; every other package gets
        // a fixed version string.
        Injection.setAppId(application.getPackageName().equalsIgnoreCase("com.example.meeting") ?
                DeviceUtil.getVersionName(application) : "100.12.13");

        // Passes the parsed build time, or -1 if parsing failed.
        long buildTime = getPublishTimeStamp();
        Injection.setStartTime(buildTime);

        // Installs the 5G kit handle into Injection; the kit itself starts only when that handle's
        // init method is called.
        registerHms5GKit();
    }

    /**
     * Calls each observer accessor for its side effect and discards the results; the last two
     * singletons register their callbacks explicitly.
     */
    public static void initBizModules() {
        ConfShareObserver.getInstance();
        CallNotifyHandler.getInstance();
        ShareObserver.getInstance();
        DeviceObserver.getInstance();
        ConfStateObserver.getInstance();
        ConfMgrObserver.getSharedInstance();
        ConfCtrlObserver.getInstance();
        SubtitlesManager.getInstance().registerCallbacks();
        AsrSrcLanguageManager.getInstance().registerCallbacks();
    }

    public static void initNativeSdk(Application application, DaldeRa openSDKConfig) {
        // AppUtils needs the application before the context lookups done by the later steps.
        AppUtils.setApplication(application);
        logSdkInfo(application);

        if (openSDKConfig.getServerCaHandle() != null) {
            // The server CA certificate is copied only when the caller supplies one, using the
            // same readiness flag as the asset copies.
            AssetsUtil.copyCertFile(application, openSDKConfig.getServerCaHandle().getName(), AssetsUtil.isAssetReady(application));
        }

        AppInfoParam appInfoParam = new AppInfoParam();

        // Turns the TupConfig flag on only when an external video frame strategy is set.
        TupConfig.setMuteOn(openSDKConfig.getPushExternalVideoFrameStrategy() != null);
        appInfoParam.setUserDataFolderPath(FileUtil.getUserDataDir(application));
        // The log path comes from the account provider that initCoreModule placed into Injection.
        appInfoParam.setLogFolderPath(Injection.getAccountProvider().getLogPath());
        // The ring folder is set before copyAssetFiles, which reads it from this param.
        appInfoParam.setRingFolderPath(FileUtil.getUserDataDir(application) + "/rings");
        appInfoParam.setDefaultAvatarFilePath(FileUtil.getUserDataDir(application) + "/default_camera.bmp");

        copyAssetFiles(application, appInfoParam);

        appInfoParam.setAppId(openSDKConfig.getAppId());
        String deviceGuid = DeviceUtil.getCloudLinkRandomId(application);
        // An empty random id leaves the device GUID unset in the param.
        if (!TextUtils.isEmpty(deviceGuid)) {
            appInfoParam.setDeviceGuid(FileUtil.toDeviceGuid(deviceGuid.getBytes(StandardCharsets.UTF_8)));
        }

        long startTimeStamp = SystemClock.uptimeMillis();
        // Timed on its own so reportInitTime can split the native cost from the rest.
        NativeSDK.init(application, appInfoParam);
        nativeInitCost = SystemClock.uptimeMillis() - startTimeStamp;
        CrashReporter.reportInfo(TAG, "native sdk spent: " + nativeInitCost);
        // Notify callbacks are added only after NativeSDK.init, so the API objects exist when they
        // register.
        NativeSDK.getLoginApi().addLoginNotifyCallback(new LoginNotifyListener());

        PrivateApiFactory.getLoginApi().addLoginNotifyCallback(new GlobalPrivateLoginListener(application));
        PrivateApiFactory.getCallApi().addNotifyCallback(new PrivateCallEndNotifier());
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(new ConfEndedNotifier());

        NativeSDK.getConfStateApi().addConfStateNotifyCallback(new MeetingInfoNotifier());
        PrivateApiFactory.getConfMgrApi().addNotifyCallback(new P2PConfRecordCallback());

        // The local language tag comes from the locale of the static application.
        NativeSDK.getConfMgrApi().setLocalLanguage(LanguageUtil.localeToTag(LanguageUtil.getLocale(SdkInitializer.application)));
        // Sent after native init so the conference manager API is ready; it reflects any test-mode
        // overrides made in initCore.
        applySupportCapability(openSDKConfig);

        // Applies the stored OBS JSON config last, after the login callback above is in place.
        NativeSDK.getLoginApi().applyObsJsonConfigFromDB();
    }

    public static void setTargetSdkVersion(@NonNull Application application) {
        ApplicationInfo applicationInfo = application.getApplicationInfo();
        // A null ApplicationInfo is only logged, and the env type is left as it was.
        if (applicationInfo != null) {
            Injection.setEnvType(application.getApplicationInfo().targetSdkVersion);
        } else {
            CrashReporter.reportWarning(TAG, "get targetSdkVersion error, ApplicationInfo is null!");
        }
    }

    public static void initServerAddress(Application application, DaldeRa openSDKConfig) {
        // Only UI-SDK apps, as set by ConfUI.setIsUiSdk, get a server address here; other apps
        // return without changing the network mode.
        if (!ConfUI.isUiSdk()) {
            CrashReporter.reportInfo(TAG, " initUiSdkServerAddress not uisdk do nothing ");
            return;
        }

        // Starts from the server address and port in the app config; the caller's network config
        // can override each part separately.
        String defaultServerAddress = ((AppConfig.ServerConfig)null).getInstance().getServerAddress();
        String defaultServerPort = ((AppConfig.ServerConfig)null).getInstance().getServerPort();
        NetworkAccessType proxyType = NetworkAccessType.ACCESS_TYPE_AUTO;

        if (openSDKConfig.getServerSettingStrategy() != null) {
            NetworkConfig networkConfig = openSDKConfig.getServerSettingStrategy();
            // An empty host keeps the default address.
            if (!TextUtils.isEmpty(networkConfig.getHost())) {
                defaultServerAddress = networkConfig.getHost();
            }

            // Port 0 means "not set" and keeps the default port; for example port 8443 becomes
            // "8443".
            if (networkConfig.getPort() != 0) {
                defaultServerPort = String.valueOf(networkConfig.getPort());
            }

            // A null proxy type keeps ACCESS_TYPE_AUTO.
            if (networkConfig.getProxyType() != null) {
                proxyType = networkConfig.getProxyType();
            }
        }

        CrashReporter.reportInfo(TAG, " initUiSdkServerAddress serverAddress : " + defaultServerAddress
                + " , serverPort : " + defaultServerPort + " , proxyType : " + proxyType);

        // Reads the static config, which the init path stored before calling here.
        SdkInitializer.getConfig().setServerInfo(defaultServerAddress, defaultServerPort);

        try {
            JSONArray value = new JSONArray()
                    .put(new JSONObject().put("key", "serverAddress").put("value", defaultServerAddress))
                    .put(new JSONObject().put("key", "serverPort").put("value", defaultServerPort));
            // Stores the address and port as key/value pairs in the login settings cache; the
            // result is observed on the main thread, success is ignored, and failures are only
            // logged.
            LoginSettingCache.getInstance(application).updateSettings(value)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it -> {},
                            (it) -> {
                                CrashReporter.reportWarning(TAG, " initUiSdkServerAddress error : " + it);
                            });
        } catch (JSONException e) {

            CrashReporter.reportWarning(TAG, " initUiSdkServerAddress json error : " + e);
        }

        // Network mode always uses automatic connect type, with the chosen proxy type.
        NetWorkModeInfo netWorkModeInfo = new NetWorkModeInfo();
        netWorkModeInfo.setAccessType(proxyType);
        netWorkModeInfo.setNetConnectType(NetConnectType.NET_CONNECT_AUTO);
        NativeSDK.getNetworkApi().setNetworkMode(netWorkModeInfo);
    }

    public static void applyUiSettings(DaldeRa config) {
        // The five toolbar providers are taken from the proxy only when one is set.
        if (config.getToolBarMenuProxy() != null) {
            ConfUI.setProviderSelector(
                    config.getToolBarMenuProxy().getLoginProvider(),
                    config.getToolBarMenuProxy().getGuestProvider(),
                    config.getToolBarMenuProxy().getIdleProvider(),
                    config.getToolBarMenuProxy().getMeetingProvider(),
                    config.getToolBarMenuProxy().getWebinarProvider());
        }
        // Applied even when the handle is null; every other handler here is set only when
        // non-null, so earlier ConfUI values survive.
        ConfUI.setShareProvider(config.getShareHandle());
        if (config.getOnMenuItemClickListener() != null) {
            ConfUI.setOnMenuItemClickListener(config.getOnMenuItemClickListener());
        }
        if (config.getConfRouteDifferenceHandle() != null) {
            ConfUI.setShareStateListener(config.getConfRouteDifferenceHandle());
        }
        if (config.getAddAttendeesHandle() != null) {
            ConfUI.setContactSelector(config.getAddAttendeesHandle());
        }
        if (config.getInMeetingDifferenceHandle() != null) {
            ConfUI.setContactListView(config.getInMeetingDifferenceHandle());
        }
        if (config.getInComingHandle() != null) {
            ConfUI.setDataSourcePair(config.getInComingHandle());
        }
        if (config.getHideExternalLabelHandle() != null) {
            ConfUI.setValidityChecker(config.getHideExternalLabelHandle());
        }
        if (config.getWatermarkHandle() != null) {
            ConfUI.setScreenCapturer(config.getWatermarkHandle());
        }
        if (config.getRecallDifferenceHandle() != null) {
            ConfUI.setUiHandle(config.getRecallDifferenceHandle());
        }
        if (config.getAnonymousJoinConfDifferenceHandle() != null) {
            ConfUI.setAutoRegisterProvider(config.getAnonymousJoinConfDifferenceHandle());
        }
        // Callback bindings are applied as part of this method, so callers need only one call.
        applyUiCallbacks(config);
    }

    /**
     * UI回调绑定
     */
    public static void applyUiCallbacks(DaldeRa config) {
        // Each strategy is bound only when the caller provided it, so ConfUI keeps its own value
        // otherwise.
        if (config.getDeviceStrategyWhenConfAccept() != null) {
            ConfUI.setAvailabilityState(config.getDeviceStrategyWhenConfAccept());
        }
        if (config.getUiStrategyWhenConfIncoming() != null) {
            ConfUI.setPresenterProvider(config.getUiStrategyWhenConfIncoming());
        }
        if (config.getQueryContactInfoStrategy() != null) {
            ConfUI.setAvatarLoader(config.getQueryContactInfoStrategy());
        }
        if (config.getQueryContactAvatarStrategy() != null) {
            ConfUI.setBitmapProvider(config.getQueryContactAvatarStrategy());
        }
        if (config.getNotificationStrategy() != null) {
            ConfUI.setIconProvider(config.getNotificationStrategy());
        }
        if (config.getQuickFeedbackDialogStrategy() != null) {
            ConfUI.setEnableCheck(config.getQuickFeedbackDialogStrategy());
        }
        if (config.getParticipantMenuStrategy() != null) {
            ConfUI.setGroupSource(config.getParticipantMenuStrategy());
        }
        if (config.getStatusBarMenuStrategy() != null) {
            ConfUI.setListSource(config.getStatusBarMenuStrategy());
        }
        if (config.getAudienceMenuStrategy() != null) {
            ConfUI.setItemSource(config.getAudienceMenuStrategy());
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static void showConfirmDialog(String content, int button) {
        // Delegates to showDialog, which resolves the button text from the resource id.
        showDialog(content, button);
    }

    public static void reportConfigDelayed(final DaldeRa config) {
        // Runs on the UI provider's executor so the one-second wait does not block init.
        Injection.getUiProvider().start(() -> {
            try {
                // An interrupt cuts the wait short, but the report is still sent.
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                CrashReporter.reportWarning(TAG, "Thread.sleep Interrupted");
            }
            // A null config, from a failed clone, is handled inside reportOpenSdkConfig.
            reportOpenSdkConfig(config);
        });
    }

    public static void reportInitTime(final long startTimeStamp, final long endTimeStamp,
            final long initSpentTime) {
        // Sends two tracking events on the UI provider's thread: an init-time breakdown, always
        // sent, and an open-API success event, sent only for a positive total.
        Injection.getUiProvider().start(() -> {
            UtilSpecialParam utilSpecialParam = new UtilSpecialParam();
            utilSpecialParam.setEventId(EventModule.BIZ_API.getEventId());
            utilSpecialParam.setArg1("ut_event_biz_api");
            utilSpecialParam.setArg2("ut_event_common_android_ui_sdk_init");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("startTime", startTimeStamp);
                jsonObject.put("endTime", endTimeStamp);
                jsonObject.put("initUiSdk", initSpentTime);
                jsonObject.put("initNativeSdk", nativeInitCost);
                // Non-native time is the total minus the native part; for example a total of 800
                // ms with 500 ms native gives 300.
                jsonObject.put("initUiSdkOther", initSpentTime - nativeInitCost);
            } catch (JSONException e) {
                CrashReporter.reportWarning(getTag(), "[addUiSdkInitUt] json exception");
            }
            utilSpecialParam.setArgs(jsonObject.toString());
            // Sent before the total is checked, so even zero or negative times are recorded here.
            PrivateApiFactory.getUtilsApi().addUserTrack2(utilSpecialParam);

            // A non-positive total skips the open-API event.
            if (initSpentTime <= 0) {
                CrashReporter.reportNotice(getTag(), "[addUiSdkInitUt] invalid total time");
                return;
            }

            // The API record carries the total time as its only argument.
            Api api = new Api("init", new Object[]{initSpentTime});
            PrivateApiFactory.getUtilsApi().startEvent2(api.getApiName());
            UtilSpecialParam param = new UtilSpecialParam();
            param.setEventId(EventModule.OPEN_API.getEventId());
            String apiName = api.getApiName();
            // Drops everything up to and including the first underscore; for "open_init" that
            // gives "init", a name with no underscore is kept whole (index -1 + 1 = 0), and a
            // trailing underscore gives an empty name.
            int index = apiName.indexOf("_");
            String apiNameWithoutType = "";
            if (index + 1 < apiName.length()) {
                apiNameWithoutType = apiName.substring(index + 1);
            }
            param.setArg1("ut_event_open_api");
            param.setArg2(apiNameWithoutType);
            param.setArg3(String.valueOf(initSpentTime));
            JSONObject _jsonObject = new JSONObject();
            try {
                _jsonObject.put("errorCode", "0");
                _jsonObject.put("errorMsg", "success");
            } catch (JSONException e) {
                CrashReporter.reportWarning(getTag(), "[addUiSdkInitUt] failed ");
            }
            param.setArgs(_jsonObject.toString());
            // Finishes the event started by startEvent2 under the same name, with a fixed success
            // code and message.
            PrivateApiFactory.getUtilsApi().finishEvent2(apiName, param);
        });
    }

    /**
     * Returns null until an init path has stored a config.
     */
    public static DaldeRa getConfig() {
        return config;
    }

    public static void registerHms5GKit() {
        // Registers a handle whose init and release both run only when the RomUtils check passes
        // and the API level is at least Q; otherwise they just log.
        Injection.setPushProvider(new Hms5GKitHandle() {
            @Override
            public void initHms5GKit(Context context) {
                if (RomUtils.isHarmonyOs() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        // Throwable is caught so that a missing kit class, which raises an Error
                        // rather than an exception, is logged instead of crashing.
                        Hms5GKitUtil.INSTANCE.initHms5GKit(context);
                    } catch (Throwable e) {
                        CrashReporter.reportWarning(getTag(), "Hms5GKitUtil not inited, not found Hms5GKit class");
                    }
                } else {
                    CrashReporter.reportInfo(getTag(), "Hms5GKitUtil initHms5GKit failed, not HarmonyOS 3.0+");
                }
            }

            @Override
            public void releaseHms5GKit() {
                if (RomUtils.isHarmonyOs() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        // Release is guarded the same way as init, so a missing class is only
                        // logged.
                        Hms5GKitUtil.INSTANCE.releaseHms5GKit();
                    } catch (Throwable e) {
                        CrashReporter.reportWarning(getTag(), "Hms5GKitUtil not release, not found Hms5GKit class");
                    }
                } else {
                    CrashReporter.reportInfo(getTag(), "Hms5GKitUtil releaseHms5GKit failed, not HarmonyOS 3.0+");
                }
            }
        });
    }
}
