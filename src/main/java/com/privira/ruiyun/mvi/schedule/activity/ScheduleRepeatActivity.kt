/*
 * Lets the user pick how a schedule repeats from a fixed list of six types, plus an optional end
 * date, and shows a sentence summarising the choice. initView reads the caller's extras
 * (repeat_key, start_calendar_key, repeat_finish_key), preselects the matching row and fills the
 * end-date field. Row clicks and the date dialog update selectedType or cusTime and then rebuild
 * the summary through updateSummaryText. finish sends the end-date text and the adapter's selected
 * item back under the same keys it read.
 */
package com.privira.ruiyun.mvi.schedule.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter4.BaseQuickAdapter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityRepeatScheduleBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.schedule.model.ScheduleRemindType
import com.privira.ruiyun.mvi.schedule.viewmodel.BookingScheduleViewModel
import com.wuhanyixing.ruiyun.R
import id.ScheduleEditResult
import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector
import org.koin.androidx.viewmodel.ext.android.viewModel
import attendance.approval.popup.DateDialogs
import app.theme.TitleBarListener
import app.util.DateUtils

@Route(path = "/App/repeat_schedule")
class ScheduleRepeatActivity :
    BaseVMActivity<ActivityRepeatScheduleBinding, BookingScheduleViewModel>() {

    /**
     * Drives only the summary text. Null leaves the summary blank.
     */
    private var selectedType: ScheduleRemindType? = null

    /**
     * Assigned in initView. finish reads it, so finish must not run before initView.
     */
    lateinit var adapter: TimeRepeatAdapter
    /**
     * Comes from the caller's start_calendar_key extra. It supplies the weekday for values 3 and 4
     * and the day of month for value 5.
     */
    private var startCalendar: Calendar? = null

    private fun onCustomRepeatClick(it: View) {
        // Seeds the picker with the current end-date text. The cast gives null when that text is
        // not a String.
        DateDialogs.showCommonDateDialogActivity(
            this,
            mBinding.cusTime.text as? String,
            false, false, true,
            1,
            null,
            fun() {
                // The first callback clears the end date. The trailing lambda writes the picked
                // date instead.
                mBinding.cusTime.setText(null)
            }, null) { showDate: String, _: String?, _: String?, _: String? ->
            mBinding.cusTime.setText(showDate)
            updateSummaryText()
        }
    }

    private fun onRepeatItemSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The clicked adapter parameter shadows the field, hence this.adapter. The adapter's
        // position, not selectedType, is what finish returns.
        this.adapter.setSelectedPosition(position)
        selectedType = (this.adapter.getItem(position))
        // "No repeat" (or no item) clears the custom end date
        if (selectedType == null || selectedType?.value == 0) {
            mBinding.cusTime.setText(null)
        }
        // Rebinds every row so the new selected position is drawn.
        adapter.notifyDataSetChanged()
        updateSummaryText()
    }

    /**
     * The summary is blank when the type or start date is missing, or when the value has no prefix
     * (0 or unknown). Example: value 5 with a start on the 15th gives "每月15日". With an end date,
     * the end clause is appended after a comma.
     */
    private fun updateSummaryText() {
        val type = selectedType
        val startCalendar = startCalendar
        if (type == null || startCalendar == null) {
            mBinding.repeatTip.setText(null)
            return
        }

        val prefix: String = when (type.value) {
            1 -> "每天"
            2 -> "工作日"
            3 -> "每周" + DateUtils.helper.getWeekdayName(startCalendar.time, "周")
            4 -> "每两周" + DateUtils.helper.getWeekdayName(startCalendar.time, "周")
            5 -> {
                val dayOfMonth = startCalendar.get(Calendar.DATE)
                "每月" + dayOfMonth + "日"
            }

            else -> ""
        }

        if (prefix.isEmpty()) {
            mBinding.repeatTip.setText(null)
            return
        }

        if (mBinding.cusTime.text.isNullOrEmpty()) {
            mBinding.repeatTip.text = "该日程将于${prefix}重复"
            return
        }
        mBinding.repeatTip.text = "该日程将于${prefix}重复，${mBinding.cusTime.text}结束"
    }

    override fun finish() {
        // Hand the chosen repeat type and end date back to the caller
        val intent = Intent()
        val bundle = Bundle()
        bundle.putString("repeat_finish_key", mBinding.cusTime.text as? String)

        // repeat_key is added only when the position is non-null and inside the item list.
        // Otherwise the caller gets no type.
        adapter.getSelectedPosition()?.takeIf { it >= 0 && it < adapter.items.size }
            ?.let { bundle.putParcelable("repeat_key", adapter.items[it]) }

        intent.putExtras(bundle)
        setResult(RESULT_CANCELED, intent)
        super.finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.setListener(object : TitleBarListener {
            override fun onLeftClick(v: TitleBar?) {
                super.onLeftClick(v)
                // Going back through finish ensures the result extras are set.
                finish()
            }
        })
        mBinding.rec.layoutManager = LinearLayoutManager(this.applicationContext)
        adapter = TimeRepeatAdapter()
        val types = listOf(
            ScheduleRemindType(0, "不重复"),
            ScheduleRemindType(1, "每天"),
            ScheduleRemindType(2, "工作日"),
            ScheduleRemindType(3, "每周"),
            ScheduleRemindType(4, "每两周"),
            ScheduleRemindType(5, "每月")
        )
        // These keys match the ones finish writes, so reopening the screen restores the earlier
        // choice.
        selectedType = intent.getParcelableExtra("repeat_key")
        startCalendar = intent.getSerializableExtra("start_calendar_key") as Calendar?

        mBinding.cusTime.setText(intent.getStringExtra("repeat_finish_key"))

        // Matches by value, not identity, because the parcelled object is a separate instance.
        // Yields -1 when nothing matches or selectedType is null.
        fun getSelectedIndex() = types.indexOfFirst { it.value == selectedType?.value }

        val index = getSelectedIndex()
        if (index >= 0) {
            // Skipped on -1, so no row starts selected.
            adapter.setSelectedPosition(index)
        }
        mBinding.rec.adapter = adapter
        adapter.submitList(types)
        mBinding.customRepeat.setOnClickListener { onCustomRepeatClick(it) }
        adapter.setOnItemClickListener { adapter, view, position ->
            onRepeatItemSelected(adapter, view, position)
        }
        // Shows the summary for the restored choice before any click happens.
        updateSummaryText()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_repeat_schedule
    }

    override val viewModel: BookingScheduleViewModel by viewModel()

    override fun initData() {
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect(object : FlowCollector<ScheduleEditResult?> {
                override suspend fun emit(value: ScheduleEditResult?) {

                }
            })
        }
    }

    companion object
}
