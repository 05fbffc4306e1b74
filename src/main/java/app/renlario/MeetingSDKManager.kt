/*
 * Runs the meeting SDK for the app as one lazily created instance: it builds a DaldeRa config with
 * an app id chosen from the build environment, initializes the SDK, and logs the user in with a
 * signature issued by the app server. A join goes from joinMeeting through optional server auth to
 * joinWithLoginCheck, which binds the account when not logged in. It then goes to fetchConfDetail,
 * which fills in the guest password, and ends in joinConference, which turns failures into toasts
 * or a password dialog. Incoming call data is shown at once when the app is in front, or is held
 * in pendingMeetingInCall for handlePendingMeetingInCall to replay within one minute. The init
 * flags, the pending call and passwordDialog are state shared by these flows.
 */
package app.renlario

import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleCoroutineScope
import app.init.DaldeRa
import app.init.SdkInitializer
import app.meeting.MeetingCalledEvent
import app.meeting.TextHolder
import app.meeting.menu.MeetingMenuProvider
import app.util.ActivityViews
import app.util.AppManager
import app.util.PrefsStore
import app.util.ProductConfig
import app.core.ActivityLifecycleLogger
import app.auth2.AppIdAuthRequest
import app.callback2.SdkFacade
import app.confinfo.ConfDetailInfo
import app.confinfo.ConfSummary
import app.di2.UserSession
import app.log3.CrashReporter
import app.toast.AppToastUtils
import com.privira.base.model.MeetingInCall
import com.privira.base.router.CommonApiService
import com.privira.ruiyun.application.renlario.MeetingPsdDialog
import com.privira.ruiyun.mvi.main.activity.MainActivity
import com.privira.ruiyun.mvi.renlario.model.MeetingInitModel
import com.huawei.cloudlink.openapi.model.HWMUserState
import com.huawei.hwmsdk.R
import com.huawei.hwmsdk.common.SdkCallback
import com.huawei.hwmsdk.enums.SDKERR
import conf.contact.AvailabilityState
import feedback2.LoginResultCache
import feedback2.TripleHolder
import params.JoinConfByIdModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.LoadingListener
import meeting.AttendeeSelector
import meeting.CallNotifyHandler
import meeting.ConfNotificationHandler
import meeting.LabelIconProvider
import meeting.ShareItemProvider
import office.api.OfficeApi
import org.greenrobot.eventbus.EventBus
import app.error2.ApiClient
import errormsg.ErrorMessageMapper
import callback.CallbackWithError
import callback.ResultCallback

/**
 * 会议 SDK 管理单例：负责 SDK 初始化、账号登录、入会以及呼叫邀请的处理。
 */
class MeetingSDKManager private constructor() {

    /**
     * The instance is created under a synchronized lazy, so it is built only once even when
     * several threads reach it first at the same moment.
     */
    companion object {
        /**
         * The getter would be named getInstance() on the JVM, which clashes with the explicit
         * getInstance() below. Renaming it to instance() keeps both declarations legal.
         */
        @get:JvmName("instance")
        val instance: MeetingSDKManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MeetingSDKManager()
        }

        /** The form the Kotlin callers (and the Java ones through Companion) name [instance] by. */
        fun getInstance(): MeetingSDKManager = instance

        // 入会失败时提示“已达参会人数上限”的错误码
        val retryErrorCodes: ArrayList<Int> = arrayListOf(
            111071059,
            111071066,
            111071078,
            111071082,
            111071116,
            111072101,
            111076004,
            111076015,
            115022001,
            413000017,
            112100034,
            111072504,
            111076003,
        )


        /** 等待超过指定时间仍未处理的呼叫信息将被忽略 */
        private const val CONF_TIMEOUT_MS: Int = 60_000//一分钟
    }

    // ---------------------- 状态标记 ----------------------
    var sdkInitialized: Boolean = false
    /**
     * Stays null until fetchMeetingInCalled first needs it; that method then creates it once and
     * reuses it on later calls.
     */
    var userService: OfficeApi? = null

    // 已开始初始化（异步初始化进行中时为 true）
    @Volatile
    private var sdkInitStarted: Boolean = false


    // 应用不在前台时暂存的呼叫信息（收到时间, 呼叫信息）
    private var pendingMeetingInCall: Pair<Long, MeetingInCall>? = null
    /**
     * On failure this reports to the crash reporter and shows a toast. It uses the mapped message
     * when the mapper returns text, and falls back to the string resource when the mapper returns
     * an empty string.
     */
    private val createConfCallback: CallbackWithError<ConfSummary> =
        object : CallbackWithError<ConfSummary> {
            override fun onFailed(errorCode: Int, errorDesc: String) {
                CrashReporter.reportInfo(
                    "MeetingSDKManager",
                    "create conf onFailed" + errorCode + " " + errorDesc
                )
                val errorMsg = ErrorMessageMapper.getErrorMessage(errorCode)
                AppToastUtils.show(
                    "创建会议失败: " + (if (TextUtils.isEmpty(errorMsg)) AppManager.getContext()
                        .getString(R.string.velsaren_create_error) else errorMsg)
                )
            }

            override fun onSuccess(confSummary: ConfSummary) {
                "创建会议：" + confSummary.confId
            }

            override fun onCancel() {
            }
        }

    /**
     * The pending call is cleared before the SDK logout, so a call stored for this user cannot be
     * replayed later. Both outcomes of the logout are ignored.
     */
    fun logout() {
        clearPendingMeetingInCall()
        SdkInitializer.createCloudLinkOpenApi(AppManager.getApplication())
            .logout(object : ResultCallback<TripleHolder> {
                override fun onSuccess(tripleHolder: TripleHolder?) {
                }

                override fun onFailed(errorCode: Int, errorDesc: String?) {
                }
            })
    }

    /**
     * sdkInitStarted is set first so that bindAccount does not start a second init while this one
     * runs. With enableLifecycleLogging the activity logger is registered and the init runs on a
     * new thread, and sdkInitialized turns true only in onSuccess. Without it, the init is
     * synchronous and the flag is set right away.
     */
    fun initSdk(application: Application, enableLifecycleLogging: Boolean) {
        sdkInitStarted = true
        val sdkConfig: DaldeRa = DaldeRa(application)
            .setAppId(getAppKey())
            .setNeedConfChat(true)
            .setNeedScreenShare(true)
            .setCameraOnJoin(true)
            .setNeedFeedback(false)
        sdkConfig.setInitOnAppStart(false)
        sdkConfig.setWatermarkHandle(WaterMarkCapture())
        // Handlers and policy must be attached to sdkConfig before it is passed to either init
        // call below.
        this.configureSdk(application, sdkConfig)
        if (enableLifecycleLogging) {
            application.registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
            val thread = Thread(Runnable {
                SdkInitializer.initAsync(application, sdkConfig, object : SdkCallback<Int?> {
                    override fun onSuccess(result: Int?) {
                        "init success:" + result
                        sdkInitialized = true
                    }

                    override fun onFailed(error: SDKERR) {
                        "init failed:" + error.description
                        // Resetting the started flag after a failure lets a later bindAccount try
                        // the init again.
                        sdkInitStarted = false
                    }
                })
            })
            thread.start()
        } else {
            SdkInitializer.init(application, sdkConfig)
            sdkInitialized = true
        }
    }

    /**
     * A stored call is replayed only if it arrived less than 60000 ms ago. For example, one stored
     * at t=0 is handled at t=59999 and dropped at t=60000.
     */
    fun handlePendingMeetingInCall() {
        pendingMeetingInCall?.let { pending ->
            val withinTimeout = System.currentTimeMillis() - pending.first < CONF_TIMEOUT_MS
            if (withinTimeout) {
                handleMeetingInCall(pending.second)
            }
            // The clear runs after handleMeetingInCall, so even a call that method stores again is
            // dropped, and each pending call is used at most once.
            pendingMeetingInCall = null
        }
    }

    /**
     * If IS_RELEASE_ENV is anything other than "1", including missing, the result is "release".
     * With "1" and IS_CAN_SWITCH_ENV "1", the evn_key preference picks the environment. For
     * example, "x_dev_evn" gives "dev". With switching disabled, or with no known key, the result
     * is "uat".
     */
    val envName: String
        get() {
            if ("1" == ProductConfig.getMetaValue("IS_RELEASE_ENV")) {
                if ("1" == ProductConfig.getMetaValue("IS_CAN_SWITCH_ENV")) {
                    if (PrefsStore.getString("evn_key").contains("dev_evn")) {
                        return "dev"
                    } else if (PrefsStore.getString("evn_key").contains("test_evn")) {
                        return "test"
                    } else if (PrefsStore.getString("evn_key").contains("test02_evn")) {
                        return "test02"
                    }
                    return "uat"
                }
                return "uat"
            } else {
                return "release"
            }
        }

    /**
     * The four switchable environment names all return the same id string. Every other name,
     * including "release", returns the second one.
     */
    fun getAppKey(): String {
        when (this.envName) {
            "test02" -> return "TEST_APP_ID_PLACEHOLDER"
            "dev" -> return "TEST_APP_ID_PLACEHOLDER"
            "uat" -> return "TEST_APP_ID_PLACEHOLDER"
            "test" -> return "TEST_APP_ID_PLACEHOLDER"
            else -> return "RELEASE_APP_ID_PLACEHOLDER"
        }
    }

    /**
     * Installs the handlers for adding attendees, the participant menu, sharing, notification
     * labels, business notifications and call notifications, then applies the policy below.
     */
    fun configureSdk(context: Context?, sdkConfig: DaldeRa) {
        sdkConfig.addAttendeesHandle = AttendeeSelector()
        sdkConfig.setParticipantMenuStrategy(MeetingMenuProvider())
        sdkConfig.shareHandle = ShareItemProvider()
        sdkConfig.notificationStrategy = LabelIconProvider()
        sdkConfig.bizNotificationHandler = ConfNotificationHandler()
        sdkConfig.notifyHandler = CallNotifyHandler()
        this.configureSdkPolicy(sdkConfig)
    }

    /**
     * 配置策略
     *
     * @param sdkConfig
     */
    fun configureSdkPolicy(sdkConfig: DaldeRa) {
        // Both checks answer false on every call, whatever the device state.
        sdkConfig.deviceStrategyWhenConfAccept = object : AvailabilityState {
            override fun isAvailable(): Boolean {
                return false
            }

            override fun isActive(): Boolean {
                return false
            }
        }
    }


    // 加入会议，失败时按错误码提示或弹出入会密码框
    fun joinConference(
        joinConfParam: JoinConfByIdModel,
        callback: (() -> Unit)? = null
    ) {
        // The activity is captured once at call time, and the loading dialog is shown only if that
        // activity implements LoadingListener.
        val currentActivity: Activity? = AppManager.getCurrentActivity()
        val loadingListener: LoadingListener? = currentActivity as? LoadingListener
        if (loadingListener != null) {
            loadingListener.dialogLoading()
        }
        SdkInitializer.createCloudLinkOpenApi(AppManager.getApplication())
            .joinConf(joinConfParam, object : CallbackWithError<Void?> {
                override fun onSuccess(data: Void?) {
                    "加入会议成功: userStatus:" + SdkInitializer.createCloudLinkOpenApi(
                        AppManager.getApplication()
                    ).getHWMUserState()
                    // The caller's callback runs before the loading and password dialogs are
                    // dismissed. passwordDialog keeps its reference, so a later failure checks
                    // isShow() on it rather than testing for null.
                    callback?.invoke()
                    if (loadingListener != null) {
                        loadingListener.dialogLoadingDismiss()
                    }
                    if (passwordDialog != null) {
                        passwordDialog?.dismiss()
                    }
                }

                override fun onFailed(errorCode: Int, errorDesc: String) {
                    if (loadingListener != null) {
                        loadingListener.dialogLoadingDismiss()
                    }
                    // When a password is needed, a dialog carrying the same join parameters is
                    // shown. This happens only if an activity exists and no password dialog is
                    // already showing, so repeated failures do not stack dialogs.
                    if (errorCode == SDKERR.UISDK_JOINCONF_NEED_PASSWORD.value) {
                        if (currentActivity != null) {
                            if (passwordDialog != null && passwordDialog?.isShow()!!) {
                                return
                            }
                            passwordDialog = MeetingPsdDialog(currentActivity, joinConfParam)
                            XPopup.Builder(currentActivity)
                                .asCustom(passwordDialog)
                                .show()
                        }
                    } else if (errorCode == SDKERR.CMS_CONF_NOT_FOUND_OR_AUTH_FAILED.value) {
                        if (passwordDialog != null && passwordDialog?.isShow()!!) {
                            AppToastUtils.show("密码错误，请重新尝试")
                        } else {
                            AppToastUtils.show("会议不存在或密码错误，请联系共享给您会议邀请的同事")
                        }
                    } else {
                        // For any other code, the mapped message is preferred and the SDK
                        // description is used when the mapper returns an empty string. Codes
                        // listed in retryErrorCodes get the participant-limit toast instead of the
                        // generic one.
                        val errorMsg: String = ErrorMessageMapper.getErrorMessage(errorCode)
                        val errString: String =
                            if (TextUtils.isEmpty(errorMsg)) errorDesc else errorMsg
                        "加入会议失败: $errString, 错误码：$errorCode"
                        if (errorCode in retryErrorCodes) {
                            AppToastUtils.show("已达参会人数上限，请和共享给您会议邀请的同事联系")
                        } else {
                            AppToastUtils.show("加入会议失败:$errString，请依据描述重新尝试")
                        }
                    }
                }

                // A cancel only dismisses loading, and no toast is shown.
                override fun onCancel() {
                    if (loadingListener != null) {
                        loadingListener.dialogLoadingDismiss()
                    }
                }
            })
    }


    /**
     * 加入会议
     *
     * @param meetingNum 会议号
     */
    fun joinMeeting(
        meetingNum: String,
        userName: String? = null,
        isVideoOn: Boolean? = false,
        isMicOn: Boolean? = false,
        isSpeakerOn: Boolean? = false,
        password: String? = null,
        needAuth: Boolean? = true
    ) {

        // 优先使用传入的 userName，如果为空则默认从 UserSession 获取
        val finalUserName = userName.takeUnless { it.isNullOrEmpty() }
            ?: UserSession.getLoginUserInfo()?.fullName
        //    创建JoinConfParam对象，用于封装加入会议所需参数
        val joinConfParam: JoinConfByIdModel = JoinConfByIdModel()
            .setConfId(meetingNum) //根据会议号加入会议
            .setAutoJoin(true)
            .setNickname(finalUserName) //会议中显示的用户名
            .setCamOn(isVideoOn ?: false) //入会是否打开摄像头
            .setMicOn(isMicOn ?: false) //入会是否打开麦克风
            .setSpeakerOff(!(isSpeakerOn ?: false)) //入会是否打开扬声器
            .setConfPassword(password) //入会所需密码
        // Only an explicit true triggers the server auth; null and false both join directly. With
        // auth, joining happens inside the CommonApiService callback that is resolved through the
        // ARouter path.
        if (needAuth == true) {
            val commonApiService: CommonApiService =
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/common_api").navigation() as CommonApiService
            commonApiService.requestAuth(meetingNum) {
                joinWithLoginCheck(joinConfParam)
            }
        } else {
            joinWithLoginCheck(joinConfParam)
        }
    }

    /**
     * 加入会议，未登录时先绑定账号
     *
     * @param joinConfParam 入会参数
     */
    private fun joinWithLoginCheck(joinConfParam: JoinConfByIdModel) {
        // Loading is shown here and again in joinConference. The root frame schedules a dismiss
        // after 10000 ms so the dialog closes even if the login or detail request never answers;
        // this works only when the current activity is a LoadingListener.
        val isLogin: Boolean = SdkInitializer.isLoggedIn()
        var loadingListener: LoadingListener? = null
        val currentActivity: Activity? = AppManager.getCurrentActivity()
        loadingListener = currentActivity as? LoadingListener
        loadingListener?.dialogLoading()
        val finalListener = loadingListener
        val rootFrame = (loadingListener as? Activity)?.let {
            ActivityViews.getRootFrame(it)
        }
        // 10 秒后兜底关闭加载框
        rootFrame?.postDelayed({ finalListener?.dialogLoadingDismiss() }, 10_000)
        "HWMSdk.isUserLogin():" + isLogin
        // When not logged in, the account is bound first and the conference details are fetched
        // afterwards, passing the nickname already chosen in joinMeeting.
        if (!isLogin) {
            bindAccount(AppManager.getApplication(), loginSuccess = {
                fetchConfDetail(joinConfParam)
            }, userName = joinConfParam.nickname)
        } else {
            fetchConfDetail(joinConfParam)
        }

    }

    // 查询会议详情，有密码时补全后再入会
    private fun fetchConfDetail(joinConfParam: JoinConfByIdModel) {
        // A non-empty guestPwd from the details is written into the same parameter object with
        // apply, replacing any password the caller gave. If the details request fails, the join
        // still goes ahead with the original parameters.
        SdkFacade.getBizApi().getConfDetail(
            joinConfParam.confId,
            object : ResultCallback<ConfDetailInfo?> {
                override fun onSuccess(model: ConfDetailInfo?) {
                    if (model != null && !model.guestPwd.isNullOrEmpty()) {
                        joinConference(
                            joinConfParam.apply {
                                setConfPassword(model.guestPwd)
                            })
                    } else {
                        joinConference(joinConfParam)
                    }
                }

                override fun onFailed(errorCode: Int, errorDesc: String?) {
                    "detailModel error:" + errorDesc
                    joinConference(joinConfParam)
                }

            })
    }

    /**
     * Holds the most recent password dialog across joinConference calls, so the code can tell
     * whether one is already on screen.
     */
    var passwordDialog: MeetingPsdDialog? = null


    // 处理 SDK 呼叫会议信息，用于外部入会
    fun handleMeetingInCall(meetingInCall: MeetingInCall) {

        // Calls are ignored unless a user with a non-empty id is logged in.
        val currentUser = UserSession.getLoginUserInfo()
        if (currentUser?.id.isNullOrEmpty()) {
            return
        }
        // The call is acted on only if MainActivity is alive, the SDK is initialized and the SDK
        // user state is idle. Otherwise it is dropped without being stored.
        if (AppManager.isActivityAlive(MainActivity::class.java) && MeetingSDKManager.instance.sdkInitialized && SdkInitializer.createCloudLinkOpenApi(
                SdkInitializer.application
            ).getHWMUserState() == HWMUserState.HWM_STATE_IDLE
        ) {
            // In the foreground, MeetingCalledEvent is posted and the call screen is opened with
            // the call data. In the background, the call is stored with its arrival time, but only
            // if it has a conference id, and it replaces any call stored earlier.
            if (AppManager.isAppInForeground()) {
                EventBus.getDefault().post(MeetingCalledEvent())
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/meeting_called")
                    .withParcelable("meetingInCall", meetingInCall).navigation()
                pendingMeetingInCall = null
            } else {
                val id = meetingInCall.confId
                if (!id.isNullOrEmpty()) {
                    pendingMeetingInCall = System.currentTimeMillis() to meetingInCall
                }
            }
        }
    }

    /**
     * Posts the meeting id wrapped in a TextHolder on the default EventBus for any subscriber.
     */
    fun postMeetingIdEvent(meetingId: String) {
        EventBus.getDefault().post(TextHolder(meetingId))
    }

    fun clearPendingMeetingInCall() {
        pendingMeetingInCall = null
    }

    /**
     * 绑定账号
     */
    fun bindAccount(
        context: Application,
        userName: String?,
        loginSuccess: (() -> Unit)? = null
    ) {
        // Runs in GlobalScope on the IO dispatcher, so it is not tied to any screen's lifecycle.
        // If the SDK is neither initialized nor being initialized, a synchronous init runs on the
        // main thread and is awaited before the login request.
        GlobalScope.launch(Dispatchers.IO) {
            if (!sdkInitialized && !sdkInitStarted) {
                withContext(Dispatchers.Main) {
                    initSdk(context, false)
                }
            }
            val httpCall =
                ApiClient.getInstance().createService(OfficeApi::class.java).loginHwMeeting()
            // If the server call is not successful or returns no data, nothing further happens and
            // loginSuccess never runs, so a pending join stops here.
            if (httpCall.success && httpCall.data != null) {
                val userInfo: MeetingInitModel = httpCall.data!!

                val model = AppIdAuthRequest().apply {
                    nonce = userInfo.nonce
                    corpId = null
                    thirdUserId = userInfo.userId
                    signature = userInfo.signature
                    // A missing expireTime is sent as 0.
                    expireTime = userInfo.expireTime ?: 0
                    this.userName = userName
                }
                SdkInitializer.createCloudLinkOpenApi(context)
                    .loginByAppId(model, object : ResultCallback<LoginResultCache?> {
                        override fun onSuccess(data: LoginResultCache?) {
                            "loginByAppId onSuccess" + data
                            loginSuccess?.invoke()
                        }

                        // loginSuccess is invoked on failure as well, so a join continues to the
                        // detail fetch even when the SDK login failed.
                        override fun onFailed(errorCode: Int, errorDesc: String) {
                            "loginByAppId onFailed" + errorCode + " " + errorDesc
                            loginSuccess?.invoke()
                        }
                    })
            }
        }
    }

    /**
     * Runs in the given lifecycle scope, so it is cancelled with its owner. It waits 1000 ms
     * before querying. runCatching drops any error, and a valid response is passed to
     * handleMeetingInCall.
     */
    fun fetchMeetingInCalled(lifecycleScope: LifecycleCoroutineScope) {
        lifecycleScope.launch {
            delay(1000L)
            runCatching {
                if (userService == null) {
                    userService = ApiClient.getInstance().createService(OfficeApi::class.java)
                }
                userService!!.getMeetingInCall()
            }
                .onSuccess { response ->
                    if (response.success && response.data != null) {
                        handleMeetingInCall(response.data!!)
                    }
                }
                .onFailure { }
        }
    }


}
