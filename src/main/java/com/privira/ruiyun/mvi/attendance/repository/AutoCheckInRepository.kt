/*
 * Drives automatic attendance clock-in: it fetches the server's auto-clock setting, may ask the
 * user once whether to enable it, requests location permission, and posts a clock-in with the
 * device position. Control runs autoClockSetting, then showClockSetDialog or requestPermission,
 * then autoCheckIn, then autoClock. When no location is known yet, the callBack object is
 * registered with LocationManager and feeds the first valid fix back into autoClock. Preferences
 * store the enabled state under "key_auto_clock_int" (2 on, 1 off) and a per-user "dialog showed"
 * flag.
 */
package com.privira.ruiyun.mvi.attendance.repository

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentActivity
import office.api.OfficeApi
import com.baidu.location.BDLocation
import com.heytap.mcssdk.utils.ThreadUtil
import com.privira.ruiyun.mvi.attendance.request.DoClockParam
import com.privira.ruiyun.mvi.attendance.request.SaveAutoClockParam
import com.permissionx.guolindev.PermissionX
import com.xiaomi.mipush.sdk.NotificationClickedActivity
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.location.LocationManager
import app.location.LocationUtilsKt.describeLocation
import app.location.LocationUtilsKt.isValidLocation
import app.error2.ApiClient
import app.toast.AppToastUtils
import app.di2.UserSession
import app.util.AppManager
import app.util.DeviceUuid
import app.util.PrefsStore
import kotlin.coroutines.CoroutineContext

/**
 * One shared instance is reached through instance; every launch runs in this scope.
 */
class AutoCheckInRepository : CoroutineScope {
    object SingletonHolder {
        val holder = AutoCheckInRepository()
    }

    var apiServices: OfficeApi =
        ApiClient.lazyInstance.createService(OfficeApi::class.java)

    /**
     * SupervisorJob keeps a failed request from cancelling the other coroutines launched here.
     */
    private val job = SupervisorJob()

    /**
     * Launches start on Main unless they switch, so the dialog and permission calls start on the
     * UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    companion object {
        val instance = SingletonHolder.holder
    }


    /**
     * Location is passed through to autoCheckIn so an already known position can be used directly
     * instead of waiting for a new fix.
     */
    fun requestPermission(location: BDLocation? = null) {
        val activity: Activity = AppManager.getCurrentActivity() ?: return
        // Class.toString() yields "class " plus the full name, so the contains checks below match
        // on package.
        val acName: String = activity.javaClass.toString()
        //仅在本应用的页面上申请权限
        if (!acName.contains("com.privira.ruiyun") && !acName.contains("com.hyphenate")) {
            return
        }
        if (activity is NotificationClickedActivity) {
            return
        }
        // PermissionX needs a FragmentActivity; other activities are skipped without prompting.
        if (activity !is FragmentActivity) {
            return
        }
        ThreadUtil.executeOnUiThread {
            PermissionX.init(activity)
                .permissions(
                    ACCESS_FINE_LOCATION,
                    ACCESS_COARSE_LOCATION
                )
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList, beforeRequest ->
                    if (beforeRequest) {
                        // Shown only before the first system prompt, to explain why location is
                        // needed.
                        scope.showRequestReasonDialog(
                            deniedList,
                            "易勤app打卡功能需要申请定位",
                            "同意",
                            "不同意"
                        )
                    }
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "请同意以下权限", "同意", "不同意")
                }
                .request { allGranted: Boolean, grantedList: List<String?>, deniedList: List<String?> ->
                    if (allGranted) {
                        // Clock-in only proceeds after both fine and coarse location are granted.
                        launch(Dispatchers.IO) {
                            autoCheckIn(location)
                        }
                    } else {
                        AppToastUtils.show("需要授权定位权限才能打卡")
                    }
                }
        }
    }

    /**
     * Must run on the main thread because it builds a popup on the current activity.
     */
    fun showClockSetDialog(location: BDLocation) {
        val user = UserSession.getLoginUserInfo()
        val setting =
            PrefsStore.getBoolean(user?.id.toString() + "key_auto_clock_dialog_showed")
        //未设置打开或者关闭自动打卡就弹窗
        if (setting == false) {
            // Coloured text for the confirm button label.
            val tip = SpannableString("打开")
            tip.setSpan(
                ForegroundColorSpan(Color.parseColor("#1B92FF")),
                0,
                tip.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            XPopup.Builder(AppManager.getCurrentActivity())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm("", "进入考勤范围，是否授权自动打卡？", "暂不", tip,
                    {
                        //打开
                        enableAutoClock(1)
                        PrefsStore.put(
                            user?.id
                                .toString() + "key_auto_clock_dialog_showed", true
                        )
                        // Only the enable path continues to permission and then clock-in, reusing
                        // the location that triggered the dialog.
                        requestPermission(location)
                    },
                    {
                        //关闭
                        enableAutoClock(0)
                        PrefsStore.put(
                            user?.id
                                .toString() + "key_auto_clock_dialog_showed", true
                        )
                    },
                    false
                ).show()

        }


    }

    /**
     * A null location means no fix is available yet, so clock-in waits for the LocationManager
     * callback; otherwise it clocks in right away.
     */
    private suspend fun autoCheckIn(location: BDLocation?) {
        withContext(Dispatchers.IO) {
            if (location == null) {
                LocationManager.getInstance().addCallback(callBack)
            } else {
                autoClock(location)
            }
        }

    }

    /**
     * Builds the clock-in request from the login user, the location and the device UUID, then
     * sends it off the main thread.
     */
    fun autoClock(location: BDLocation?) {
        launch {
            withContext(Dispatchers.IO) {
                // runCatching turns network or parsing errors into null, so a failed request is
                // dropped without a toast or a retry.
                kotlin.runCatching {
                    val user = UserSession.getLoginUserInfo()
                    val doClockParam =
                        DoClockParam(
                            staffId = user?.code ?: "",
                            clockPlace = location?.let { describeLocation(it) } ?: "",
                            city = if (!location?.city.isNullOrEmpty()) location?.city else location?.district,
                            clockPlaceLatitude = location?.latitude.toString(),
                            clockPlaceLongitude = location?.longitude.toString(),
                            clockEquipment = DeviceUuid.UuidFactory().getOrCreateUuid(AppManager.getContext())
                        )
                    apiServices.autoClock(doClockParam)
                }.getOrNull()?.let {
                    if (it.success) {

                    }
                }
            }
            // Unregisters the location callback after the attempt so repeated fixes do not trigger
            // repeated clock-ins.
            LocationManager.getInstance().removeCallbackAndStopIfIdle(callBack)
            cancel()
        }

    }


    /**
     * Example: enableAutoClock=0 and isFirstSetup=1 store 1 and a false dialog flag; with a
     * location the dialog then opens.
     */
    fun autoClockSetting(location: BDLocation?) {
        launch {
            withContext(Dispatchers.IO) {
                kotlin.runCatching {
                    apiServices.getAutoClockSetting()
                }.getOrNull()?.let {
                    if (it.success) {
                        it.data?.let {
                            val b = it.enableAutoClock == 1
                            val s = it.isFirstSetup == 1
                            // 2 marks auto-clock as on, 1 as off.
                            PrefsStore.put("key_auto_clock_int", if (b) 2 else 1)
                            val user = UserSession.getLoginUserInfo()
                            //没有设置过就弹窗
                            PrefsStore.put(
                                user?.id
                                    .toString() + "key_auto_clock_dialog_showed",
                                !s
                            )
                            // Without a location, permission is requested only when auto-clock is
                            // already on; with one, the user may be asked instead.
                            if (location == null) {
                                if (b) {
                                    requestPermission()
                                }
                            } else {
                                // The popup needs the main thread, so this switches back from IO.
                                withContext(Dispatchers.Main) {
                                    showClockSetDialog(location)
                                }
                            }

                        }
                    }
                }


            }
        }

    }

    /**
     * Pass 1 to enable, 0 to disable; the local value changes only after the server reports
     * success.
     */
    fun enableAutoClock(enableAutoClock: Int) {
        launch {
            withContext(Dispatchers.IO) {
                kotlin.runCatching {
                    apiServices.saveAutoClockSettings(SaveAutoClockParam(enableAutoClock))
                }.getOrNull()?.let {
                    if (it.success) {
                        PrefsStore.put(
                            "key_auto_clock_int",
                            if (enableAutoClock == 1) 2 else 1
                        )
                    }
                }
            }
        }
    }

    /**
     * Receives fixes while autoCheckIn waits and forwards only valid locations to the shared
     * instance.
     */
    object callBack : LocationManager.Callback2 {
        override fun callback(location: BDLocation?) {
            if (location != null && isValidLocation(location)) {
                instance.autoClock(location)
            }
        }

        override fun errorCallback(errorMsg: String) {

        }
    }

}
