/*
 * Shows the logged-in user's schedule one week at a time, Sunday to Saturday, in a list. initView
 * works out the current week, stores it in dateRange and sets up the click handlers and the list.
 * initData asks the view model for that range and collects its state, turning each success into
 * seven day entries for the adapter. The week picker and three EventBus events send the same load
 * request for whatever dateRange holds, so dateRange is the state they all share.
 */
package com.privira.ruiyun.mvi.schedule.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.privira.ruiyun.databinding.FragmentScheduleWeekBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.schedule.model.ScheduleListModel
import com.privira.ruiyun.mvi.schedule.viewmodel.ScheduleHomeViewModel
import com.wuhanyixing.ruiyun.R
import attendance.approval.popup.DateDialogs
import app.schedule.ScheduleRefreshEvent
import event.ScheduleUpdateEvent
import app.schedule.ScheduleLabel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import schedule.ScheduleQuery
import app.di2.UserSession
import id.ScheduleListState
import unnamed.ScheduleAdapter
import app.toast.AppToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class ScheduleWeekFragment : BaseVMFragment<FragmentScheduleWeekBinding, ScheduleHomeViewModel>() {

    /**
     * Loads go in through dispatch, and their results come back out on stateFlow, which initData
     * collects.
     */
    val viewModel: ScheduleHomeViewModel by viewModel()

    private lateinit var scheduleAdapter: ScheduleAdapter


    /**
     * Start and end day as yyyy-MM-dd strings. It stays null until initDateRange sets it, and
     * every reload reads it, so while it is null nothing gets reloaded.
     */
    var dateRange: Pair<String, String>? = null

    override fun initView(view: View) {
        // Registered here and unregistered in onDestroy, so the event handlers can reload data
        // only between those two points.
        EventBus.getDefault().register(this)
        initDateRange()
        initListeners()
        setupRecyclerView()
    }

    override fun initData() {
        dateRange?.let {
            viewModel.dispatch(ScheduleQuery.LoadSchedule(UserSession.getLoginUserInfo()?.id, it.first, it.second, null))
        }
        // Collection pauses whenever the fragment is not resumed and starts again when it is
        // resumed.
        lifecycleScope.launchWhenResumed {
            viewModel.stateFlow.collect {
                when (it) {
                    is ScheduleListState.LoadScheduleSuccess -> {
                        val datas = it.datas
                        val startTime = it.startTime
                        if (datas != null) {
                            // If startTime is null, userDatas is null and the adapter is given a
                            // null list.
                            val userDatas = startTime?.let { it1 -> buildWeekEntries(it1, datas) }
                            scheduleAdapter.submitList(userDatas)
                        }
                    }
                    is ScheduleListState.ScheduleListError -> {
                        // The error is shown unless hideMsg is set to true; a null hideMsg counts
                        // as false.
                        if (it.hideMsg == null || it.hideMsg == false) {
                            AppToastUtils.show(it.message)
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }

    // one entry per day for the seven days starting at startTime
    private fun buildWeekEntries(startTime: String, datas: Map<String, ScheduleListModel>): List<Map.Entry<String, ScheduleListModel?>> {
        // If startTime fails to parse, the calendar stays at the current moment, so the seven days
        // begin today.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()

        try {
            val date = dateFormat.parse(startTime)
            calendar.time = date
        } catch (e: Exception) {
        }

        val weeks = ArrayList<Map.Entry<String, ScheduleListModel?>>()
        for (i in 0..6) {
            val curDate = dateFormat.format(calendar.time)
            // Wraps a single-pair map to get a Map.Entry. A day that has no key in datas still
            // gets an entry, with a null value, so the list always has seven rows.
            val map = mapOf<String, ScheduleListModel?>(curDate to datas[curDate]).entries.first()
            weeks.add(map)
            // DAY_OF_YEAR addition rolls over month and year ends.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return weeks
    }

    private fun setupRecyclerView() {
        scheduleAdapter = ScheduleAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = scheduleAdapter
    }

    // get current week (Sunday to Saturday) range and initialize UI
    private fun initDateRange() {
        // Week (Sunday to Saturday)
        val week = getCurrentWeekRange()
        this.dateRange = week
        updateDateText(week.first, week.second)

        binding.calendarTime.setOnClickListener {
            // The dialog opens at the current start day. Its callback gives days in the display
            // pattern, and these are turned into yyyy-MM-dd before they are stored and queried.
            DateDialogs.showSingleWeekDateDialog(this, dateRange?.first) { startDate, endDate ->
                try {
                    val display = SimpleDateFormat("yyyy年MM月dd日")
                    val iso = SimpleDateFormat("yyyy-MM-dd")
                    val s = display.parse(startDate)
                    val e = display.parse(endDate)
                    val startIso = iso.format(s)
                    val endIso = iso.format(e)
                    val range = Pair(startIso, endIso)
                    dateRange = range
                    updateDateText(range.first, range.second)
                    viewModel.dispatch(ScheduleQuery.LoadSchedule(UserSession.getLoginUserInfo()?.id, range.first, range.second, null))
                } catch (ex: Exception) {
                    // ignore
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onUpdateMessage(message: ScheduleLabel) {
        // split never returns an empty list for a non-null string, so any non-null value triggers
        // a reload.
        val value = message.value
        val split = value?.split(" ")
        if (split != null) {
            if (split.isNotEmpty()) {
                dateRange?.let {
                    viewModel.dispatch(ScheduleQuery.LoadSchedule(UserSession.getLoginUserInfo()?.id, it.first, it.second, null))
                }
            }
        }
    }

    @Subscribe
    fun onUpdateMessage(message: ScheduleUpdateEvent) {
        val value = message.value
        val split = value?.split(" ")
        if (split != null) {
            if (split.isNotEmpty()) {
                dateRange?.let {
                    viewModel.dispatch(ScheduleQuery.LoadSchedule(UserSession.getLoginUserInfo()?.id, it.first, it.second, null))
                }
            }
        }
    }

    @Subscribe
    fun onUpdateMessage(message: ScheduleRefreshEvent) {
        // Reloads the current range with no check on what the event carries.
        dateRange?.let {
            viewModel.dispatch(ScheduleQuery.LoadSchedule(UserSession.getLoginUserInfo()?.id, it.first, it.second, null))
        }
    }

    fun getCurrentWeekRange(): Pair<String, String> {
        val cal = Calendar.getInstance()
        // week starts on Sunday
        cal.firstDayOfWeek = Calendar.SUNDAY
        // With Sunday as the first day of the week, this moves the date back to the Sunday of the
        // current week. Adding 6 days then gives the Saturday.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        val startDate = cal.time
        cal.add(Calendar.DAY_OF_YEAR, 6)
        val endDate = cal.time

        val df = SimpleDateFormat("yyyy-MM-dd")
        val start = df.format(startDate)
        val end = df.format(endDate)

        return Pair(start, end)
    }

    private fun updateDateText(startIso: String, endIso: String) {
        // Needs at least yyyy-MM-dd length before the substrings below.
        if (startIso.length < 10 || endIso.length < 10) return
        val year = startIso.substring(0, 4)
        // substring(5) drops the "yyyy-" part, so "MM-dd" becomes "MM.dd". Only the start year is
        // shown, even when the week runs into the next year.
        val startMonthDay = startIso.substring(5).replace("-", ".")
        val endMonthDay = endIso.substring(5).replace("-", ".")
        binding.calendarTime.setText("$year   ${startMonthDay} ~ ${endMonthDay}")
    }

    override fun getLayoutId(): Int = R.layout.fragment_schedule_week

    private fun initListeners() {
        binding.calendarSearch.setOnClickListener {
            // Opens the schedule search screen through ARouter's route path.
            ARouter.getInstance().build("/App/schedule_search").navigation(it.context)
        }
    }
}
