/*
 * Application class that keeps a static reference to itself and wires app-wide services in
 * onCreate, in a fixed order. MultiDex and MMKV come first, in attachBaseContext. Logging, Koin,
 * routers, toasts, API services, the login listener, the crash handler and the file downloader
 * with 15-second timeouts follow. The environment property derives the server environment from
 * manifest meta values and a stored switch key. A foreground listener, set once, refreshes user
 * info, may request auto check-in permission, and flushes notifications, popups and pending
 * meetings when the app returns to the foreground.
 */
package com.privira.ruiyun.application

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.multidex.MultiDex
import app.burial.BurialSiteReporter
import app.crash.CrashHandler
import app.di2.AppInitializer
import app.di2.AppModules
import app.di2.UserConfigDetailManager
import app.di2.UserSession
import app.error2.ApiClient
import app.log.NullLogAdapter
import app.renlario.MeetingSDKManager
import app.welrobex.PopupTaskManager
import app.util.AppManager
import app.util.PrefsStore
import app.util.ProductConfig
import account.login.LoginStateManager
import app.toast.AppToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.api.BaseApi
import com.privira.base.application.BaseApp
import com.privira.base.router.CommonApiService
import com.privira.ruiyun.mvi.attendance.activity.AttendanceActivity
import com.privira.ruiyun.mvi.attendance.repository.AutoCheckInRepository
import com.privira.ruiyun.mvi.splash.activity.GuideActivity
import com.privira.ruiyun.mvi.splash.activity.SplashActivity
import com.privira.ruiyun.report.AppReportClient
import com.hyphenate.easeui.ext.section.router.EMRouter
import com.tencent.android.tpush.XGPushManager
import com.tencent.mmkv.MMKV
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import office.api.OfficeApi
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class MyApp : BaseApp() {

    companion object {
        /**
         * Assigned only in onCreate, so getContext throws a NullPointerException if it is called
         * before that.
         */
        private var instance: MyApp? = null
        /**
         * Set when the companion loads and set again right after Koin starts. Outside code can
         * read it but not assign it.
         */
        var startTime: Long = System.currentTimeMillis()
            private set

        fun getContext(): Context {
            return instance!!
        }

        /**
         * 环境类型
         * dev开发，test测试、uat预发、release正式
         * */
        val environment: String
            get() {
                // The stored key is read only when both meta values are "1". Then "test_evn" gives
                // "test", and a missing or unknown key gives "uat". Any other IS_RELEASE_ENV value
                // gives "release", whatever the key holds.
                return if (ProductConfig.getMetaValue("IS_RELEASE_ENV") == "1") {
                    if (ProductConfig.getMetaValue("IS_CAN_SWITCH_ENV") == "1") {
                        if (PrefsStore.getString("evn_key").equals("dev_evn")) {
                            "dev"
                        } else if (PrefsStore.getString("evn_key").equals("test_evn")) {
                            "test"
                        } else if (PrefsStore.getString("evn_key").equals("test02_evn")) {
                            "test02"
                        } else {
                            "uat"
                        }
                    } else {
                        "uat"
                    }
                } else {
                    "release"
                }
            }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Both run before onCreate, so code in onCreate finds secondary dex classes loadable and
        // MMKV initialized.
        MultiDex.install(this)
        MMKV.initialize(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so later initializers that call getContext find it set.
        instance = this

        Logger.addLogAdapter(
            NullLogAdapter(
                PrettyFormatStrategy.newBuilder()
                    .showThreadInfo(false)
                    .methodCount(0)
                    .methodOffset(3)
                    .tag("RuiYun_LOG")
                    .build()
            )
        )
        // Logger sends each call to every added adapter, so this one and the one above both
        // receive every log.
        Logger.addLogAdapter(com.orhanobut.logger.AndroidLogAdapter())
        // Koin
        startKoin {
            // Only errors from Koin itself are logged.
            androidLogger(Level.ERROR)
            androidContext(this@MyApp)
            modules(AppModules.getModules())
        }
        startTime = System.currentTimeMillis()
        //初始化Router
        ARouter.init(this)
        EMRouter.init(this)
        // Toast 初始化
        AppToastUtils.init(this)
        //初始化网络请求
        BaseApp.setBaseApi(ApiClient.instance.createService(BaseApi::class.java))
        // The report client gets its own OfficeApi service, created from the same ApiClient as the
        // base API.
        BurialSiteReporter.setClient(AppReportClient(this, ApiClient.instance.createService(OfficeApi::class.java)))
        PopupTaskManager.init()
        // 注册登录状态监听器
        LoginStateManager.addListener(AppLoginListener())
        // Crash handler installation and channel deletion run after the routers and API services
        // are set up.
        installCrashHandler()
        deleteMessageChannels()
        UserConfigDetailManager.loadUserInfo()

        // The labelled lambda lets the attendance check below return early from the whole
        // listener.
        AppManager.foregroundChangeListener = listener@{ isForeground ->
            if (isForeground) {
                // Skipped when there is no current activity, or when it is the splash or guide
                // screen; the notification, popup and meeting steps after this block still run.
                if (AppManager.getCurrentActivity() != null && (AppManager.getCurrentActivity() !is SplashActivity ) && ( AppManager.getCurrentActivity() !is GuideActivity) ) {
                    val id = UserSession.getLoginUserInfo()?.id
                    // User info is reloaded only when a logged-in user with a non-empty id exists.
                    if (!id.isNullOrEmpty()) {
                        UserConfigDetailManager.loadUserInfo()
                    }

                    // 若是打卡界面，不处理
                    if (AppManager.getCurrentActivity() is AttendanceActivity) {
                        // This return leaves the whole listener, so it also skips the
                        // notification, popup and meeting steps after the if block.
                        return@listener
                    }
                    // 若是开启自动打卡，在回到前台时重新去获取权限
                    val value = PrefsStore.getInt("key_auto_clock_int")
                    val loginUserInfo = UserSession.getLoginUserInfo()
                    // A missing stored int, a null user or an empty user code means no permission
                    // request. For example, a value of 1 skips it.
                    if (loginUserInfo != null && value != null && value ==2 ) {
                        if(!loginUserInfo.code.isNullOrEmpty()){
                            AutoCheckInRepository.instance.requestPermission()
                        }
                    }
                    (ARouter.getInstance().build("/App/common_api").navigation() as CommonApiService).logout()
                }
                // These three run on every foreground return that is not cut short by the
                // attendance check above.
                XGPushManager.cancelAllNotifaction(this)
                PopupTaskManager.flushImmediateTasks()
                MeetingSDKManager.getInstance().handlePendingMeetingInCall()


            }
        }
        if (PrefsStore.getBoolean("user_if_first_login_popup") == true) {
            val initializer = AppInitializer.INSTANCE
        }
        // 初始化连接配置
        FileDownloader.setupOnApplicationOnCreate(this).connectionCreator(FileDownloadUrlConnection.Creator(FileDownloadUrlConnection.Configuration().connectTimeout(15000).readTimeout(15000))).commit()

    }

    fun installCrashHandler() {
        // The handler installed at this point is passed into CrashHandler before CrashHandler
        // replaces it as the default.
        Thread.setDefaultUncaughtExceptionHandler(
            CrashHandler(
                Thread.getDefaultUncaughtExceptionHandler()
            )
        )
    }

    /**
     * 删除名称为message的通道
     */
    fun deleteMessageChannels() {
        // Below API 26 the manager is fetched but nothing else happens.
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Only applicable for API 26 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = notificationManager.notificationChannels
            for (channel in channels) {
                Logger.i(
                    "NotificationChannel channelId = " + channel.id + " " + "channelName = " + channel.name
                )
                // Delete all specific channels
                if (channel.name == "message") {
                    notificationManager.deleteNotificationChannel(channel.id)
                    Logger.i(
                        "NotificationChannel deleteId = " + channel.id
                    )
                }
            }
        }

    }


}
