/*
 * Runs the app's third-party SDK setup once, from a static block that fires the first time this
 * class is loaded. The block enables crash reporting, starts screenshot monitoring, and then
 * initializes location and map, reader keys, WeChat sharing, IM and meeting in that order, logging
 * the elapsed time of the slower steps. Screenshot events go to onScreenShot, which reports either
 * a system log or a captured screenshot for the top Activity. startTracking and stopTracking bind
 * and unbind push for the app context.
 */
package app.di2;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

import account.login.LoginStateManager;

import app.burial.BurialSiteReporter;
import app.im.ImUtils;
import app.location.LocationManager;
import app.log.AppLog;
import app.renlario.MeetingSDKManager;
import app.push.PushManager;
import app.reader.ReaderKeys;
import com.baidu.mapapi.SDKInitializer;
import app.util.ActivityMonitor;
import app.util.AppManager;
import app.util.WeChatShare;

import com.privira.ruiyun.application.MyApp;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.ext.IMApplicationHelper;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.manager.ConversationTopHelper;
import com.hyphenate.easeui.manager.MarkConversationReadHelper;
import com.tencent.bugly.crashreport.CrashReport;


/**
 * 统一管理第三方SDK初始化。
 */
public final class AppInitializer {

    /**
     * Static initializers run in textual order, so this field is assigned before the static block
     * below, which is what lets that block call INSTANCE.initImHelper().
     */
    public static final AppInitializer INSTANCE = new AppInitializer();

    private AppInitializer() {}

    static {
        long time = System.currentTimeMillis();
        MyApp.Companion mcompanion = MyApp.Companion;
        // The last argument turns the crash SDK's debug mode on only when the package name ends
        // with ".uat", compared case-sensitively.
        CrashReport.initCrashReport(mcompanion.getContext(), "YOUR_BUGLY_APP_ID", StringsKt.endsWith(mcompanion.getContext().getPackageName(), ".uat", false));   //bugly
        CrashReport.setDeviceModel(mcompanion.getContext(), Build.MODEL);
        // The listener is set before start() so that any event raised once monitoring begins has
        // somewhere to go.
        ActivityMonitor.getInstance().setListener(event -> onScreenShot(event));
        ActivityMonitor.getInstance().start();

        long locationStartTime = System.currentTimeMillis();
        // initSdk records the privacy consent that initialize needs, so it comes first.
        LocationManager.Companion.initSdk(mcompanion.getContext());
        SDKInitializer.initialize(mcompanion.getContext());
        AppLog.e("LocationHelper total time:" + (System.currentTimeMillis() - locationStartTime));
        ReaderKeys.INSTANCE.init(mcompanion.getContext());
        WeChatShare.Companion.register(mcompanion.getContext());
        long imStartTime = System.currentTimeMillis();
        INSTANCE.initImHelper();
        AppLog.e("AppImHelper total time:" + (System.currentTimeMillis() - imStartTime));

        long meetingStartTime = System.currentTimeMillis();
        // The cast requires MyApp's context to be the Application object itself; any other Context
        // type throws ClassCastException here.
        MeetingSDKManager.Companion.getInstance().initSdk((Application) mcompanion.getContext(), false);
        AppLog.e("MeetingSDKManager total time:" + (System.currentTimeMillis() - meetingStartTime));


    }

    /**
     * 截屏回调：按白名单配置上报系统日志或截屏记录
     */
    public static final void onScreenShot(String event) {
        // Takes the class name of the top Activity and keeps the part after its last dot, e.g.
        // "ui.main.MainActivity" gives "MainActivity". With no dot, lastIndexOf gives -1 and
        // substring(0) keeps the whole name.
        Activity activity = AppManager.getTopActivity();
        String className = activity != null ? activity.getLocalClassName() : null;
        Integer lastIndex = className != null ? StringsKt.lastIndexOf(className, '.', StringsKt.getLastIndex(className), false) : null;
        // lastIndex is null only when there is no top Activity, and then nothing is reported.
        if(lastIndex != null){
            if(UserConfigDetailManager.INSTANCE.isScreenshotWhitelist()){
                // Whitelisted users get a system-log entry carrying only the simple class name;
                // the other arguments take their defaults.
                BurialSiteReporter.reportSystemLog$default(BurialSiteReporter.instance, null, className.substring(lastIndex.intValue() + 1), null, null, null, 2, null, 93, null);
            }else {
                // Otherwise a screenshot record is reported, which needs a current Activity;
                // without one, the event is dropped.
                Activity currentActivity = AppManager.getCurrentActivity();
                if(currentActivity != null){
                    BurialSiteReporter.instance.reportScreenShot(currentActivity, className.substring(lastIndex.intValue() + 1), 2);
                }
            }
        }
    }

    public final void initImHelper() {
        try {
            // Runs only in the main process, so secondary processes skip IM setup.
            if (EaseIM.getInstance().isMainProcess(MyApp.Companion.getContext())) {
                ImUtils.init(MyApp.Companion.getContext());
                IMApplicationHelper.getInstance().init(AppManager.getApplication());
                // A user saved by an earlier session is logged back into IM at startup, and login
                // listeners are notified.
                GetLoginUserInfoResultParams user = UserSession.INSTANCE.getLoginUserInfo();
                if (user != null) {
                    IMHelper.getInstance().loginIM(user.getId(), user.getFullName(), user.getHeadImgUrl());
                    LoginStateManager.notifyLogin(false);
                }
                ConversationTopHelper.getInstance().init();
                MarkConversationReadHelper.getInstance().init(null);

                // As the IM login, the meeting account is bound only for a saved user: its login asks
                // the office backend, which needs that user's token (a new login binds it from the
                // login screens).
                if (user != null) {
                    MeetingSDKManager meetingManager = MeetingSDKManager.Companion.getInstance();
                    Application application = AppManager.getApplication();
                    String fullName = user.getFullName();
                    meetingManager.bindAccount(application, fullName == null ? "" : fullName, null);
                }

            }
        } catch (Exception e) {
            // Any failure is printed and swallowed, so IM problems never stop the rest of the
            // static setup.
            e.printStackTrace();
        }

    }

    public static void startTracking() {
        // Registers push for the app context; stopTracking undoes this by unbinding the account.
        PushManager.helper.initPush(MyApp.Companion.getContext());
    }

    public static void stopTracking() {
        PushManager.helper.unbindAccount(MyApp.Companion.getContext());
    }
}
