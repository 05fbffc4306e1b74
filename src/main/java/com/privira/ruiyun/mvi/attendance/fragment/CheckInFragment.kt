/*
 * Runs the attendance check-in screen: it shows the user's card, today's shift times and a
 * check-in button whose state and behaviour follow the latest ClockResultState collected from
 * CheckInViewModel. Control starts in initView, which asks for location permission and, on grant,
 * registers locationCallback with LocationManager. The first valid fix dispatches a status
 * request, and a later fix inside the recent clock place's radius dispatches another. Loaded
 * states rebind or clear the button click, and a click dispatches a check-in directly or first
 * takes a photo through the camera and onActivityResult. Flags such as needPhoto, lateClock,
 * outdoorTab, outOfRange and checkedIn are shared between the state handlers, the location
 * callback and the click path, so their order of update matters.
 */
package com.privira.ruiyun.mvi.attendance.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionX
import com.baidu.location.BDLocation
import com.baidu.platform.comapi.basestruct.Point
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.FragmentCheckinBinding
import com.privira.ruiyun.mvi.attendance.CheckInHelperDialog
import com.privira.ruiyun.mvi.attendance.model.ClockPlaceInfos
import com.privira.ruiyun.mvi.attendance.model.ClockTime
import com.privira.ruiyun.mvi.attendance.repository.AutoCheckInRepository
import com.privira.ruiyun.mvi.attendance.viewmodel.CheckInViewModel
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.wuhanyixing.ruiyun.R
import app.attendance.action.FlagIntent
import app.checkin.CheckInLog
import app.di2.UserConfigDetailManager
import app.di2.UserSession
import app.location.GeoUtils
import app.location.LocationManager
import app.location.LocationUtilsKt.describeLocation
import app.location.LocationUtilsKt.isValidLocation
import app.storage.StoragePaths
import app.theme.TitleBarListener
import app.util.AppManager
import app.util.PrefsStore
import app.util.ScreenUtils
import app.util.AppResKt.getDrawableRes
import attendance.state2.ClockResultState
import app.toast.AppToastUtils
import app.log.AppLog
import visibility.ViewVisibility
import app.common.FileUtilsKt.getDefaultAvatarRes
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.IOException

/**
 * Fragment bound to FragmentCheckinBinding; mBinding comes from BaseVMFragment and viewModel is
 * resolved through Koin.
 */
class CheckInFragment : BaseVMFragment<FragmentCheckinBinding, CheckInViewModel>() {

    /**
     * Set only by setNeedPhoto from the loaded status; read at click time to choose the camera
     * path over a direct check-in, and after success to decide whether to upload the photo.
     */
    private var needPhoto = false
    /**
     * False until the first valid location fix; that first fix triggers one status request and
     * every later fix goes to the range check instead.
     */
    var locationVerified = false
    /**
     * Set from clockInOutType in CheckTimeLoaded; when true, a successful check-in is shown on the
     * off-work row, otherwise on the on-work row.
     */
    var outdoorTab = false
    /**
     * True only after PermissionX reports every location permission granted; gates callback
     * removal in showInScopeTip and re-registration in onResume.
     */
    var permissionGranted = false
    /**
     * Set to true when a loaded status has lateClock == 1 on the regular-clock branch.
     */
    var lateFlag = false
    /**
     * Set true by showInScopeTip or when a fix falls within the recent place's radius, and false
     * by showOutOfRangeTip; while true the callback stops dispatching range requests and onResume
     * does not re-register it.
     */
    var outOfRange = false
    /**
     * Clock place whose centre and radius the location callback tests against; null on the outing
     * tab, which turns that test off.
     */
    var recentClockPlace: ClockPlaceInfos? = null
    /**
     * Place list passed to the map screen; null when the status's list is not an ArrayList or on
     * the outing tab.
     */
    var clockPlaceInfos: ArrayList<ClockPlaceInfos>? = null
    /**
     * True when the second tab is selected; sent with every status request and check-in dispatch.
     */
    private var lateClock = false
    /**
     * Becomes true after a successful check-in, after which tab changes no longer reload status.
     */
    private var checkedIn = false
    /**
     * Content Uri handed to the camera as its output target.
     */
    var photoUri: Uri? = null
    /**
     * Absolute path of the temp photo file; read in onActivityResult and sent with the check-in.
     */
    var photoPath: String? = null

    val viewModel: CheckInViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_checkin

    /**
     * Wires the static views, starts the location permission flow, builds the two tabs and then
     * collects view-model states for the life of the fragment.
     */
    override fun initView(view: View) {

        mBinding.titleBar.setListener(object : TitleBarListener {
            override fun onLeftClick(appBar: TitleBar) {
                this@CheckInFragment.activity?.finish()
            }
        })
        // Log lines with this tag trace the screen's life cycle and check-in steps.
        AppLog.log("--checkInFragment--:create")
        // Users without statistics access never see the hint that points to the statistics page.
        if (!UserConfigDetailManager.canAccessAttendanceStatistics()) {
            mBinding.checkTip.visibility = ViewVisibility.gone()
        }
        mBinding.checkBt.setOnClickListener { }
        // Opens the help dialog as a custom XPopup on each tap.
        mBinding.checkHelper.setOnClickListener { view ->
            val popup =
                XPopup.Builder(view.context).asCustom(CheckInHelperDialog(view.context))
            popup.show()
        }
        mBinding.ruleLink.setOnClickListener {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/attendance_rule").navigation()
        }
        // The span colours exactly the two-character word found by indexOf, from index to index +
        // 2, in blue.
        val text = "如需查看打卡状态，请前往“统计”页面查看"
        val spannableString = SpannableString(text)
        val index = spannableString.indexOf("统计")
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#1B92FF")),
            index,
            index + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.checkTip.text = spannableString
        // PermissionX needs a FragmentActivity, so the context is cast; nothing is requested while
        // the fragment has no context.
        context?.let {
            PermissionX.init(it as FragmentActivity)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList, beforeRequest ->
                    if (beforeRequest) {
                        // The reason dialog is shown only before the system request, not again
                        // after a denial.
                        scope.showRequestReasonDialog(
                            deniedList, "青禾app打卡功能需要申请定位",
                            "同意",
                            "不同意"
                        )
                    }
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "请同意以下权限", "同意", "不同意")
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        // Only on full grant does the fragment start receiving fixes; on denial it
                        // only warns, so no fix-driven status request is made.
                        permissionGranted = true
                        LocationManager.getInstance().addCallback(locationCallback)
                    } else {
                        AppToastUtils.showWarning("需要授权定位权限才能打卡")
                    }
                }
        }
        // Tab 0 is the regular on/off-work clock and tab 1 the outing clock; lateClock mirrors
        // which one is selected.
        mBinding.tabLayout.removeAllTabs()
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("上下班打卡"))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("外出打卡"))
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab counts as the first tab.
                lateClock = tab != null && tab.position == 1

                // 只有未打卡状态才能切换
                if (!checkedIn) {
                    // 切换后立即禁用打卡按钮
                    clearCheckClick()
                    // Re-requests status for the chosen tab with the first argument false; the
                    // button stays cleared until the new status rebinds it.
                    viewModel.dispatch(FlagIntent.FlagPair(false, lateClock))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 不需要处理
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 不需要处理
            }
        })
        // Starts with the button greyed and without a listener until a status state decides
        // otherwise.
        disableCheckIn()
        //VM監聽,选择对应的数据刷新UI
        lifecycleScope.launch {
            // Every state change of the screen arrives here; each branch fully resets the views it
            // owns, since states can arrive in any order after tab changes and location fixes.
            viewModel.stateFlow.collect { state ->
                when (state) {
                    is ClockResultState.Idle -> {}
                    is ClockResultState.ClockStatusLoaded -> {
                        val status = state.status
                        AppLog.log(
                            "--checkInFragment--: clockStatus: allowClock" + status.allowClock +
                                    " - needPhoto:" + status.needPhoto +
                                    " - inScope: " + status.inScope
                        )
                        // The last-clock row is hidden for a null or empty time and shown
                        // otherwise.
                        mBinding.lastClockTime.text = status.todayLatestAttendanceTime
                        mBinding.lastClockTimeGroup.visibility =
                            if (status.todayLatestAttendanceTime.isNullOrEmpty()) View.GONE else View.VISIBLE
                        mBinding.checkBtImg.visibility = View.GONE
                        // Must run before bindCheckClick is used, since the click listener reads
                        // needPhoto when tapped.
                        setNeedPhoto(status.needPhoto == 1)
                        recentClockPlace = status.recentlyClockPlace
                        // A list that is not an ArrayList becomes null here rather than failing
                        // the cast.
                        clockPlaceInfos = status.clockPlaceInfos as? ArrayList<ClockPlaceInfos>
                        mBinding.locationLayout.visibility = View.VISIBLE

                        // No clock rules configured: the button is enabled with the normal
                        // background and the location tip and warning are hidden.
                        if (status.existClockRules == 0) {
                            bindCheckClick()
                            mBinding.checkLocationTip.visibility = View.GONE
                            mBinding.locationIcon.visibility = View.GONE
                            mBinding.locationIcon.background =
                                getDrawableRes(R.drawable.app_icon_check_location)
                            mBinding.checkBt.background =
                                getDrawableRes(R.drawable.shape_check_normal_bg)
                            mBinding.locationWarn.visibility = View.GONE
                        } else if (status.allowClock != 1) {
                            disableCheckIn()
                            if (status.inScope != 0) {
                                mBinding.checkLocationTip.visibility = View.GONE
                                mBinding.locationIcon.visibility = View.GONE
                                mBinding.locationWarn.visibility = View.GONE
                            } else {
                                mBinding.checkLocationTip.visibility = View.VISIBLE
                                showOutOfRangeTip()
                                mBinding.locationIcon.background =
                                    getDrawableRes(R.drawable.app_icon_check_location_warn)
                                mBinding.locationIcon.visibility = View.VISIBLE
                                mBinding.locationWarn.visibility = View.VISIBLE
                                mBinding.locationIcon.background =
                                    getDrawableRes(R.drawable.app_icon_check_location_warn)
                                // The warning opens the map in out-of-range mode with the status's
                                // place list, so the user can see where the allowed places are.
                                mBinding.locationWarn.setOnClickListener {
                                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/attendance_map")
                                        .withBoolean("clock_out_range", true)
                                        .withParcelableArrayList(
                                            "clock_place_info",
                                            status.clockPlaceInfos as? ArrayList<ClockPlaceInfos>
                                        )
                                        .navigation()
                                }
                            }
                            // Replaces the listener removed by disableCheckIn so a tap explains
                            // why clocking is blocked instead of doing nothing.
                            mBinding.checkBt.setOnClickListener {
                                AppToastUtils.showToast("当前后台规则配置了不允许打卡，详情咨询考勤管理员！")
                            }
                        } else {
                            // Clocking allowed: the button is bound and the location tip is shown
                            // in one of two styles.
                            bindCheckClick()
                            mBinding.checkLocationTip.visibility = View.VISIBLE
                            // The outside style is used when out of scope, or when the status is
                            // late on the regular tab; for example inScope = 1, lateClock = 1,
                            // outdoorTab = false gives the green in-scope tip with the outside
                            // button background and the late label.
                            if (status.inScope == 0 || (status.lateClock == 1 && !outdoorTab)) {
                                if (status.inScope != 0) {
                                    showInScopeTip()
                                    mBinding.locationWarn.visibility = View.GONE
                                    mBinding.locationIcon.background =
                                        getDrawableRes(R.drawable.app_icon_check_location)
                                } else {
                                    showOutOfRangeTip()
                                    mBinding.locationWarn.visibility = View.VISIBLE
                                    mBinding.locationIcon.background =
                                        getDrawableRes(R.drawable.app_icon_check_location_warn)
                                    mBinding.locationWarn.setOnClickListener {
                                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/attendance_map")
                                            .withBoolean("clock_out_range", true)
                                            .withParcelableArrayList(
                                                "clock_place_info",
                                                status.clockPlaceInfos as? ArrayList<ClockPlaceInfos>
                                            )
                                            .navigation()
                                    }
                                }
                                // Only this branch changes the button label to the late text;
                                // OutClockStatusLoaded resets it.
                                if (status.lateClock == 1) {
                                    lateFlag = true
                                    mBinding.checkBtTip.text = "迟到打卡"
                                }
                                mBinding.locationIcon.visibility = View.VISIBLE
                                mBinding.checkBt.background =
                                    getDrawableRes(R.drawable.shape_check_outside_bg)
                            } else {
                                showInScopeTip()
                                mBinding.locationIcon.visibility = View.VISIBLE
                                mBinding.locationIcon.background =
                                    getDrawableRes(R.drawable.app_icon_check_location)
                                mBinding.checkBt.background =
                                    getDrawableRes(R.drawable.shape_check_normal_bg)
                                mBinding.locationWarn.visibility = View.GONE
                            }
                        }
                    }

                    is ClockResultState.CheckStatusFailed -> {
                        AppToastUtils.showToast(state.message)
                    }

                    is ClockResultState.CheckInSuccess -> {
                        AppLog.log("--checkInFragment--:checkInSuccess UI update")
                        saveCheckInLog(CheckInLog(System.currentTimeMillis(), "打卡结果返回（成功）"))
                        dismissLoading()
                        // From here tab changes skip their status reload.
                        checkedIn = true
                        mBinding.checkInfo.visibility = View.VISIBLE
                        mBinding.locationLayout.visibility = View.GONE
                        mBinding.checkLocationValue.visibility = View.GONE
                        mBinding.checkBtTip.visibility = View.GONE
                        mBinding.checkBtDate.visibility = View.GONE
                        mBinding.lastClockTimeGroup.visibility = View.GONE
                        // A server message, if present, is shown as a toast.
                        if (!state.clockMsg.isNullOrEmpty()) {
                            AppToastUtils.showToast(state.clockMsg)
                        }
                        val dateStr = state.dateStr
                        showClockStatus(dateStr)
                        // The outing tag goes on the same row showClockStatus just filled: on-work
                        // when outdoorTab is false, off-work when true.
                        if (state.goOutFlag == 1) {
                            if (!outdoorTab) {
                                mBinding.outWorkTag.visibility = View.VISIBLE
                            } else {
                                mBinding.offWorkTag.visibility = View.VISIBLE
                            }
                        }
                        mBinding.checkDateRight.text = dateStr
                        mBinding.checkLocationRight.text = state.locationDes
                        mBinding.checkSuccessTip.visibility = View.VISIBLE
                        mBinding.checkBtImg.visibility = View.VISIBLE
                        mBinding.checkBtImg.background =
                            getDrawableRes(R.drawable.app_icon_checkin_finish)
                        // Removes the listener so the finished button cannot trigger a second
                        // check-in.
                        clearCheckClick()
                        // The photo is uploaded only after the check-in succeeds, using the record
                        // id and file path carried in the state, and only when a path is present.
                        if (needPhoto) {
                            val filePath = state.filePath
                            if (!filePath.isNullOrEmpty()) {
                                viewModel.dispatch(
                                    FlagIntent.FileIntent(
                                        state.id,
                                        state.filePath
                                    )
                                )
                            }
                        }
                        // Once checked in, no more fixes are needed.
                        LocationManager.getInstance()
                            .removeCallbackAndStopIfIdle(locationCallback)
                    }

                    is ClockResultState.CheckInFailed -> {
                        saveCheckInLog(CheckInLog(System.currentTimeMillis(), "打卡结果返回（失败）"))
                        dismissLoading()
                        AppToastUtils.showToast(state.message)
                    }

                    is ClockResultState.OutClockStatusLoaded -> {
                        val status = state.status
                        mBinding.lastClockTime.text = status.todayLatestAttendanceTime
                        mBinding.lastClockTimeGroup.visibility =
                            if (status.todayLatestAttendanceTime.isNullOrEmpty()) View.GONE else View.VISIBLE
                        mBinding.checkBtImg.visibility = View.GONE
                        setNeedPhoto(status.needPhoto == 1)
                        recentClockPlace = null
                        mBinding.locationLayout.visibility = View.GONE
                        mBinding.locationWarn.visibility = View.GONE
                        mBinding.checkBtTip.text = "打卡"
                        clockPlaceInfos = null
                        // Without an approved outing or a rule allowing it, the button is greyed
                        // and a tap shows a toast explaining why.
                        if (status.allowClock != 1) {
                            disableCheckIn()
                            mBinding.checkBt.setOnClickListener { view1 ->
                                AppToastUtils.showToast("未查询到审批通过的出差、外出流程或加班规则配置不允许外出打卡，请核实，如有疑问请联系考勤员处理！")
                            }
                        } else {
                            // Allowed outings always use the in-scope tip and normal style, with
                            // no range test.
                            bindCheckClick()
                            mBinding.checkLocationTip.visibility = View.VISIBLE
                            showInScopeTip()
                            mBinding.locationIcon.visibility = View.VISIBLE
                            mBinding.locationIcon.background =
                                getDrawableRes(R.drawable.app_icon_check_location)
                            mBinding.checkBt.background =
                                getDrawableRes(R.drawable.shape_check_normal_bg)
                            mBinding.locationWarn.visibility = View.GONE
                        }
                    }

                    is ClockResultState.CheckTimeLoaded -> {
                        // Shift labels are chosen in priority order: rest day, then attendanceType
                        // 2, then the max times if either is non-empty, else the plain clock
                        // times.
                        dismissLoading()
                        val time: ClockTime = state.clockTime
                        if (time.isRest == 1) {
                            mBinding.onWorkValue.text = "休息"
                            mBinding.offWorkValue.text = "休息"
                        } else if (time.attendanceType == 2) {
                            mBinding.onWorkValue.text = "不固定班次"
                            mBinding.offWorkValue.text = "不固定班次"
                        } else if (!time.maxClockIn.isNullOrEmpty() || !time.maxClockOut.isNullOrEmpty()) {
                            mBinding.onWorkValue.text = time.maxClockIn
                            mBinding.offWorkValue.text = time.maxClockOut
                        } else {
                            mBinding.onWorkValue.text = time.clockIn
                            mBinding.offWorkValue.text = time.clockOut
                        }
                        // A recorded clock-in time fills the on-work row and shows its check mark;
                        // a null time leaves the row untouched.
                        if (time.clockInTime != null) {
                            mBinding.onWorkRealTime.text = time.clockInTime
                            showClockInTime(time.clockInTime!!)
                        }
                        if (time.clockOutTime != null) {
                            mBinding.offWorkRealTime.text = time.clockOutTime
                            showLastClockTime(time.clockOutTime!!)
                        }
                        // clockInOutType 1 means the next check-in belongs to the on-work row; any
                        // other value points it at the off-work row.
                        if (time.clockInOutType != 1) {
                            outdoorTab = true
                        } else {
                            outdoorTab = false
                            lateFlag
                        }
                        // Both status tags are hidden first so a state without a status does not
                        // keep an icon from an earlier state.
                        mBinding.onStatusTag.visibility = View.GONE
                        mBinding.offStatusTag.visibility = View.GONE
                        val status = getStatusIcon(time.clockInStatus)
                        if (status != null) {
                            mBinding.onStatusTag.visibility = View.VISIBLE
                            mBinding.onStatusTag.setImageResource(status)
                        }
                        val status2 = getStatusIcon(time.clockOutStatus)
                        if (status2 != null) {
                            mBinding.offStatusTag.visibility = View.VISIBLE
                            mBinding.offStatusTag.setImageResource(status2)
                        }
                        // Outing tags follow the flags: 1 shows the tag, anything else hides it.
                        if (time.outClockIn != 1) {
                            mBinding.outWorkTag.visibility = View.GONE
                        } else {
                            mBinding.outWorkTag.visibility = View.VISIBLE
                        }
                        if (time.outClockOut != 1) {
                            mBinding.offWorkTag.visibility = View.GONE
                        } else {
                            mBinding.offWorkTag.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends two spaces and swaps the last one for a baseline-aligned arrow image, keeping one
     * space between text and icon; for "abc" the string is "abc  " of length 5 and the span covers
     * index 4 to 5. Without a context the plain text is returned.
     */
    fun buildLocationText(text: String): CharSequence {
        val context = context ?: return text
        val SpannableString = SpannableString("$text  ")
        SpannableString.setSpan(
            ImageSpan(context, R.drawable.app_icon_location_value_arrow, 1),
            SpannableString.length - 1,
            SpannableString.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return SpannableString
    }

    /**
     * Only the user card is loaded here; status loading is driven by location fixes and tab
     * changes.
     */
    override fun initData() {
        loadUserInfo()
    }

    /**
     * The listener reads needPhoto and lateClock at tap time, so later state updates change what a
     * tap does without rebinding.
     */
    private fun bindCheckClick() {
        mBinding.checkBt.setOnClickListener {
            // Each tap is logged before either path runs.
            saveCheckInLog(CheckInLog(System.currentTimeMillis(), "点击打卡按钮"))
            if (needPhoto) {
                requestCameraPermission()
            } else {
                // The loading view stays up until a CheckInSuccess or CheckInFailed state
                // dismisses it.
                showLoading2()
                AppLog.log("--checkInFragment--: click checkIn")
                viewModel.dispatch(FlagIntent.KeyFlag(null, lateClock))
            }
        }
    }

    /**
     * Camera permission is requested on every tap that needs a photo; only a full grant opens the
     * camera, a denial only warns.
     */
    fun requestCameraPermission() {
        activity?.let { fragmentActivity ->
            PermissionX.init(fragmentActivity)
                .permissions(Manifest.permission.CAMERA)
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList, beforeRequest ->
                    if (beforeRequest) {
                        scope.showRequestReasonDialog(
                            deniedList, "打卡功能需要申请相机权限",
                            "同意",
                            "不同意"
                        )
                    }
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "请同意以下权限", "同意", "不同意")
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        openCamera()
                    } else {
                        AppToastUtils.showWarning("需要授权相机权限才能打卡")
                    }
                }
        }
    }

    /**
     * Stores the flag and shows the capture icon on the button when a photo is required, hiding
     * the icon otherwise.
     */
    private fun setNeedPhoto(needPhoto: Boolean) {
        this@CheckInFragment.needPhoto = needPhoto
        if (needPhoto) {
            mBinding.checkBtImg.visibility = View.VISIBLE
            mBinding.checkBtImg.background = getDrawableRes(R.drawable.app_icon_checkin_capture)
        } else {
            mBinding.checkBtImg.visibility = View.GONE
        }
    }

    /**
     * Receives fixes from LocationManager; it updates the location line, triggers the first status
     * request and later range-based requests, and is removed once the user is in range or checked
     * in.
     */
    val locationCallback = object : LocationManager.Callback2 {
        // Limits location error toasts to one per fragment instance.
        private var errorShown = false

        override fun callback(location: BDLocation?) {
            if (location != null) {
                // Runs the automatic clock setting once, on the first non-null fix of this
                // fragment.
                if (locationEnabled) {
                    locationEnabled = false
                    UserSession.getLoginUserInfo()
                    AutoCheckInRepository.instance.autoClockSetting(location)
                }
                // The location line is rewritten on every fix; a null description leaves only the
                // prefix text.
                mBinding.checkLocationValue.text =
                    buildLocationText("您所在位置：${describeLocation(location) ?: ""}")
                // The map listener is attached once; it reads clockPlaceInfos at click time, so it
                // always passes the current list.
                if (!mBinding.checkLocationValue.hasOnClickListeners()) {
                    mBinding.checkLocationValue.setOnClickListener { view ->
                        AppLog.log("--checkInFragment--:checkLocationValue onClick")
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/attendance_map")
                            .withBoolean("clock_out_range", true)
                            .withParcelableArrayList(
                                "clock_place_info",
                                clockPlaceInfos
                            )
                            .navigation()
                    }
                }
                // Fixes that fail isValidLocation still update the text above but never trigger a
                // request.
                if (isValidLocation(location)) {
                    // The first valid fix requests status with false.
                    if (!locationVerified) {
                        locationVerified = true
                        mBinding.checkLocationTip.text = ""
                        viewModel.dispatch(FlagIntent.FlagPair(false, lateClock))
                    } else if (!outOfRange) {
                        // Later fixes, while outOfRange is false and a recent place exists,
                        // request status with true once the fix lies inside that place's radius;
                        // setting outOfRange first stops repeat requests.
                        recentClockPlace?.let { place ->
                            if (isInClockRange(place, location)) {
                                outOfRange = true
                                viewModel.dispatch(
                                    FlagIntent.FlagPair(
                                        true,
                                        lateClock
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        // Only the first error is shown; later errors are dropped for this fragment's lifetime.
        override fun errorCallback(errorMsg: String) {
            if (!errorShown) {
                AppToastUtils.showToast(errorMsg)
                errorShown = true
            }
        }
    }

    /**
     * True until the first non-null fix runs the automatic clock setting.
     */
    var locationEnabled = true

    /**
     * Returns false for a null location or a place without radius; otherwise both points are built
     * longitude first and GeoUtils decides whether the fix is within the radius of the place
     * centre.
     */
    private fun isInClockRange(place: ClockPlaceInfos, location: BDLocation?): Boolean {
        if (location != null && place.radius != null) {
            val radius = place.radius ?: return false
            val centerPoint =
                Point(place.clockPlaceLongitude, place.clockPlaceLatitude);
            val locationPoint = Point(location.longitude, location.latitude);
            return GeoUtils.isWithinDistance(
                radius,
                centerPoint,
                locationPoint
            )
        }
        return false
    }

    /**
     * Statuses 1, 2 and 3 map to their icons. Any other value, including null, gives null, which
     * leaves the status tag hidden.
     */
    private fun getStatusIcon(status: Int?): Int? {
        return if (status == 1) {
            R.drawable.app_check_status_1
        } else if (status == 2) {
            R.drawable.app_check_status_2
        } else if (status != 3) {
            null
        } else {
            R.drawable.app_check_status_3
        }
    }

    /**
     * Greys the button, hides the location icon and removes the click listener; callers that need
     * a tap message set their own listener afterwards.
     */
    private fun disableCheckIn() {
        mBinding.locationIcon.visibility = View.GONE
        mBinding.checkBt.background = getDrawableRes(R.drawable.shape_check_disable_bg)
        clearCheckClick()
    }

    /**
     * Passing null removes the listener, so taps on the button do nothing.
     */
    fun clearCheckClick() {
        mBinding.checkBt.setOnClickListener(null as View.OnClickListener?)
    }

    /**
     * Marks the user as in range, which stops the callback's range requests and onResume
     * re-registration, and drops location updates when permission had been granted.
     */
    private fun showInScopeTip() {
        mBinding.checkLocationTip.text = "已进入考勤范围"
        mBinding.checkLocationTip.setTextColor(Color.parseColor("#69D17B"))
        outOfRange = true
        if (permissionGranted) {
            LocationManager.getInstance().removeCallbackAndStopIfIdle(locationCallback)
        }
    }

    /**
     * Fills the card from the logged-in user; with no user the views keep their layout defaults.
     */
    fun loadUserInfo() {
        UserSession.getLoginUserInfo()?.let {
            // Loads the avatar with centre crop and 4 dp rounded corners, falling back to a
            // default avatar for that user on error.
            Glide.with(mBinding.avatar)
                .load(it.headImgUrl)
                .error(getDefaultAvatarRes(it))
                .apply(
                    com.bumptech.glide.request.RequestOptions().transform(
                        com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(
                            ScreenUtils.dpToPx(
                                AppManager.getContext(), 4f
                            )
                        )
                    )
                )
                .into(mBinding.avatar)
            mBinding.name.text = it.fullName
            mBinding.group.text = it.jobTitleName
            mBinding.groupNum.text = it.code
            mBinding.userFieldValue.text = it.userName
        }
    }

    /**
     * Shows the off-work check mark and time followed by the checked-in suffix.
     */
    private fun showLastClockTime(time: String) {
        mBinding.offWorkCheck.visibility = View.VISIBLE
        mBinding.offWorkRealTime.visibility = View.VISIBLE
        mBinding.offWorkRealTime.text = "$time" + "已打卡"
    }

    /**
     * Shows the on-work check mark and time followed by the checked-in suffix.
     */
    private fun showClockInTime(time: String) {
        mBinding.onWorkCheck.visibility = View.VISIBLE
        mBinding.onWorkRealTime.visibility = View.VISIBLE
        mBinding.onWorkRealTime.text = "$time" + "已打卡"
    }

    /**
     * Creates a temp JPEG file and asks the camera to write into it; if the file cannot be
     * created, no Uri is made and the camera does not open.
     */
    fun openCamera() {
        val ctx = context ?: return
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val file: File? = try {
            File(StoragePaths.createTempJpgPath())
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        val uri = file?.let {
            // photoPath is stored before launch because onActivityResult reads it to submit the
            // check-in.
            photoPath = it.absolutePath
            // From Android N on, a FileProvider content Uri with the package-based authority is
            // used; older versions take a plain file Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", it)
            } else {
                Uri.fromFile(it)
            }
        }
        photoUri = uri
        if (uri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // Request code 1000 must match the check in onActivityResult.
            startActivityForResult(intent, 1000)
        }
    }

    /**
     * Marks the user as out of range, which lets the callback keep testing fixes, and shows the
     * orange tip.
     */
    private fun showOutOfRangeTip() {
        outOfRange = false
        mBinding.checkLocationTip.text = "不在考勤范围"
        mBinding.checkLocationTip.setTextColor(Color.parseColor("#FFA93B"))
    }

    /**
     * Rebuilds the stored log list from entries stored under a size key and one key per index,
     * skipping missing or unparsable entries, appends the new log and stores only the newest 200;
     * with 200 stored, the 201-item list drops its oldest entry.
     */
    private fun saveCheckInLog(log: CheckInLog) {
        val list = ArrayList<CheckInLog>()
        val existingIndex = PrefsStore.mmkv?.getInt("check_in_logs" + "size", 0) ?: 0
        if (existingIndex >= 1) {
            for (i in 0 until existingIndex) {
                if (PrefsStore.mmkv?.getString("check_in_logs" + i, null) != null) {
                    try {
                        list.add(
                            com.google.gson.Gson().fromJson(
                                PrefsStore.mmkv?.getString("check_in_logs" + i, null),
                                CheckInLog::class.java
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        list.add(log)
        PrefsStore.putList("check_in_logs", list.takeLast(200))
    }

    /**
     * Puts the success time on the row picked by outdoorTab, the same choice used for the outing
     * tag.
     */
    private fun showClockStatus(time: String) {
        if (!outdoorTab) {
            showClockInTime(time)
        } else {
            showLastClockTime(time)
        }
    }

    /**
     * Only a successful result for request 1000 submits the photo check-in; a cancelled camera or
     * a missing photoPath does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            photoPath?.let { path ->
                showLoading2()
                AppLog.log("--checkInFragment--: photo checkIn")
                viewModel.dispatch(FlagIntent.KeyFlag(path, lateClock))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback so no fix reaches a destroyed fragment's views.
        LocationManager.getInstance().removeCallbackAndStopIfIdle(locationCallback)
        AppLog.log("--checkInFragment--:onDestroy")
    }

    override fun onResume() {
        super.onResume()
        // Location updates resume only when permission was granted and the user is not yet in
        // range; the callback is removed before being added again.
        if (permissionGranted && !outOfRange) {
            LocationManager.getInstance().removeCallback(locationCallback)
            LocationManager.getInstance().addCallback(locationCallback)
        }
        AppLog.log("--checkInFragment--:onResume")
    }

    companion object
}
