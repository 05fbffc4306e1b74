/*
 * Lets the user choose how a meeting repeats and, optionally, an end date, then returns both to
 * the caller as the activity result. initView reads the incoming extras, builds the option list
 * and preselects the current type. List clicks and the date dialog callbacks change repeatType or
 * the end-date text, and each change calls updateRepeatSummary to rebuild the hint sentence.
 * finish validates and packs the result. Room mode, set by the isRoomRepeat extra, uses a shorter
 * option list, limits the end date to seven days after the start and requires an end date whenever
 * a repeat is chosen.
 */
package com.privira.ruiyun.mvi.renlario.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.CalendarFormatKt.parseDateTime
import com.privira.ruiyun.mvi.schedule.activity.TimeRepeatAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityRepeatMeetingBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.renlario.viewmodel.MeetingBookingViewModel
import com.privira.ruiyun.mvi.schedule.model.ScheduleRemindType
import com.wuhanyixing.ruiyun.R
import app.util.DateUtils
import attendance.approval.popup.DateDialogs
import app.meeting.MeetingOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import visibility.ViewVisibility
import java.util.ArrayList
import java.util.Calendar

@Route(path = "/App/repeat_meeting")
class MeetingRepeatActivity : BaseVMActivity<ActivityRepeatMeetingBinding, MeetingBookingViewModel>() {
    override val viewModel: MeetingBookingViewModel by viewModel()
    /**
     * The value of the selected item; 0 or null is treated as no repeat, both in the click handler
     * and in finish.
     */
    private var repeatType: Int? = null
    /**
     * Start time from the caller; while it is null the summary stays empty and the day-range check
     * is skipped.
     */
    var startCalendar: Calendar? = null
    lateinit var adapter: TimeRepeatAdapter
    var isRoomRepeat = false
    private val meetingName = "会议"

    override fun getLayoutId(): Int = R.layout.activity_repeat_meeting

    override fun initView(savedInstanceState: Bundle?) {
        isRoomRepeat = intent.getBooleanExtra("isRoomRepeat", false)
        // Each map entry becomes one list item in the map's iteration order, and the entry value
        // is what repeatType is matched against.
        val titles = if (isRoomRepeat) MeetingOptions.getShortRepeatTypes() else MeetingOptions.getRepeatTypes()
        mBinding.titleBar.listener = object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                // The title bar's back action goes through the overridden finish, so it is
                // validated and returns a result like any other exit.
                finish()
            }
        }

        mBinding.rec.layoutManager = LinearLayoutManager(applicationContext)
        // 初始化adapter
        adapter = TimeRepeatAdapter()
        // 设置数据源
        val remindTypes = ArrayList<ScheduleRemindType>(titles.size)
        for (entry in titles.entries) {
            remindTypes.add(ScheduleRemindType(entry.key, entry.value))
        }
        // 获取选中数据
        repeatType = intent.getIntExtra("repeat_key", 0)
        startCalendar = intent.getSerializableExtra("start_calendar_key") as Calendar?
        mBinding.cusTime.text = intent.getStringExtra("repeat_finish_key")?.let {
            try {
                DateUtils.helper.convertDateFormat(it, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd")
            } catch (_: Exception) {
                null
            }
        }
        // When no item matches, indexOfFirst gives -1 and the adapter's own default selection is
        // kept.
        val dfIndex = remindTypes.indexOfFirst { it.value == repeatType }
        if (dfIndex >= 0) {
            adapter.selectedPosition = dfIndex
        }
        mBinding.rec.adapter = adapter
        adapter.submitList(remindTypes)

        mBinding.customRepeat.setOnClickListener {
            showDatePicker(7, it)
        }
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            adapter.selectedPosition = position
            repeatType = adapter.getItem(position)?.value
            // Choosing no repeat clears the end date; the custom row is hidden only in room mode
            // and is shown again for any real repeat type.
            if (repeatType == 0 || repeatType == null) {
                mBinding.cusTime.text = null
                if (isRoomRepeat) {
                    mBinding.customRepeat.visibility = ViewVisibility.gone()
                }
            } else {
                mBinding.customRepeat.visibility = ViewVisibility.visible()
            }
            // A full refresh redraws both the old and the new selected rows.
            baseAdapter.notifyDataSetChanged()
            updateRepeatSummary()
        }
        updateRepeatSummary()
        if (isRoomRepeat) {
            mBinding.requireFlag.visibility = ViewVisibility.visible()
            if (repeatType == 0 || repeatType == null) {
                mBinding.customRepeat.visibility = ViewVisibility.gone()
            }
        }
    }

    override fun initData() {
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect {
            }
        }
    }

    fun updateRepeatSummary() {
        // The hint needs both a repeat type and a start time.
        if (repeatType == null || startCalendar == null) {
            mBinding.repeatTip.text = null
            return
        }
        // For example, type 5 with a start on the 15th gives "每月15日"; any other unlisted type
        // yields an empty string and clears the hint.
        val repeatTip = when (repeatType) {
            1 -> "每天"
            2 -> "工作日"
            3 -> "每周${DateUtils.helper.getWeekdayName(startCalendar?.time, "周")}"
            4 -> "每两周${DateUtils.helper.getWeekdayName(startCalendar?.time, "周")}"
            5 -> "每月${startCalendar!![Calendar.DAY_OF_MONTH]}日"
            else -> ""
        }
        if (repeatTip.isEmpty()) {
            mBinding.repeatTip.text = null
            return
        }
        if (mBinding.cusTime.text.isNullOrEmpty()) {
            // 该会议将于xx重复
            mBinding.repeatTip.text = "该$meetingName" + "将于" + repeatTip + "重复"
        } else {
            // 该会议将于xx重复，xx结束
            mBinding.repeatTip.text = "该$meetingName" + "将于${repeatTip}重复，${mBinding.cusTime.text}结束"

        }
    }

    /**
     * Adds the zone and DST offsets to the UTC millis before dividing by one day, so the result
     * counts local calendar days: 23:30 and 00:30 the next local day differ by 1 although they are
     * only an hour apart.
     */
    private fun localDayIndex(c: Calendar): Long {
        return (c.timeInMillis + c[Calendar.ZONE_OFFSET] + c[Calendar.DST_OFFSET]) / 86400000L
    }

    private fun showDatePicker(limitDay: Int, view: View) {
        // 点击日期控件,弹出日期选择器
        DateDialogs.showCommonDateDialogActivity(
            this@MeetingRepeatActivity,
            mBinding.cusTime.text as? String,//默认选中的日期
            false,
            true,
            false,
            null,
            1,
            {
                // This callback empties the end date and refreshes the hint.
                mBinding.cusTime.text = null
                updateRepeatSummary()
            },
            { showText, _, _, _ ->
                if (isRoomRepeat) {
                    val currentDate = parseDateTime(showText)
                    if (currentDate != null) {
                        // A day before the start day is rejected.
                        if (DateUtils.helper.isBeforeDay(currentDate, startCalendar)) {
                            AppToastUtils.showToast("选择日期小于当前日期")
                            return@showCommonDateDialogActivity true
                        }
                        if (startCalendar != null) {
                            // The end date may lie at most limitDay days past the start, counted
                            // in calendar days: start on day 100 with a limit of 7 allows day 107
                            // and rejects day 108.
                            if (localDayIndex(currentDate) - localDayIndex(startCalendar!!) > limitDay) {
                                AppToastUtils.showToast("仅能选择当前会议时间${limitDay}天内的范围")
                                return@showCommonDateDialogActivity true
                            }
                        }
                    }
                }
                return@showCommonDateDialogActivity false
            },
            { showText, _, _, _ ->
                mBinding.cusTime.text = showText
                updateRepeatSummary()
            }
        )
    }

    override fun finish() {
        // Returning early keeps the activity open until a room repeat has an end date.
        if (isRoomRepeat && (repeatType ?: 0) > 0 && mBinding.cusTime.text.isNullOrEmpty()) {
            AppToastUtils.showToast("请选择自定义结束时间")
            return
        }
        val intent = Intent()
        val b = Bundle()
        val text = mBinding.cusTime.text
        try {
            // Converts the display text back to the caller's format; if conversion throws, the
            // end-date key is simply left out.
            val strText = DateUtils.helper.convertDateFormat(text as? String, "yyyy.MM.dd", "yyyy-MM-dd HH:mm:ss")
            b.putString("repeat_finish_key", strText)
        } catch (_: Exception) {
        }
        // Only an in-range selection is returned, as the whole ScheduleRemindType item under the
        // same key the type arrived with.
        adapter.selectedPosition?.let {
            if (it >= 0 && it < adapter.items.size) {
                b.putParcelable("repeat_key", adapter.items[it])
            }
        }
        intent.putExtras(b)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    companion object
}
