package com.privira.ruiyun.mvi.schedule.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.di2.UserSession
import app.schedule.ScheduleLabel
import app.schedule.ScheduleRefreshEvent
import app.toast.AppToastUtils
import app.util.DateUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.haibin.calendarview.CalendarView
import com.privira.ruiyun.databinding.FragmentScheduleMonthBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.schedule.adapter.ScheduleListAdapter
import com.privira.ruiyun.mvi.schedule.model.ScheduleListModel
import com.privira.ruiyun.mvi.schedule.viewmodel.ScheduleHomeViewModel
import com.wuhanyixing.ruiyun.R
import id.ScheduleListState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import schedule.ScheduleQuery
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The schedule home's month tab (its start page): a month calendar over the picked day's
 * schedules. A month's schedules are loaded by day ("yyyy-MM-dd" keys) when the month is shown;
 * picking a day lists that day's ones, and "mark as read" reads the day's unread ones.
 */
class ScheduleMonthFragment : BaseVMFragment<FragmentScheduleMonthBinding, ScheduleHomeViewModel>() {

    val viewModel: ScheduleHomeViewModel by viewModel()

    private val listAdapter = ScheduleListAdapter()
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd")
    private var selectedDay: Calendar = Calendar.getInstance()
    private var monthRange: Pair<String, String>? = null
    private var monthData: Map<String, ScheduleListModel> = mapOf()

    override fun getLayoutId(): Int = R.layout.fragment_schedule_month

    override fun initView(view: View) {
        EventBus.getDefault().register(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = listAdapter
        // A row opens as the week page's rows do: a schedule its detail, a meeting its detail by relationId, -1 the booking.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            val id = item.id ?: return@setOnItemClickListener
            when (item.scheduleType) {
                -1 -> ARouter.getInstance().build("/App/meeting_booking").navigation(view.context)
                1 -> ARouter.getInstance().build("/App/schedule_detail").withLong("id", id).navigation(view.context)
                else -> ARouter.getInstance().build("/App/meeting_detail").withString("id", "${item.relationId}").navigation(view.context)
            }
        }
        binding.tvCalendarSearch.setOnClickListener {
            ARouter.getInstance().build("/App/schedule_search").navigation(it.context)
        }
        binding.calendarExpand.setOnClickListener {
            if (binding.calendarLayout.isExpand) binding.calendarLayout.shrink() else binding.calendarLayout.expand()
        }
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
            }

            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                calendar ?: return
                val day = Calendar.getInstance()
                day.set(calendar.year, calendar.month - 1, calendar.day)
                selectDay(day)
            }
        })
        binding.calendarView.setOnMonthChangeListener { year, month -> loadMonth(year, month) }
        binding.tvMarkAsRead.setOnClickListener {
            val day = dayFormat.format(selectedDay.time)
            viewModel.dispatch(ScheduleQuery.ScheduleReadAll(day, day))
        }
        selectDay(selectedDay)
    }

    override fun initData() {
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect {
                when (it) {
                    is ScheduleListState.LoadScheduleSuccess -> {
                        monthData = it.datas ?: mapOf()
                        showDay()
                    }
                    is ScheduleListState.ScheduleReadAll, is ScheduleListState.ScheduleRead -> reload()
                    is ScheduleListState.ScheduleListError -> {
                        if (it.hideMsg != true) {
                            AppToastUtils.show(it.message)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        loadMonth(selectedDay.get(Calendar.YEAR), selectedDay.get(Calendar.MONTH) + 1)
    }

    /** Loads the schedules of the month (month 1–12) from its first to its last day. */
    private fun loadMonth(year: Int, month: Int) {
        val first = Calendar.getInstance()
        first.set(year, month - 1, 1)
        val last = first.clone() as Calendar
        last.set(Calendar.DAY_OF_MONTH, first.getActualMaximum(Calendar.DAY_OF_MONTH))
        binding.tvCalendarTime.text = "${year}年${month}月"
        monthRange = Pair(dayFormat.format(first.time), dayFormat.format(last.time))
        reload()
    }

    private fun reload() {
        monthRange?.let {
            viewModel.dispatch(ScheduleQuery.LoadSchedule(UserSession.getLoginUserInfo()?.id, it.first, it.second, null))
        }
    }

    private fun selectDay(day: Calendar) {
        selectedDay = day
        binding.tvMonthDay.text = "${day.get(Calendar.MONTH) + 1}月${day.get(Calendar.DAY_OF_MONTH)}日"
        binding.tvWeekDay.text = DateUtils.helper.getWeekdayName(day.time, "周")
        showDay()
    }

    /** Lists the picked day's schedules; the unread mark and "mark as read" show while some are unread. */
    private fun showDay() {
        val model = monthData[dayFormat.format(selectedDay.time)]
        listAdapter.submitList(model?.appSchedules)
        val unread = (model?.redCount ?: 0) > 0
        binding.viewDot.visibility = if (unread) View.VISIBLE else View.GONE
        binding.tvMarkAsRead.visibility = if (unread) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onUpdateMessage(message: ScheduleLabel) {
        reload()
    }

    @Subscribe
    fun onUpdateMessage(message: ScheduleRefreshEvent) {
        reload()
    }
}
