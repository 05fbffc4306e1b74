/*
 * Lists clock-in records for a date range and lets the user pick a new range of at most one month.
 * initView sets up the list with an empty-state layout, sets the range label to run from the first
 * of the current month to today, and stores that start in monthStart. initData then collects
 * RecordDetailViewModel's state and requests that default range. A date pick goes first through
 * canChooseDate, which rejects ranges longer than a month, and then through onDateChosen, which
 * updates the label and dispatches a new AttendanceRange request. Both success and failure states
 * end in submitRecords, and a failure clears the list after an optional toast.
 */
package com.privira.ruiyun.mvi.attendance.activity

import app.attendance.action.AttendanceRangeAction
import com.chad.library.adapter4.QuickAdapterHelper
import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarFormatKt.parseDate
import com.alibaba.android.arouter.facade.annotation.Route
import com.privira.base.ui.recycleView.MyItemDecoration
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.api.ClockListResultParams
import com.privira.ruiyun.databinding.ActivityRecordDetailBinding
import com.privira.ruiyun.mvi.attendance.adapter.RecordDetailAdapter
import com.privira.ruiyun.mvi.attendance.viewmodel.RecordDetailViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.ui.datepicker.date.DatePickerDialog
import com.wuhanyixing.ruiyun.R
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import attendance.approval.popup.DateDialogs
import attendance.state2.RecordsState
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import app.util.DateUtils
import app.util.AppResKt.getDrawableRes
import java.util.Calendar

/**
 * 打卡记录
 */
@Route(path = "/App/record_detail")
class RecordDetailActivity :
    BaseVMActivity<ActivityRecordDetailBinding, RecordDetailViewModel>(),
    DatePickerDialog.OnDateChooseListener,
    DatePickerDialog.OnDateChoosePreListener {

    override val viewModel: RecordDetailViewModel by viewModel()
    /**
     * Created in initView and wrapped by helper; state and date callbacks use it directly, so they
     * must run after initView.
     */
    lateinit var adapter: RecordDetailAdapter<ClockListResultParams>
    private lateinit var helper: QuickAdapterHelper
    /**
     * Start of the default range in the label's yyyy年MM月dd日 form; written by initView and read by
     * initData.
     */
    private var monthStart: String? = null

    override fun getLayoutId(): Int = R.layout.activity_record_detail

    override fun initData() {
        // flowWithLifecycle stops collecting when the activity drops below STARTED and restarts
        // when it returns, in addition to the pausing done by launchWhenResumed.
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.flowWithLifecycle(this@RecordDetailActivity.lifecycle)
                .collect { state: RecordsState ->
                    when (state) {

                        is RecordsState.LoadRecordsSuccess -> {
                            submitRecords(state.records)
                        }

                        is RecordsState.LoadRecordsFail -> {

                            showLoadError(state.message)
                        }

                    }
                }
        }

        // The request is sent only if this conversion yields non-null, so it relies on initView
        // having already stored monthStart.
        val begin = DateUtils.helper.convertDateFormat(monthStart, "yyyy年MM月dd日", "yyyy-MM-dd")
        val end = DateUtils.helper.formatNow("yyyy-MM-dd")
        begin?.let {
            viewModel.dispatch(
                AttendanceRangeAction.AttendanceRange(begin, end)
            )
        }

    }

    // 打开选择日期弹框
    private fun openDatePicker(view: View) {
        // The initial selection and the upper limit are both today, and the lower limit is the
        // fixed instant from getMillisOf; this activity is passed as both the choose and the
        // pre-choose listener.
        val startDateStr = DateUtils.helper.formatNow("yyyy.MM.dd")
        val nowStr = DateUtils.helper.formatNow("yyyy.MM.dd")
        DateDialogs.showDatePickerSingleLimit(
            this, startDateStr, nowStr, true,
            DateUtils.helper.getMillisOf(2022, 1, 1, 0, 0, 0, 0), this, this
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = RecordDetailAdapter()
        // With isStateViewEnable on, the adapter shows this layout whenever its list is empty,
        // which is how failed or cleared loads appear.
        adapter.setStateViewLayout(this, R.layout.layout_record_detail_empty_bg)
        adapter.isStateViewEnable = true
        // The RecyclerView gets the helper's adapter, while records are still submitted through
        // adapter.
        helper = QuickAdapterHelper.Builder(adapter).build()

        mBinding.recordRv.layoutManager = LinearLayoutManager(this)
        mBinding.recordRv.setAdapter(helper.adapter)
        val decoration = MyItemDecoration(this, RecyclerView.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        val drawable = getDrawableRes(com.hyphenate.easeui.R.drawable.bar_line_drawable)!!
        decoration.setDrawable(drawable)
        mBinding.recordRv.addItemDecoration(decoration)
        //默认显示从本月初到今天
        val current = DateUtils.helper.formatNow("yyyy年MM月") + "01日"
        monthStart = current
        val day = DateUtils.helper.formatNow("yyyy年MM月dd日")
        mBinding.calendarTimeTv.text = "$current ~ $day"

        mBinding.titleBar.setListener(object : TitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
            override fun onRightClick(titleBar: TitleBar) {
                ARouter.getInstance().build("/App/check_in_log").navigation()
            }
        })

        mBinding.timeSelectLl.setOnClickListener { openDatePicker(it) }
    }


    /**
     * A null or empty message skips the toast, but the list is cleared in every case.
     */
    private fun showLoadError(errorMessage: String?) {
        if (!errorMessage.isNullOrEmpty()) {
            AppToastUtils.show(errorMessage)
        }
        submitRecords(null)
    }


    // 提交数据给Adapter
    private fun submitRecords(records: List<ClockListResultParams>?) {
        // Passing null empties the list, which brings up the empty-state layout.
        adapter.submitList(records)
    }

    /**
     * start_y is taken as the range start and start_m as the range end, both in yyyy.MM.dd form.
     * The label gets yyyy年MM月dd日 and the request gets yyyy-MM-dd.
     */
    override fun onDateChosen(
        start_y: String?,
        start_m: String?,
        end_y: String?,
        end_m: String?
    ) {
        val start = DateUtils.helper.convertDateFormat(start_y, "yyyy.MM.dd", "yyyy年MM月dd日")
        val end = DateUtils.helper.convertDateFormat(start_m, "yyyy.MM.dd", "yyyy年MM月dd日")
        mBinding.calendarTimeTv.text = "$start ~ $end"
        //请求数据
        val begin = DateUtils.helper.convertDateFormat(start_y, "yyyy.MM.dd", "yyyy-MM-dd")
        val stop = DateUtils.helper.convertDateFormat(start_m, "yyyy.MM.dd", "yyyy-MM-dd")
        // If either request date fails to convert, the list is cleared and nothing is dispatched,
        // but the label has already been changed above.
        if (begin.isNullOrEmpty() || stop.isNullOrEmpty()) {
            adapter.submitList(null)
            return
        }
        viewModel.dispatch(AttendanceRangeAction.AttendanceRange(begin, stop))
    }


    override fun canChooseDate(
        s_y: String?,
        s_m: String?,
        e_y: String?,
        e_m: String?
    ): Boolean {
        val start: Calendar? = if (s_y != null) parseDate(s_y, "yyyy.MM.dd") else null
        val end: Calendar? = if (s_m != null) parseDate(s_m, "yyyy.MM.dd") else null
        if (start != null && end != null) {
            // The range is allowed only when the end is no later than start plus one calendar
            // month. A start on the 10th allows an end up to the 10th of the next month inclusive,
            // and the 11th is rejected. Calendar clamps the day, so a start on the 31st before a
            // 30-day month caps at the 30th.
            start.add(Calendar.MONTH, 1)
            if (end.timeInMillis <= start.timeInMillis) {
                return true
            }
        }
        // Reached for a range that is too long, and also when either argument is null or parseDate
        // returns null.
        AppToastUtils.show("只允许查询一个月范围数据!")
        return false
    }

}
