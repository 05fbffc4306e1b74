/*
 * Lets the user pick a span of half-hour slots in one meeting room on one day, drawing the room's
 * existing bookings and the pick on a TimeRangeView timeline. The arguments give the room, the day
 * to show and an optional preselected start and end. refreshViews turns the preselection into
 * slots and asks the view model for that day's bookings, and each loaded state rebuilds the
 * timeline and both pickers in updateTimeRanges. Times map to slot indices 0 to 47 (hour times
 * two, plus one for a half past start), and applySelectedSlots maps them back to calendars. The
 * confirm button either opens the booking page for result 100 and reloads from its answer, or
 * returns the room and calendars to the calling activity.
 */
package com.privira.ruiyun.mvi.meetingselect.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.base.ui.timerange.TimeRangeView
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.api.MeetingRoomDetail
import com.privira.ruiyun.api.MeetingRoomTime
import com.privira.ruiyun.databinding.FragmentRoomSelectTimeBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.renlario.model.MeetRoomSubmitParams
import com.privira.ruiyun.mvi.meetingselect.activity.RoomSelectTimeActivity
import com.privira.ruiyun.mvi.meetingselect.viewmodel.RoomSelectTimeViewModel
import com.wuhanyixing.ruiyun.R
import action.ScheduleAction
import app.calendar.CalendarFormatKt.dotDate
import app.calendar.CalendarFormatKt.monthDayCn
import app.calendar.CalendarFormatKt.parseDate
import app.calendar.CalendarFormatKt.parseDateTime
import attendance.approval.popup.DateDialogs
import app.schedule.ScheduleLabel
import app.dialog.MeetingTimeSlot
import app.dialog.MeetingTimeDialogs
import app.meetingroom.state.ScheduleState
import app.common.FileUtilsKt.dashToDot
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import app.util.DateUtils
import app.util.DatePatternUtils
import app.util.AppResKt.getDrawableRes
import app.util.AppResKt.launchForResult
import visibility.ViewVisibility
import java.util.Calendar
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *
 * 选择时间
 */
class RoomSelectTimeFragment : BaseVMFragment<FragmentRoomSelectTimeBinding, RoomSelectTimeViewModel>() {

    companion object

    /**
     * 选中的会议室详情，PS：主要获取会议室ID，进行查询
     */
    private var roomDetail: MeetingRoomDetail? = null
    /**
     * Form data of the booking page. It is passed to that page on confirm and replaced by what the
     * page returns under request code 100, so entries survive going back to change the time.
     */
    private var submitParams: MeetRoomSubmitParams? = null
    /**
     * Day whose bookings are loaded and shown; its year, month and day are copied onto the picked
     * start and end calendars.
     */
    private var lookDate: Calendar? = null
    /**
     * Preselected start of a booking; when endDate is also set, refreshViews turns the two into
     * selectedSlots. applySelectedSlots edits the calendar passed in, so this object's date fields
     * get overwritten from lookDate.
     */
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    /**
     * Half-hour slot indices of the current pick: 0 is 00:00 to 00:30 and 47 is 23:30 to 24:00.
     * Null or empty means nothing is picked.
     */
    private var selectedSlots: List<Int>? = null
    /** 是否仅从选择时间页重新选择时段，再次确定后直接返回调用方 */
    private var reselect = false

    val viewModel: RoomSelectTimeViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_room_select_time
    }

    override fun initView(view: View) {
        // Registration here pairs with the unregister in onDestroy; while registered,
        // onUpdateMessage receives ScheduleLabel posts.
        EventBus.getDefault().register(this@RoomSelectTimeFragment)
        roomDetail = arguments?.getParcelable("meeting_room_detail")
        lookDate = arguments?.getSerializable("meeting_room_look_date_calendar") as Calendar?
        startDate = arguments?.getSerializable("key_meeting_room_select_start_date_calendar") as Calendar?
        endDate = arguments?.getSerializable("key_meeting_room_select_end_look_date_calendar") as Calendar?
        reselect = arguments?.getBoolean("key_meeting_room_reselect", false) ?: false

        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                // Inside RoomSelectTimeActivity the fragment is the whole page, so back closes the
                // activity; otherwise it sits in a navigation graph and pops its destination.
                if (requireActivity() is RoomSelectTimeActivity) {
                    requireActivity().finish()
                } else {
                    findNavController().popBackStack()
                }
            }

            override fun onRightClick(titleBar: TitleBar) {
            }

        })
        refreshViews()
    }

    /**
     * Same calendar day when both year and day-of-year match; hour and minute are ignored.
     */
    private fun isSameDay(source: Calendar, target: Calendar): Boolean {
        return source.get(Calendar.YEAR) == target.get(Calendar.YEAR) &&
            source.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Handles the answer from the booking page opened with request code 100. The returned form
     * data and room replace the held ones, and the room's start and end strings become the new
     * preselection after dashToDot and parsing. refreshViews then redraws the pick and reloads
     * that day's bookings. Results other than OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    data?.extras?.getParcelable<MeetRoomSubmitParams>("meeting_room_submit_data")?.let {
                        submitParams = it
                    }
                    data?.extras?.getParcelable<MeetingRoomDetail>("meeting_room_select_detail")?.let {
                        roomDetail = it
                        it.startTime?.let { start -> startDate = parseDateTime(dashToDot(start)) }
                        it.endTime?.let { end -> endDate = parseDateTime(dashToDot(end)) }
                        // lookDate follows startDate, so the loaded day is the day of the returned
                        // booking; a room with no start time leaves startDate at its old value.
                        lookDate = startDate
                        refreshViews()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@RoomSelectTimeFragment)
    }

    /**
     * flowWithLifecycle collects only while the lifecycle is at least STARTED. Only the
     * loaded-bookings state is handled; every other state leaves the screen as it is.
     */
    override fun initData() {
        lifecycleScope.launch {
            viewModel.stateFlow.flowWithLifecycle(lifecycle).collect { state ->
                when (state) {
                    is ScheduleAction.ScheduleLoaded -> updateTimeRanges(state.myInvalidTime, state.otherInvalidTime)
                    else -> {

                    }
                }

            }
        }
    }

    /**
     * 时间轴上已占用及选中的时间段
     */
    private var timeRanges = arrayListOf<TimeRangeView.TimeSlot>()

    /**
     * Rebuilds timeRanges from one day's bookings: own bookings become type 1, others become type
     * 0 labelled with creator and organisation, and the current pick becomes type 2. dialogSlots
     * gets one entry per booked slot for the time dialog. Times are parsed as HH:mm:ss, and a
     * minute that is neither 0 nor 30 yields no slot, so that booking is left out. The end slot is
     * exclusive: 09:30 to 11:00 gives start 19, end 22 and slots 19, 20, 21.
     */
    private fun updateTimeRanges(ownBookings: List<MeetingRoomTime>?, otherBookings: List<MeetingRoomTime>?) {
        val dialogSlots = arrayListOf<MeetingTimeSlot>()
        timeRanges.clear()
        // 自己预约
        ownBookings?.forEach {
            val startTime = it.starTime?.let { time -> parseDate(time, "HH:mm:ss") }
            val startHour: Int? = startTime?.get(Calendar.HOUR_OF_DAY)
            val startMinute: Int? = startTime?.get(Calendar.MINUTE)
            val startSlot: Int? =
                if (startHour == null || startMinute == null) null else if (startMinute == 0) startHour * 2 else if (startMinute == 30) startHour * 2 + 1 else null
            val endTime = it.endTime?.let { time -> parseDate(time, "HH:mm:ss") }
            var endHour: Int? = endTime?.get(Calendar.HOUR_OF_DAY)
            val endMinute: Int? = endTime?.get(Calendar.MINUTE)
            // 结束时间为 00 点且开始时间晚于 00 点时，按当天 24 点计算
            if (startHour != null && endHour != null && endHour == 0 && startHour > 0) {
                endHour = 24
            }
            val endSlot: Int? =
                if (endHour == null || endMinute == null) null else if (endMinute == 0) endHour * 2 else if (endMinute == 30) endHour * 2 + 1 else null
            if (startSlot != null && endSlot != null) {
                val slots = arrayListOf<Int>()
                for (slot in startSlot until endSlot) {
                    slots.add(slot)
                    // A null flowStatus is passed as 0 to the dialog but left null on the timeline
                    // entry.
                    dialogSlots.add(MeetingTimeSlot(slot, it.createName, it.flowStatus ?: 0))
                }
                timeRanges.add(TimeRangeView.TimeSlot(1, "已被我预定", slots, it.flowStatus))
            }
        }
        // Same slot conversion as above, for bookings made by other people.
        otherBookings?.forEach {
            val startTime = it.starTime?.let { time -> parseDate(time, "HH:mm:ss") }
            val startHour: Int? = startTime?.get(Calendar.HOUR_OF_DAY)
            val startMinute: Int? = startTime?.get(Calendar.MINUTE)
            val startSlot: Int? =
                if (startHour == null || startMinute == null) null else if (startMinute == 0) startHour * 2 else if (startMinute == 30) startHour * 2 + 1 else null
            val endTime = it.endTime?.let { time -> parseDate(time, "HH:mm:ss") }
            var endHour: Int? = endTime?.get(Calendar.HOUR_OF_DAY)
            val endMinute: Int? = endTime?.get(Calendar.MINUTE)
            // 结束时间为 00 点且开始时间晚于 00 点时，按当天 24 点计算
            if (startHour != null && endHour != null && endHour == 0 && startHour > 0) {
                endHour = 24
            }
            val endHourOfDay = endHour
            val endSlot: Int? =
                if (endHourOfDay == null || endMinute == null) null else if (endMinute == 0) endHourOfDay * 2 else if (endMinute == 30) endHourOfDay * 2 + 1 else null
            if (startSlot != null && endSlot != null) {
                val slots = arrayListOf<Int>()
                for (slot in startSlot until endSlot) {
                    slots.add(slot)
                    dialogSlots.add(MeetingTimeSlot(slot, it.createName, it.flowStatus ?: 0))
                }
                timeRanges.add(
                    TimeRangeView.TimeSlot(
                        0,
                        "${it.createName}(${it.createOrgName})",
                        slots,
                        it.flowStatus
                    )
                )
            }
        }
        // A pick that is still held is drawn again over the fresh bookings. startDate and endDate
        // serve only as calendars to fill, because applySelectedSlots sets their date, hour,
        // minute and second from lookDate and the slots.
        if (!selectedSlots.isNullOrEmpty()) {
            applySelectedSlots(selectedSlots!!, startDate ?: Calendar.getInstance(), endDate ?: Calendar.getInstance(), roomDetail, reselect)
        } else {
            mBinding.timeRange.setTimeSetting(timeRanges, lookDate)
        }
        // Scrolls the timeline to the offset that TimeRangeView reports for the current time
        // range.
        mBinding.timeScrollView.scrollTo(0, mBinding.timeRange.getCurrentTimeRange().toInt())
        mBinding.selectDateTitleTv.text = lookDate?.let { monthDayCn(it) }
        // Both listeners are set again on every load, so the time dialog always receives the
        // dialogSlots of the latest load.
        mBinding.selectDateLayout.setOnClickListener {
            // Only one day can be picked, and the dialog allows dates up to and including the
            // shown one.
            // A day only: the calendar page without the time and half-day pages.
            DateDialogs.showCommonDateDialog(
                this, lookDate?.let { dotDate(it) }, false, true, true, 1, null,
                {
                    // This callback writes the shown day back into the title and sets its text
                    // colour.
                    mBinding.selectDateTitleTv.text = lookDate?.let { monthDayCn(it) }
                    mBinding.selectDateTitleTv.setTextColor(Color.parseColor("#333D46"))
                },
                { showDate, _, _, _ ->
                    // 将结果解析为日期
                    val parsed = parseDateTime(showDate)
                    parsed?.let {
                        // The checks run in order. A day before today shows a toast and keeps the
                        // old day. The day already shown returns without reloading. A new day
                        // clears the pick and then reloads. If the text does not parse, the day
                        // stays the same but its bookings are loaded again.
                        if (DateUtils.helper.isBeforeDay(it, null)) {
                            AppToastUtils.toast("选择日期小于当前日期")
                            return@showCommonDateDialog
                        }
                        // 如果选择的是相同日期，忽略
                        if (lookDate != null && isSameDay(it, lookDate!!)) {
                            return@showCommonDateDialog
                        }
                        lookDate = it
                        mBinding.selectDateTitleTv.text = lookDate?.let { monthDayCn(it) }
                        selectedSlots = listOf()
                        resetSelection()
                    }
                    // 刷新所选日期的预约列表
                    if (lookDate != null && !roomDetail?.meetingRoomId.isNullOrEmpty()) {
                        viewModel.dispatch(
                            ScheduleState.ScheduleLoaded(
                                roomDetail?.meetingRoomId!!,
                                DatePatternUtils.formatCalendar(lookDate!!, "yyyy-MM-dd")
                            )
                        )
                    }
                }
            )
        }

        mBinding.selectTimeLayout.setOnClickListener {
            // The dialog gets the booked slots and the current pick. An empty answer clears the
            // pick; any other answer drops the old type 2 entry and draws the new one on fresh
            // calendars, whose date applySelectedSlots then takes from lookDate.
            MeetingTimeDialogs.showMeetingTimeRange(
                this@RoomSelectTimeFragment,
                dialogSlots,
                selectedSlots,
                lookDate,
                { list ->
                    selectedSlots = list
                    if (list.isNotEmpty()) {
                        val startCalendar: java.util.Calendar = Calendar.getInstance()
                        val endCalendar: java.util.Calendar = Calendar.getInstance()
                        // 移除之前的选择状态
                        val iterator = timeRanges.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            if (item.slotType == 2) {
                                iterator.remove()
                            }
                        }
                        applySelectedSlots(list, startCalendar, endCalendar, roomDetail, reselect)
                    } else {
                        resetSelection()
                    }
                }
            )
        }
    }

    /**
     * 应用已选时间段到当前画布并更新按钮/回调（供初始回显和重新选择复用）
     */
    fun applySelectedSlots(
        it: List<Int>,
        startCalendar: java.util.Calendar,
        endCalendar: java.util.Calendar,
        roomDetail: MeetingRoomDetail?,
        reselect: Boolean
    ) {

        // 将查看日期的年月日复制到 startCalendar 和 endCalendar 上
        lookDate?.let {
            // Turns slot indices into start and end calendars on lookDate and an HH:mm~HH:mm
            // label, appends the pick as a type 2 entry, redraws the timeline and enables confirm.
            // Only the first and last index are read, so the list must be non-empty and ascending,
            // and gaps between them count as picked. The end is the end of the last slot: slots 19
            // to 21 give 09:30~11:00, and slot 28 alone gives 14:00~14:30. No older type 2 entry
            // is removed here.
            val y = it.get(Calendar.YEAR)
            startCalendar.set(Calendar.YEAR, y)
            endCalendar.set(Calendar.YEAR, y)
        }
        lookDate?.let {
            val m = it.get(Calendar.MONTH)
            startCalendar.set(Calendar.MONTH, m)
            endCalendar.set(Calendar.MONTH, m)
        }
        lookDate?.let {
            val d  = it.get(Calendar.DAY_OF_MONTH)
            startCalendar.set(Calendar.DAY_OF_MONTH, d)
            endCalendar.set(Calendar.DAY_OF_MONTH, d)
        }
        // Seconds are zeroed, but milliseconds keep whatever value the calendar already had.
        startCalendar.set(Calendar.SECOND, 0)
        endCalendar.set(Calendar.SECOND, 0)
        var startStr = ""
        var endStr = ""
        // An even index is on the full hour and an odd one is half past; index 19 gives hour 9,
        // minute 30.
        startCalendar.set(Calendar.HOUR_OF_DAY, it.first() / 2)
        if (it.first() % 2 == 0) {
            startStr += DateUtils.helper.formatTime(it.first() / 2, 0)
            startCalendar.set(Calendar.MINUTE, 0)
        } else {
            startStr += DateUtils.helper.formatTime(it.first() / 2, 30)
            startCalendar.set(Calendar.MINUTE, 30)
        }
        endCalendar.set(Calendar.HOUR_OF_DAY, it.last() / 2)
        if (it.last() % 2 == 0) {
            // An even last slot ends at half past its hour: slot 28 ends at 14:30.
            endStr += DateUtils.helper.formatTime(it.last() / 2, 30)
            endCalendar.set(Calendar.MINUTE, 30)
        } else {
            endStr += DateUtils.helper.formatTime(it.last() / 2 + 1, 0)
            // For last slot 47 this sets hour 24, which a lenient Calendar rolls to 00:00 of the
            // next day.
            endCalendar.set(Calendar.HOUR_OF_DAY, it.last() / 2 + 1)
            endCalendar.set(Calendar.MINUTE, 0)
        }
        mBinding.selectRoomTitle.setText("$startStr~$endStr")
        timeRanges.add(TimeRangeView.TimeSlot(2, "$startStr~$endStr" + "选中的时间段", it, null))
        mBinding.timeRange.setTimeSetting(timeRanges, startCalendar)
        mBinding.nextLayout.background = getDrawableRes(R.drawable.download_view_bg)
        // The listener keeps these two calendars and formats them only when tapped; a later pick
        // replaces the listener.
        mBinding.nextLayout.setOnClickListener {
            // The booking page opens only when this fragment is inside RoomSelectTimeActivity and
            // reselect is false. That page answers under request code 100, which onActivityResult
            // handles.
            if (requireActivity() is RoomSelectTimeActivity && !reselect) {
                roomDetail?.startTime = DatePatternUtils.formatCalendar(startCalendar, "yyyy.MM.dd HH:mm")
                roomDetail?.endTime = DatePatternUtils.formatCalendar(endCalendar, "yyyy.MM.dd HH:mm")
                val postcard = ARouter.getInstance().build("/App/meet_room_booking")
                    .withParcelable("meeting_room_select_detail", roomDetail)
                    // 携带表单数据
                    .withParcelable("meeting_room_submit_data", submitParams)
                launchForResult(ARouter.getInstance(), this@RoomSelectTimeFragment, postcard, 100)
            } else {
                // Otherwise the room, carrying start and end as yyyy.MM.dd HH:mm, goes back to the
                // caller as an OK result together with both calendars, and the activity closes.
                val intent = Intent()
                val bundle = android.os.Bundle()
                roomDetail?.startTime = DatePatternUtils.formatCalendar(startCalendar, "yyyy.MM.dd HH:mm")
                roomDetail?.endTime = DatePatternUtils.formatCalendar(endCalendar, "yyyy.MM.dd HH:mm")
                bundle.putParcelable(
                    "meeting_room_select_detail",
                    roomDetail
                )
                bundle.putSerializable("key_meeting_select_start_calendar", startCalendar)
                bundle.putSerializable(
                    "key_meeting_select_end_calendar",
                    endCalendar
                )
                intent.putExtras(bundle)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }
    }

    /**
     * 重置选中状态
     */
    fun resetSelection() {
        // Undoes applySelectedSlots: the label shows the placeholder, confirm looks disabled and
        // has no action, type 2 entries are removed, and the timeline is drawn on lookDate.
        // selectedSlots is not changed here.
        mBinding.selectRoomTitle.text = "请选择时间段"
        mBinding.nextLayout.background = getDrawableRes(R.drawable.download_view_disable_bg)
        mBinding.nextLayout.setOnClickListener(null)
        val iterator = timeRanges.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.slotType == 2) {
                iterator.remove()
            }
        }
        mBinding.timeRange.setTimeSetting(timeRanges, lookDate)
    }

    private fun refreshViews() {
        // Turns a preselected range into slots with the exclusive end used in updateTimeRanges:
        // 14:00 to 15:30 gives slots 28, 29, 30 and the label 14:00~15:30. A time off the half
        // hour picks nothing. An end that is not after the start gives an empty list, on which
        // first() in applySelectedSlots throws.
        if (startDate != null && endDate != null) {
            val startHour = startDate?.get(Calendar.HOUR_OF_DAY)
            val startMinute = startDate?.get(Calendar.MINUTE)
            var endHour = endDate?.get(Calendar.HOUR_OF_DAY)
            val endMinute = endDate?.get(Calendar.MINUTE)
            // 结束时间为 00 点且开始时间晚于 00 点时，按当天 24 点计算
            if (startHour != null && endHour != null && endHour == 0 && startHour > 0) {
                endHour = 24
            }
            val startSlot: Int? =
                if (startHour == null || startMinute == null) null else if (startMinute == 0) startHour * 2 else if (startMinute == 30) startHour * 2 + 1 else null
            val endSlot: Int? =
                if (endHour == null || endMinute == null) null else if (endMinute == 0) endHour * 2 else if (endMinute == 30) endHour * 2 + 1 else null
            if (startSlot != null && endSlot != null) {
                val slots = arrayListOf<Int>()
                for (slot in startSlot until endSlot) {
                    slots.add(slot)
                }
                selectedSlots = slots
                applySelectedSlots(
                    slots,
                    startDate!!,
                    endDate!!,
                    roomDetail,
                    reselect
                )
            }
        }
        // Bookings load only when both a room and a day are known; the title shows the room name.
        if (roomDetail != null && lookDate != null) {
            mBinding.titleBar.setTitle(roomDetail?.meetingRoomName)
            if (!roomDetail?.meetingRoomId.isNullOrEmpty()) {
                viewModel.dispatch(
                    ScheduleState.ScheduleLoaded(
                        roomDetail?.meetingRoomId!!,
                        DatePatternUtils.formatCalendar(lookDate!!, "yyyy-MM-dd")
                    )
                )
            }
        }
        // The tip is shown only when the room names an administrator; needApproval equal to 1
        // appends a sentence saying bookings need approval.
        if (roomDetail?.adminUserName.isNullOrEmpty()) {
            mBinding.tipLayout.visibility = ViewVisibility.hidden()
        } else {
            mBinding.tipLayout.visibility = ViewVisibility.visible()
            var content = "会议室管理员：${roomDetail?.adminUserName ?: ""}，可对会议室进行统一协调管理。"
            if (roomDetail?.needApproval == 1) {
                content = "${content}预约需要管理员工审批通过后才能使用！"
            }
            ResourcesCompat.getDrawable(resources, R.drawable.app_meeting_approval_tip, null)?.let {
                // A drawable with empty bounds draws at zero size, so its intrinsic size is set
                // before it goes into the span.
                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                // 创建 ImageSpan 对象
                val imageSpan = ImageSpan(it, ImageSpan.ALIGN_BASELINE)
                // 创建一个 SpannableString，将 ImageSpan 添加到第一个字符位置
                val spannableString = SpannableString(" ${content}")
                // The leading space is the character the icon replaces, so no text is covered by
                // it.
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // 将 SpannableString 设置给 TextView
                mBinding.tipText.text = spannableString
            }
        }

    }

    /**
     * Any ScheduleLabel (the update message a booking page posts) closes the host activity.
     */
    @Subscribe
    fun onUpdateMessage(message: ScheduleLabel) {
        // activity is null once the fragment is detached, and then nothing happens.
        activity?.finish()
    }

}
