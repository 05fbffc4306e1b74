/*
 * Shows a team attendance summary for a selected date range and level filter, and opens web
 * statistics pages from its cards. The date tab, the calendar and the level dialog each change
 * what is selected, then call loadOverview, which sends a load intent to the view model. initData
 * collects the view model's state flow, and each successful team overview is drawn by
 * bindOverview. openStatistics builds a web URL from the same date range, level and tab type, so
 * the page matches what the summary shows.
 */
package com.privira.ruiyun.mvi.attendance.fragment

import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.privira.base.widget.WheelView
import com.privira.ruiyun.application.MyApp
import com.privira.ruiyun.databinding.FragmentAttendanceTeamRecordBinding
import com.privira.ruiyun.mvi.attendance.model.TeamAttendanceOverview
import com.privira.ruiyun.mvi.attendance.viewmodel.AttendanceRecordViewModel
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.wuhanyixing.ruiyun.R
import app.attendance.action.StatisticsIntent
import app.dialog.SingleItemDialogs
import app.display.TextViewBinderKt.bindCount
import attendance.state2.AttendanceRecordState
import visibility.ViewVisibility
import app.web.WebNavigator
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TeamRecordFragment : BaseVMFragment<FragmentAttendanceTeamRecordBinding, AttendanceRecordViewModel>() {
    /**
     * Starts at 3, the value of the first level option, so the first load asks for all levels
     * before any choice is made.
     */
    private var level: Int = 3 //层级筛选
    /**
     * Wheel position of the last level choice, passed back to the dialog so it reopens on that
     * item.
     */
    private var selectedIndex = 0
    override fun getLayoutId(): Int {
        return R.layout.fragment_attendance_team_record
    }

    val viewModel: AttendanceRecordViewModel by viewModel<AttendanceRecordViewModel>()

    override fun initView(view: View) {
        // Type 1 hides the calendar and shows the separator, while types 2 and 3 do the opposite;
        // every type then reloads the overview for the tab's new range.
        mBinding.dateTabView.onTypeSelectListener = {
            when (it) {
                1 -> {
                    mBinding.calendarLayout.visibility = ViewVisibility.gone()
                    mBinding.separatorView.visibility = ViewVisibility.visible()
                }

                2 -> {
                    mBinding.calendarLayout.visibility = ViewVisibility.visible()
                    mBinding.separatorView.visibility = ViewVisibility.gone()
                }

                3 -> {
                    mBinding.calendarLayout.visibility = ViewVisibility.visible()
                    mBinding.separatorView.visibility = ViewVisibility.gone()
                }
            }
            loadOverview()
        }

        // Starts collapsed, so the expand icon is set to match.
        mBinding.calendarLayout.shrink(0)
        mBinding.expandImage.setImageResource(R.drawable.app_icon_record_calendar_expand)
        mBinding.expandImage.setOnClickListener {
            if (mBinding.calendarLayout.isExpand()) {
                mBinding.calendarLayout.shrink()
                mBinding.expandImage.setImageResource(R.drawable.app_icon_record_calendar_expand)
            } else {
                mBinding.calendarLayout.expand()
                mBinding.expandImage.setImageResource(R.drawable.app_icon_record_calendar_fold)
            }
        }
        mBinding.listLayout.setOnClickListener {
            // Keys come from a fixed map literal, so their order is stable and a wheel position
            // indexes the same key in keys.
            val keys = getLevelOptions().keys.toList()
            SingleItemDialogs.showSingleItemForFragment(
                this,
                selectedIndex, "层级筛选", ArrayList(keys),
                object : WheelView.OnItemSelectedListener {
                    override fun onItemSelected(position: Int, itemStr: String?) {
                        selectedIndex = position

                        // A null item keeps the previous level, but the title and reload below
                        // still run.
                        itemStr?.let {
                            level = getLevelOptions()[it] ?: 3
                        }
                        mBinding.titleText.text = "层级筛选:" + keys[position]
                        loadOverview()
                    }
                })


        }

        mBinding.checkinDataCardBinding.root.setOnClickListener {
            openStatistics(1)
        }

        mBinding.colorTagView.setOnClickListener {
            ARouter.getInstance().build("/App/team_attendance").navigation()
        }
        mBinding.dataCardBinding.title.text = "假勤/人"
        mBinding.dataCardBinding.root.setOnClickListener {
            openStatistics(2)
        }

        mBinding.leftShadowLayout.setOnClickListener {
            openStatistics(5)
        }
        mBinding.rightShadowLayout.setOnClickListener {
            openStatistics(4)
        }
    }

    override fun initData() {
        // Only LoadTeamOverviewSuccess is drawn; every other state is ignored here.
        lifecycleScope.launch {
            viewModel.stateFlow.collect { state ->
                if (state is AttendanceRecordState.LoadTeamOverviewSuccess) {
                    bindOverview(state.overview)
                }
            }
        }

        mBinding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // The day is written before loadOverview so that the range it reads reflects the
                // clicked date.
                mBinding.dateTabView.dayCalendar.timeInMillis = calendar.timeInMillis
                mBinding.dateTabView.updateDayLabel()
                loadOverview()
            }
        })

        mBinding.calendarView.setOnMonthChangeListener { year: Int, month: Int -> }

        // Initial load; later loads come only from the tab, calendar and level listeners.
        loadOverview()
    }

    private fun bindOverview(overview: TeamAttendanceOverview) {
        // A null total falls back to 1, so only an explicit 0 takes the empty branch below.
        val total = overview.totalPeopleCount ?: 1
        if (total == 0) {
            mBinding.checkinDataCardBinding.shapeProgressView.setProgress(0)
            mBinding.checkinDataCardBinding.shapeProgressView.setUnfinishedStrokeColor(Color.parseColor("#EFF0F1"))
        } else {
            val normal = overview.normalPeopleCount ?: 0
            // Integer division truncates: 45 normal out of 60 gives 4500 / 60 = 75, and 2 out of 3
            // gives 66.
            mBinding.checkinDataCardBinding.shapeProgressView.setProgress(normal * 100 / total)
            mBinding.checkinDataCardBinding.shapeProgressView.setUnfinishedStrokeColor(Color.parseColor("#FF5E5E"))
        }

        mBinding.checkinDataCardBinding.normalValue.text = overview.normalPeopleCount?.toString()
        mBinding.checkinDataCardBinding.exceptValue.text = overview.errorPeopleCount?.toString()
        // Counts that can be null go through bindCount, while the normal and exception counts
        // above are set as text directly.
        bindCount(mBinding.checkinDataCardBinding.lateValue, overview.lateCount)
        bindCount(mBinding.checkinDataCardBinding.earlyValue, overview.leaveCount)
        bindCount(mBinding.checkinDataCardBinding.lackValue, overview.lackCardCount)
        bindCount(mBinding.checkinDataCardBinding.minerValue, overview.absentCount)
        bindCount(mBinding.checkinDataCardBinding.extExceptValue, overview.otherErrorCount)

        mBinding.dataCardBinding.leaveValue.text = overview.askLeave?.toString()
        mBinding.dataCardBinding.replacementValue.text = overview.compensateClock?.toString()
        mBinding.dataCardBinding.outValue.text = overview.goOut?.toString()
        mBinding.dataCardBinding.tripValue.text = overview.businessTravel?.toString()
        mBinding.dataCardBinding.fieldworkValue.text = overview.cityTaxi?.toString()
    }

    /**
     * The type names the statistics view. Cards pass 1, 2, 5 and 4.
     */
    private fun openStatistics(type: Int) {
        val range = mBinding.dateTabView.selectDateRange
        val env = MyApp.environment
        // The host name gets a suffix per environment: "test" maps to "-tst", and any unlisted
        // value, including production, gets no suffix.
        val suffix = when (env) {
            "dev" -> "-dev"
            "uat" -> "-uat"
            "test" -> "-tst"
            "check" -> "-check"
            else -> ""
        }
        // Values 2 to 7 pass through, and every other value, 1 included, becomes 1.
        val codeType = when (type) {
            in 2..7 -> type
            else -> 1
        }
        // Tab type 2 maps to week and 3 to month. Any other type, such as 1, is sent as day.
        val dateType = when (mBinding.dateTabView.selectType) {
            2 -> "week"
            3 -> "month"
            else -> "day"
        }
        val rawPath = "/pages/attendance-statistics/team?" +
                "startDate=${range[0]}&" +
                "endDate=${range[1]}&" +
                "queryType=$codeType&" +
                "level=$level&" +
                "dateType=$dateType"
        // The whole path is encoded, including its ? & and = characters, so it travels as one
        // redirectToPage value and its own parameters do not mix with appType.
        val encodedPath = Uri.encode(rawPath)
        val url = "https://web$suffix.portal.example?appType=attStat&redirectToPage=$encodedPath"
        WebNavigator.open(mBinding.dateTabView.context, "", url, true)
    }


    /**
     * range[0] is the start and range[1] the end of the tab's current selection, the same pair
     * openStatistics puts in its URL.
     */
    private fun loadOverview() {
        val range = mBinding.dateTabView.selectDateRange
        viewModel.dispatch(StatisticsIntent.LoadTeamOverview(range[0], range[1], level))
    }

    companion object {
        /**
         * 层级筛选
         */
        private val LEVEL_OPTIONS: Map<String, Int> = mapOf(
            "全部" to 3,
            "减一级下属" to 1,
            "减二级下属" to 2
        )

        /**
         * Called on every dialog open and selection, so the keys and lookups always come from the
         * same map.
         */
        fun getLevelOptions(): Map<String, Int> {
            return LEVEL_OPTIONS
        }
    }
}
