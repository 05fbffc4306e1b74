/*
 * Shows one user's attendance record: a month calendar with a colored mark per day, the selected
 * day's on-work and off-work punch detail, and summary cards for a day, week or month range. User
 * actions send StatisticsIntent values to the view model: picking a day, changing the month,
 * switching the range type or showing the fragment again. Results come back through
 * StateCollector, which calls buildSchemeMap, renderDayDetail and renderOverview on this fragment.
 * The calendar's selected day, and dateSwitchView's range and type, are the state that both
 * requests and renders read. initView wires views and clicks, then initData starts the state
 * collection and sends the first loads.
 */
package com.privira.ruiyun.mvi.attendance.fragment

import app.attendance.action.StatisticsIntent
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import com.haibin.calendarview.Calendar as CalendarDay
import com.bumptech.glide.Glide
import com.haibin.calendarview.CalendarView
import com.privira.base.model.DownloadFileParams
import com.privira.ruiyun.application.MyApp
import com.privira.ruiyun.databinding.FragmentAttendanceRecordBinding
import com.privira.ruiyun.mvi.attendance.model.AttendanceDetail
import com.privira.ruiyun.mvi.attendance.model.AttendanceStatistics
import com.privira.ruiyun.mvi.attendance.model.PersonalAttendanceOverview
import com.privira.ruiyun.mvi.attendance.view.ApplyDialog
import com.privira.ruiyun.mvi.attendance.view.EquipmentHintDialog
import com.privira.ruiyun.mvi.attendance.viewmodel.AttendanceRecordViewModel
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.wuhanyixing.ruiyun.R
import app.calendar.CalendarFormatKt.dayDateDash
import app.calendar.CalendarFormatKt.viewDateDash
import app.display.TextViewBinderKt.bindCount
import com.lxj.xpopup.enums.PopupPosition
import app.common.FileUtilsKt.getDefaultAvatarRes
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lxj.xpopup.XPopup
import com.bumptech.glide.request.RequestOptions
import com.alibaba.android.arouter.launcher.ARouter
import app.di2.UserSession
import shape.RoundedCornersWithoutBottomLeft
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import visibility.ViewVisibility
import app.util.AppManager
import app.util.DateUtils
import app.util.ScreenUtils
import app.web.WebNavigator
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Render and build helpers are public because StateCollector calls them from outside the fragment
 * and reads mBinding directly.
 */
class RecordFragment : BaseVMFragment<FragmentAttendanceRecordBinding, AttendanceRecordViewModel>() {

    /**
     * Koin-provided view model; every intent in this fragment is dispatched to it, and
     * StateCollector collects its stateFlow.
     */
    val viewModel by viewModel<AttendanceRecordViewModel>()

    /**
     * ARGB calendar mark colors: createSchemeDay uses normalColor for flag 0, abnormalColor for
     * flag 1, and opaque red for any other flag.
     */
    val normalColor = 0xFF69D17B
    val abnormalColor = 0xFFFED333

    /**
     * Sets static labels, range-type switching, calendar folding, hint popups and navigation
     * clicks; its only request is through loadAttendanceSummary when the range type changes.
     */
    override fun initView(rootView: View) {
        mBinding.checkinDataCard.normalText.text = "正常天数"
        mBinding.checkinDataCard.exceptText.text = "异常天数"

        // 日历类型切换
        mBinding.dateSwitchView.onTypeSelectListener = { type ->
            when (type) {
                // Types 2 and 3 get the same layout: the calendar is hidden and all four summary
                // blocks are shown.
                2 -> {
                    mBinding.calendarLayout.visibility = ViewVisibility.gone()
                    mBinding.checkinDataCard.root.visibility = ViewVisibility.visible()
                    mBinding.dataCard.root.visibility = ViewVisibility.visible()
                    mBinding.otWrap.visibility = ViewVisibility.visible()
                    mBinding.workoutWrap.visibility = ViewVisibility.visible()
                }

                3 -> {
                    mBinding.calendarLayout.visibility = ViewVisibility.gone()
                    mBinding.checkinDataCard.root.visibility = ViewVisibility.visible()
                    mBinding.dataCard.root.visibility = ViewVisibility.visible()
                    mBinding.otWrap.visibility = ViewVisibility.visible()
                    mBinding.workoutWrap.visibility = ViewVisibility.visible()
                }

                // Type 1 is the calendar layout: the calendar returns and every summary block is
                // hidden; any other type leaves visibility as it was but still reloads the summary
                // below.
                1 -> {
                    mBinding.calendarLayout.visibility = ViewVisibility.visible()
                    mBinding.checkinDataCard.root.visibility = ViewVisibility.gone()
                    mBinding.dataCard.root.visibility = ViewVisibility.gone()
                    mBinding.otWrap.visibility = ViewVisibility.gone()
                    mBinding.workoutWrap.visibility = ViewVisibility.gone()
                }
            }

            // 类型切换后重新加载统计数据
            loadAttendanceSummary()
        }

        // Starting layout before any type is picked: the punch-data card keeps its layout
        // visibility, while the other three summary blocks start hidden.
        mBinding.dataCard.root.visibility = ViewVisibility.gone()
        mBinding.otWrap.visibility = ViewVisibility.gone()
        mBinding.workoutWrap.visibility = ViewVisibility.gone()

        //点击切换日历展开收起
        mBinding.calendarLayout.shrink(0)
        // The calendar starts folded, so the icon starts as the expand icon; each click checks
        // isExpand and swaps fold state and icon together so they stay in step.
        mBinding.calendarExpand.setImageResource(R.drawable.app_icon_record_calendar_expand)
        mBinding.calendarExpand.setOnClickListener {
            if (mBinding.calendarLayout.isExpand()) {
                mBinding.calendarLayout.shrink()
                mBinding.calendarExpand.setImageResource(R.drawable.app_icon_record_calendar_expand)
            } else {
                mBinding.calendarLayout.expand()
                mBinding.calendarExpand.setImageResource(R.drawable.app_icon_record_calendar_fold)
            }
        }

        // 申请按钮点击
        mBinding.onWorkItem.exceptHandle.setOnClickListener { showApplyDialog(it.context) }
        // Both rows open the same apply dialog; showApplyDialog fills it with the calendar's
        // selected day, whichever row was tapped.
        mBinding.offWorkItem.exceptHandle.setOnClickListener { showApplyDialog(it.context) }

        // 设备异常提示
        mBinding.onWorkItem.ivTagHelp.setOnClickListener {
            // Hint popup placed above the help icon, offset 7dp, and destroyed on dismiss, so each
            // click builds a new EquipmentHintDialog; renderDayDetail shows this icon only when
            // the clock-in status set holds code 5.
            context?.let {
                XPopup.Builder(it)
                    .hasShadowBg(false)
                    .isDarkTheme(false)
                    .isDestroyOnDismiss(true)
                    .atView(mBinding.onWorkItem.ivTagHelp)
                    .offsetY(ViewVisibility.dp(7f))
                    .hasStatusBarShadow(false)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(EquipmentHintDialog(it))
                    .show()
            }
        }

        // Same hint popup, anchored to the off-work help icon and tied to code 5 in the clock-out
        // set.
        mBinding.offWorkItem.ivTagHelp.setOnClickListener {
            context?.let {
                XPopup.Builder(it)
                    .hasShadowBg(false)
                    .isDarkTheme(false)
                    .isDestroyOnDismiss(true)
                    .atView(mBinding.offWorkItem.ivTagHelp)
                    .offsetY(ViewVisibility.dp(7f))
                    .hasStatusBarShadow(false)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(EquipmentHintDialog(it))
                    .show()
            }
        }

        //考勤规则
        mBinding.tvCheckInRule3.setOnClickListener {
            // Opens a bundled, unencrypted PDF from assets. The result returns to the host activity
            // with request code 101.
            ARouter.getInstance()
                .build("/App/file_preview")
                .withObject(
                    "file_preview",
                    DownloadFileParams("考勤制度", "pdfs/check_in_rules.pdf")
                )
                .withBoolean("file_is_encryty", false)
                .withBoolean("file_is_local", true)
                .withBoolean("file_is_assets", true)
                .navigation(activity, 101)
        }

        // Opens the record detail page with no arguments, so that page gets no date from this
        // screen.
        mBinding.attendDateRecord.setOnClickListener {
            ARouter.getInstance()
                .build("/App/record_detail")
                .navigation(it.context)
        }

        // ===== 统计区域点击事件 =====
        // 打卡数据 → 跳转统计
        mBinding.checkinDataCard.root.setOnClickListener {
            // Each summary block passes its own index; openStatisticsWeb maps it to the web page's
            // activeTab, so index 1 becomes tab 0.
            openStatisticsWeb(1)
        }

        // 假勤 → 跳转统计
        mBinding.dataCard.title.text = "假勤/次"
        // Index 2 maps to activeTab 2.
        mBinding.dataCard.root.setOnClickListener {
            openStatisticsWeb(2)
        }

        mBinding.otWrap.setOnClickListener {
            // Index 5 maps to activeTab 7, so this block's index and the web tab differ.
            openStatisticsWeb(5)
        }

        mBinding.workoutWrap.setOnClickListener {
            // Index 4 maps to activeTab 4.
            openStatisticsWeb(4)
        }
    }

    /**
     * Fills the header, registers the calendar listeners and starts state collection. It then
     * sends the first statistics and detail requests for the calendar's current date, and a
     * summary request for the switch view's range.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        loadUserInfo()
        // Every selection, clicked or not, moves dateSwitchView's day to the same moment and
        // requests that day's detail; renderDayDetail later drops answers for any other day.
        mBinding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: CalendarDay, isClick: Boolean) {
                // 更新时间选择布局的日期
                mBinding.dateSwitchView.dayCalendar.timeInMillis = calendar.timeInMillis
                mBinding.dateSwitchView.updateDayLabel()
                val style = NumberFormat.getNumberInstance()
                style.minimumIntegerDigits = 2
                // 使用 Fragment 中定义的 viewModel 变量
                viewModel.dispatch(
                    StatisticsIntent.LoadDetail(
                        dayDateDash(calendar), false
                    )
                )
            }

            // Out-of-range days are ignored: no request is sent and nothing on screen changes.
            override fun onCalendarOutOfRange(calendar: CalendarDay) {

            }
        })
        // The month is padded to two digits, so month 3 sends a date ending in -03-01; both the
        // month's mark statistics and that first day's detail are requested.
        mBinding.calendarView.setOnMonthChangeListener { year, month ->
            val style = NumberFormat.getNumberInstance()
            style.minimumIntegerDigits = 2
            // 使用 Fragment 中定义的 viewModel 变量
            viewModel.dispatch(StatisticsIntent.LoadStatistics("$year-${style.format(month)}-01", false))
            viewModel.dispatch(StatisticsIntent.LoadDetail("$year-${style.format(month)}-01", false))
        }

        // Opens the attendance rule page with no arguments.
        mBinding.ruleLink.setOnClickListener {
            ARouter.getInstance()
                .build("/App/attendance_rule")
                .navigation(it.context)
        }

        // Collection runs in the fragment's lifecycleScope and only proceeds while the fragment is
        // resumed; StateCollector applies each state to this fragment's views.
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect(StateCollector(this@RecordFragment))
        }

        // 使用 Fragment 中定义的 viewModel 变量
        viewModel.dispatch(StatisticsIntent.LoadStatistics(viewDateDash(mBinding.calendarView), false))
        // The first loads use the date the calendar view currently shows, with false like the
        // listeners; onHiddenChanged sends the same pair with true instead.
        viewModel.dispatch(StatisticsIntent.LoadDetail(viewDateDash(mBinding.calendarView), false))

        // 加载考勤汇总
        loadAttendanceSummary()
    }

    /**
     * Only when the fragment becomes visible again are statistics and detail reloaded; the summary
     * cards are not refreshed here.
     */
    override fun onHiddenChanged(isHidden: Boolean) {
        super.onHiddenChanged(isHidden)
        if (!isHidden) {
            // 使用 Fragment 中定义的 viewModel 变量
            viewModel.dispatch(StatisticsIntent.LoadStatistics(viewDateDash(mBinding.calendarView), true))
            viewModel.dispatch(StatisticsIntent.LoadDetail(viewDateDash(mBinding.calendarView), true))
        }
    }

    override fun getLayoutId() = R.layout.fragment_attendance_record

    /**
     * 加载用户信息
     */
    fun loadUserInfo() {
        // With no logged-in user, nothing in the header is changed and the layout values remain.
        val userInfo = UserSession.getLoginUserInfo()
        userInfo?.let { user ->
            val requestOptions = RequestOptions().transform(
                RoundedCornersWithoutBottomLeft(4),
                CenterCrop(),
                RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 4f))
            )
            // Loads the avatar with rounded-corner and center-crop transforms; if the image fails,
            // it falls back to getDefaultAvatarRes for this user.
            Glide.with(mBinding.avatar)
                .load(user.headImgUrl)
                .error(getDefaultAvatarRes(user))
                .apply(requestOptions)
                .into(mBinding.avatar)

            mBinding.name.text = user.fullName
            mBinding.group.text = user.jobTitleName
            mBinding.groupNum.text = user.code
            mBinding.userFieldValue.text = user.userName
        }
    }

    /**
     * True when the set holds 1, 2, 3 or 11, the same four codes the two color helpers treat as
     * abnormal; null or empty gives false.
     */
    fun isAbnormalStatus(statusSet: List<Int>?): Boolean {
        return statusSet?.let {
            it.contains(1) ||
                    it.contains(2) ||
                    it.contains(3) ||
                    it.contains(11)
        } ?: false
    }

    /**
     * 加载考勤汇总
     */
    fun loadAttendanceSummary() {
        // selectDateRange must hold the start at index 0 and the end at index 1; both go unchanged
        // into the overview request.
        val dateRange = mBinding.dateSwitchView.selectDateRange
        viewModel.dispatch(
            StatisticsIntent.LoadPersonalOverview(
                dateRange[0], dateRange[1]
            )
        )
    }

    /**
     * 渲染当天的上下班打卡详情
     */
    fun renderDayDetail(dateString: String?, detail: AttendanceDetail) {
        // 只处理当前选中日期的数据
        if (dateString != null) {
            // A non-null dateString must equal the selected day in dash form, or the result
            // belongs to another day and is dropped; a null dateString always renders.
            if (dayDateDash(mBinding.calendarView.getSelectedCalendar()) != dateString) {
                return
            }
        }
        // With no clock times and isWorkDay not 1, isWorkDay 0 shows the rest layout and any other
        // value hides both panels. isWorkDay 1, or any clock time, shows the detail panel.
        if (detail.isWorkDay != 1 && detail.clockInTime == null && detail.clockOutTime == null) {
            if (detail.isWorkDay != 0) {
                mBinding.attendDetail.visibility = View.GONE
                mBinding.restLayout.visibility = View.GONE
            } else {
                mBinding.attendDetail.visibility = View.GONE
                mBinding.restLayout.visibility = View.VISIBLE
            }
        } else {
            mBinding.attendDetail.visibility = View.VISIBLE
            mBinding.restLayout.visibility = View.GONE

            // 上班打卡
            mBinding.onWorkItem.time.text = detail.clockInTime
            // Old tags are cleared first because the same row is reused for every day. The wrap
            // shows only if some status is non-zero, so a set of only 0 hides it.
            mBinding.onWorkItem.tagWrap.removeAllViews()
            mBinding.onWorkItem.tagWrap.visibility =
                if (detail.clockInStatusSet?.filter { it != 0 }.isNullOrEmpty()) View.GONE else View.VISIBLE
            val clockInStatusSet = detail.clockInStatusSet
            if (!clockInStatusSet.isNullOrEmpty()) {
                for (status in clockInStatusSet) {
                    // Codes without text in getStatusText add no tag; each added tag gets an 8dp
                    // end margin.
                    createStatusTag(status)?.let { tag ->
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.marginEnd = ScreenUtils.dpToPx(requireContext(), 8f)
                        mBinding.onWorkItem.tagWrap.addView(tag, params)
                    }
                    // The help icon shows when the set holds code 5, whose tag text is the device
                    // status the hint popup explains; the check gives the same answer on every
                    // pass.
                    if (clockInStatusSet.contains(5)) {
                        mBinding.onWorkItem.ivTagHelp.visibility = View.VISIBLE
                    } else {
                        mBinding.onWorkItem.ivTagHelp.visibility = View.GONE
                    }
                }
                if (detail.clockInDesc.isNullOrEmpty()) {
                    mBinding.onWorkItem.tipIcon.visibility = View.GONE
                    mBinding.onWorkItem.workText.visibility = View.GONE
                } else {
                    mBinding.onWorkItem.tipIcon.visibility = View.VISIBLE
                    mBinding.onWorkItem.workText.visibility = View.VISIBLE
                    mBinding.onWorkItem.workText.text = detail.clockInDesc
                }
                if (detail.clockInPlace.isNullOrEmpty()) {
                    mBinding.onWorkItem.locationIcon.visibility = View.GONE
                    mBinding.onWorkItem.locationText.visibility = View.GONE
                } else {
                    mBinding.onWorkItem.locationIcon.visibility = View.VISIBLE
                    mBinding.onWorkItem.locationText.visibility = View.VISIBLE
                    mBinding.onWorkItem.locationText.text = detail.clockInPlace
                }
                // The description row hides only when both the text and the place are empty.
                mBinding.onWorkItem.layoutDesc.visibility =
                    if (detail.clockInDesc.isNullOrEmpty() && detail.clockInPlace.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The apply button shows only for abnormal codes: [1, 5] shows it, [4, 5] does
                // not.
                if (isAbnormalStatus(clockInStatusSet)) {
                    mBinding.onWorkItem.exceptHandle.visibility = View.VISIBLE
                } else {
                    mBinding.onWorkItem.exceptHandle.visibility = View.GONE
                }
            } else {
                // With no clock-in statuses, every extra in the row is hidden, but the time still
                // shows clockInTime.
                mBinding.onWorkItem.tipIcon.visibility = View.GONE
                mBinding.onWorkItem.workText.visibility = View.GONE
                mBinding.onWorkItem.locationIcon.visibility = View.GONE
                mBinding.onWorkItem.locationText.visibility = View.GONE
                mBinding.onWorkItem.exceptHandle.visibility = View.GONE
                mBinding.onWorkItem.ivTagHelp.visibility = View.GONE
                mBinding.onWorkItem.layoutDesc.visibility = View.GONE
            }

            // 下班打卡
            mBinding.offWorkItem.title.text = "下班"
            // The off-work row repeats the on-work rules with the clockOut fields; its title is
            // set again on each render.
            mBinding.offWorkItem.time.text = detail.clockOutTime
            mBinding.offWorkItem.tagWrap.removeAllViews()
            mBinding.offWorkItem.tagWrap.visibility =
                if (detail.clockOutStatusSet?.filter { it != 0 }.isNullOrEmpty()) View.GONE else View.VISIBLE
            val clockOutStatusSet = detail.clockOutStatusSet
            if (!clockOutStatusSet.isNullOrEmpty()) {
                for (status in clockOutStatusSet) {
                    createStatusTag(status)?.let { tag ->
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        params.marginEnd = ScreenUtils.dpToPx(requireContext(), 8f)
                        mBinding.offWorkItem.tagWrap.addView(tag, params)
                    }
                    // The off-work help icon is tied to code 5 in the clock-out set.
                    if (clockOutStatusSet.contains(5)) {
                        mBinding.offWorkItem.ivTagHelp.visibility = View.VISIBLE
                    } else {
                        mBinding.offWorkItem.ivTagHelp.visibility = View.GONE
                    }
                }
                if (detail.clockOutDesc.isNullOrEmpty()) {
                    mBinding.offWorkItem.tipIcon.visibility = View.GONE
                    mBinding.offWorkItem.workText.visibility = View.GONE
                } else {
                    mBinding.offWorkItem.tipIcon.visibility = View.VISIBLE
                    mBinding.offWorkItem.workText.visibility = View.VISIBLE
                    mBinding.offWorkItem.workText.text = detail.clockOutDesc
                }
                if (detail.clockOutPlace.isNullOrEmpty()) {
                    mBinding.offWorkItem.locationIcon.visibility = View.GONE
                    mBinding.offWorkItem.locationText.visibility = View.GONE
                } else {
                    mBinding.offWorkItem.locationIcon.visibility = View.VISIBLE
                    mBinding.offWorkItem.locationText.visibility = View.VISIBLE
                    mBinding.offWorkItem.locationText.text = detail.clockOutPlace
                }
                mBinding.offWorkItem.layoutDesc.visibility =
                    if (detail.clockOutDesc.isNullOrEmpty() && detail.clockOutPlace.isNullOrEmpty()) View.GONE else View.VISIBLE
                // For example, [2] shows the off-work apply button and [6] does not.
                if (isAbnormalStatus(clockOutStatusSet)) {
                    mBinding.offWorkItem.exceptHandle.visibility = View.VISIBLE
                } else {
                    mBinding.offWorkItem.exceptHandle.visibility = View.GONE
                }
            } else {
                // Null or empty off-work statuses hide every extra in that row.
                mBinding.offWorkItem.tipIcon.visibility = View.GONE
                mBinding.offWorkItem.workText.visibility = View.GONE
                mBinding.offWorkItem.locationIcon.visibility = View.GONE
                mBinding.offWorkItem.locationText.visibility = View.GONE
                mBinding.offWorkItem.exceptHandle.visibility = View.GONE
                mBinding.offWorkItem.ivTagHelp.visibility = View.GONE
                mBinding.offWorkItem.layoutDesc.visibility = View.GONE
            }
        }
    }

    /**
     * 渲染考勤汇总
     */
    fun renderOverview(overview: PersonalAttendanceOverview) {
        // 进度环：正常/异常天数
        val normalDays = overview.normalDays ?: 0
        // Null counts become 0 only for the ring; the text fields below show null counts as empty
        // text.
        val abnormalDays = overview.abnormalDays ?: 0
        val totalDays = normalDays + abnormalDays
        // With no days the ring is empty and grey. Otherwise progress is the normal share in whole
        // percent, with the rest drawn red: 3 normal and 1 abnormal gives 75, and 2 and 1 gives 66
        // by integer division.
        if (totalDays == 0) {
            mBinding.checkinDataCard.shapeProgressView.setProgress(0)
            mBinding.checkinDataCard.shapeProgressView.setUnfinishedStrokeColor(Color.parseColor("#EFF0F1"))
        } else {
            mBinding.checkinDataCard.shapeProgressView.setProgress(normalDays * 100 / totalDays)
            mBinding.checkinDataCard.shapeProgressView.setUnfinishedStrokeColor(Color.parseColor("#FF5E5E"))
        }
        mBinding.checkinDataCard.normalValue.text = overview.normalDays?.toString()
        mBinding.checkinDataCard.exceptValue.text = overview.abnormalDays?.toString()

        // 迟到次数
        bindCount(mBinding.checkinDataCard.lateValue, overview.lateTimes)
        // 早退次数
        bindCount(mBinding.checkinDataCard.earlyValue, overview.leaveEarlyTimes)
        // 缺卡次数
        bindCount(mBinding.checkinDataCard.lackValue, overview.missingClockTimes)
        // lackTimes is bound to minerValue, while missingClockTimes goes to lackValue above.
        bindCount(mBinding.checkinDataCard.minerValue, overview.lackTimes)
        // 其他异常次数
        bindCount(mBinding.checkinDataCard.extExceptValue, overview.otherAbnormalTimes)

        // 请假次数
        mBinding.dataCard.leaveValue.text = overview.leaveTimes?.toString()
        // 补卡次数
        mBinding.dataCard.replacementValue.text = overview.compensateClockTimes?.toString()
        // 外出次数
        mBinding.dataCard.outValue.text = overview.goOutTimes?.toString()
        // 出差次数
        mBinding.dataCard.tripValue.text = overview.businessTravelTimes?.toString()
        // 市内打车次数
        mBinding.dataCard.fieldworkValue.text = overview.cityTaxiTimes?.toString()
    }

    /**
     * Builds one calendar mark: the flag picks the color and is also stored as the scheme text, so
     * flag 1 gives abnormalColor and scheme "1"; buildSchemeMap passes a 1-based month.
     */
    fun createSchemeDay(
        year: Int,
        month: Int,
        day: Int,
        isRest: Int
    ): CalendarDay {
        val color = when (isRest) {
            0 -> normalColor
            1 -> abnormalColor
            else -> 0xFFFF0000
        }
        return CalendarDay().apply {
            setYear(year)
            setMonth(month)
            setDay(day)
            // The Long ARGB literal is narrowed to Int and keeps the same color bits.
            schemeColor = color.toInt()
            scheme = isRest.toString()
        }
    }

    /**
     * Parses each attendance item's yyyy-MM-dd date and turns it into a colored mark. The marks
     * are keyed by their own toString, in the map that setSchemeDate takes; items whose date fails
     * to parse are skipped.
     */
    fun buildSchemeMap(statistics: AttendanceStatistics): MutableMap<String, CalendarDay> {
        val result = mutableMapOf<String, CalendarDay>()
        try {
            // A null attendance list gives an empty map.
            statistics.attendanceList?.forEach { item ->
                val date = DateUtils.parseDate(item.attendanceDate, "yyyy-MM-dd")
                date?.let {
                    val calendar = Calendar.getInstance().apply {
                        time = date
                    }
                    // Calendar.MONTH is 0-based, hence the + 1 to match the calendar view's
                    // months.
                    createSchemeDay(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH),
                        item.abnormalFlag
                    ).let {
                        // A later item that produces the same key replaces the earlier mark.
                        result[it.toString()] = it
                    }
                }
            }

        } catch (e: Throwable) {
            // 解析失败时保留已生成的标记
        }
        // An exception stops the loop, but marks built before it are still returned.
        return result
    }

    /**
     * Shows the apply popup, which closes on back but not on an outside touch. It then gives the
     * dialog the selected day as yyyy.MM.dd and a close callback that dismisses the popup.
     */
    fun showApplyDialog(context: Context) {
        val dialog = ApplyDialog(context)
        val popup = XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(dialog)
            .show()

        // 设置选中的时间
        val style = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        // Takes the calendar's selected day, not the day of the row that was tapped.
        val timeInMillis = mBinding.calendarView.getSelectedCalendar().timeInMillis
        style.format(Date(timeInMillis)).let { time ->
            dialog.selectTime = time
        }
        dialog.onClose = popup::dismiss
    }

    /**
     * Returns null for codes without text, so callers add nothing; otherwise builds a bold 12sp
     * label colored by the two abnormal color helpers.
     */
    fun createStatusTag(status: Int): View? {
        val text = getStatusText(status) ?: return null
        val textColor = getAbnormalTextColor(status)

        return TextView(requireContext()).apply {
            this.text = text
            setTextColor(textColor)
            textSize = 12f
            setTypeface(typeface, android.graphics.Typeface.BOLD)
            gravity = Gravity.CENTER
            // Padding and corner radius are raw pixels, unlike the dp margin the caller adds.
            setPadding(10, 2, 10, 2)
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 2f
                setColor(getAbnormalBackgroundColor(status))
            }
        }
    }

    /**
     * 获取异常标签背景色（正常→浅蓝，异常→浅粉）
     */
    fun getAbnormalBackgroundColor(status: Int) = when (status) {
        // Codes 1, 2, 3 and 11 must stay in step with isAbnormalStatus and getAbnormalTextColor.
        1, 2, 3, 11 -> "#FFF3F3".toColorInt()
        else -> "#EDF7FF".toColorInt()
    }

    /**
     * 获取异常标签文字颜色（正常→深蓝，异常→红色）
     */
    fun getAbnormalTextColor(status: Int) = when (status) {
        // Uses the same four codes as the background helper, so text and fill always agree.
        1, 2, 3, 11 -> "#FF5E5E".toColorInt()
        else -> "#1B92FF".toColorInt()
    }

    /**
     * 获取打卡状态标签文字
     */
    fun getStatusText(status: Int): String? {
        // Code 0, codes 9 and 10, and any other unlisted code return null, so createStatusTag
        // drops them.
        return when (status) {
            1 -> "迟到"
            2 -> "早退"
            3 -> "旷工"
            4 -> "地点异常"
            5 -> "设备异常"
            6 -> "请假"
            7 -> "外出"
            8 -> "出差"
            11 -> "外出缺卡"
            else -> null
        }
    }

    /**
     * 打开考勤统计页面
     * @param tabIndex 统计tab索引
     */
    fun openStatisticsWeb(tabIndex: Int) {
        // Builds a web statistics address from the switch view's range and type, then opens it.
        val dateRange = mBinding.dateSwitchView.selectDateRange
        val startDate = dateRange[0]
        val endDate = dateRange[1]

        // Only the listed environment values select a suffixed host. Any other value yields an empty
        // suffix.
        val env = when (MyApp.environment) {
            "dev" -> "-dev"
            "uat" -> "-uat"
            "test" -> "-tst"
            "check" -> "-check"
            else -> ""
        }
        // Maps the block index to the web activeTab: 1 to 0, 2 to 2, 4 to 4, 5 to 7, 6 to 5, 7 to
        // 8, and anything else, 3 included, to 1.
        val activeTab = when(tabIndex){
            1 -> 0
            2 -> 2
            4 -> 4
            5 -> 7
            6 -> 5
            7 -> 8
            else -> 1
        }
        // selectType 1, 2 and 3 give day, week and month; any other type falls back to day.
        val dataType = when (mBinding.dateSwitchView.selectType) {
                1 -> "day"
                2 -> "week"
                3 -> "month"
                else -> "day"
        }
        val targetPage = "/pages/attendance-statistics/personal?startDate=$startDate&endDate=$endDate&activeTab=$activeTab&dateType=$dataType"
        // The whole page path and its query are encoded, so its & and = stay inside the single
        // redirectToPage value.
        val encodedPage = Uri.encode(targetPage)
        // env is inserted into the host name; an empty suffix gives the host with no suffix.
        val url = "https://h5-hrsystem-digital$env.company.example?appType=attStat&redirectToPage=$encodedPage"

        // Opens with an empty title and a true flag, using dateSwitchView's context.
        WebNavigator.open(mBinding.dateSwitchView.getContext(), "", url, true)
    }
}
