/*
 * A header that switches between day, week and month ranges using a TabLayout and a clickable
 * title. Selecting a tab sets selectType, rewrites the title through setHeaderText and notifies
 * onTypeSelectListener. In week or month mode, tapping the title opens a wheel or month picker;
 * the choice replaces weekCalendar or monthCalendar and notifies the listener again. Callers read
 * the chosen span from selectDateRange. All setup happens in onFinishInflate, which must run
 * before anything reads binding or weekCalendar; the week list is built on an IO coroutine,
 * running from the current week back to the start of 2022, newest first.
 */
package com.privira.ruiyun.mvi.attendance.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.google.android.material.tabs.TabLayout
import com.privira.base.widget.WheelView
import com.privira.ruiyun.databinding.ViewDateChangeTabBinding
import com.wuhanyixing.ruiyun.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.calendar.CalendarFormatKt

import app.dialog.SingleItemDialogs.showSingleItem
import attendance.approval.popup.DateDialogs.showSingleDateClearDialog
import visibility.ViewVisibility

import java.util.Calendar

class DateTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {
    /**
     * Start and end of one week as epoch milliseconds, each keeping the time of day of the
     * Calendar it was read from.
     */
    data class WeekDate(val weekStart: Long, val weekEnd: Long)

    lateinit var binding: ViewDateChangeTabBinding

    companion object {
        /**
         * Keys match the selectType values 1–3; tab positions 0–2 are added in that order, so
         * position + 1 equals the type.
         */
        private val tabLabels = mapOf(1 to "日", 2 to "周", 3 to "月")
    }

    // 1: 日, 2: 周, 3: 月
    var selectType = 1

    var dayCalendar = Calendar.getInstance()
    var monthCalendarString: String = CalendarFormatKt.yearMonthDash(Calendar.getInstance())
    /**
     * Month shown in month mode; only its year and month are read, and the month picker replaces
     * the whole instance.
     */
    var monthCalendar = Calendar.getInstance()
    /**
     * Index into weekItems of the chosen week, passed to the wheel as the initial position; the
     * default 0 is the current week because weekItems lists the newest week first.
     */
    var weekSelectPosition = 0
    /**
     * Must be set before selectDateRange in week mode or updateWeekLabel runs; onFinishInflate
     * sets it to currentWeek.
     */
    lateinit var weekCalendar: WeekDate

    /**
     * 回调切换的类型
     */
    var onTypeSelectListener: ((Int) -> Unit)? = null

    /**
     * Returns [start, end] as date strings for the active mode; a day gives the same date twice, a
     * week its Monday and Sunday, a month its first and last day.
     */
    val selectDateRange: Array<String>
        get() {
            return arrayOf("", "").apply {
                when (selectType) {
                    2 -> {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = weekCalendar.weekStart
                        this[0] = CalendarFormatKt.dateDash(calendar)
                        calendar.timeInMillis = weekCalendar.weekEnd
                        this[1] = CalendarFormatKt.dateDash(calendar)
                    }
                    3 -> {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = monthCalendar.timeInMillis
                        // getActualMinimum/getActualMaximum follow the month's real length, so for
                        // February of a leap year the range is day 1 to day 29.
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DATE))
                        this[0] = CalendarFormatKt.dateDash(calendar)
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE))
                        this[1] = CalendarFormatKt.dateDash(calendar)
                    }
                    else -> {
                        this[0] = CalendarFormatKt.dateDash(dayCalendar)
                        this[1] = this[0]
                    }
                }
            }
        }

    private fun updateMonthLabel() {
        val calendar = monthCalendar
        // Calendar.MONTH is zero-based, so +1 gives the month number people use, e.g. 0 becomes 1
        // for January.
        setHeaderText("${calendar[Calendar.YEAR]}丨${calendar[Calendar.MONTH] + 1}")
    }

    private fun updateWeekLabel() {
        val currentWeek = Calendar.getInstance().apply {
            timeInMillis = weekCalendar.weekStart
        }
        val startLabel = CalendarFormatKt.monthDayDot(currentWeek)
        currentWeek.timeInMillis = weekCalendar.weekEnd
        val endLabel = CalendarFormatKt.monthDayDot(currentWeek)
        // currentWeek now holds weekEnd, so the year shown is the Sunday's; a week from late
        // December into January shows the new year.
        setHeaderText("${currentWeek[Calendar.YEAR]}丨$startLabel ~ $endLabel")
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Assigned before any tab or picker callback can read weekCalendar.
        weekCalendar = currentWeek
        binding = ViewDateChangeTabBinding.inflate(LayoutInflater.from(context), this, true)

        // Clears the layout's tabs so that only the three below exist, at positions 0, 1 and 2.
        binding.tab.removeAllTabs()
        binding.tab.addTab(binding.tab.newTab().setText(tabLabels[1]))
        binding.tab.addTab(binding.tab.newTab().setText(tabLabels[2]))
        binding.tab.addTab(binding.tab.newTab().setText(tabLabels[3]))
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Maps position to selectType and refreshes the title for that mode before or
                // after notifying the listener.
                when (tab?.position) {
                    0 -> {
                        selectType = 1
                        // Day mode has no picker (its title click does nothing), so the arrow is
                        // hidden.
                        binding.dateTitleArrow.visibility = ViewVisibility.gone()
                        updateDayLabel()
                        onTypeSelectListener?.invoke(selectType)
                    }
                    1 -> {
                        selectType = 2
                        binding.dateTitleArrow.visibility = visibility
                        updateWeekLabel()
                        onTypeSelectListener?.invoke(selectType)
                    }
                    2 -> {
                        selectType = 3
                        binding.dateTitleArrow.visibility = visibility
                        onTypeSelectListener?.invoke(selectType)
                        updateMonthLabel()
                    }
                }
                // The tab gets its background only after the mode state changes.
                setTabBackground(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabBackground(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The selection listener fires only on changes, so the initial backgrounds are applied to
        // each tab here.
        for (index in 0 until binding.tab.tabCount) {
            setTabBackground(binding.tab.getTabAt(index))
        }
        updateDayLabel()

        // Builds weekItems off the main thread; the title click rebuilds it on the spot if it is
        // still empty when the wheel opens.
        GlobalScope.launch(Dispatchers.IO) {
            initWeekItems()
        }

        binding.dateTitle.setOnClickListener { view ->
            when (selectType) {
                1 -> {

                }
                2 -> {
                    if (weekItems.isEmpty()) {
                        initWeekItems()
                    }
                    val startTime: Long
                    val endTime: Long
                    val format = Calendar.getInstance()
                    startTime = System.currentTimeMillis()
                    val dateList = weekItems.map {
                        format.timeInMillis = it.weekStart
                        val startDate = CalendarFormatKt.chineseDateOmitCurrentYear(format)
                        format.timeInMillis = it.weekEnd
                        val endDate = CalendarFormatKt.chineseDateOmitCurrentYear(format)
                        "$startDate ~ $endDate"
                    }
                    endTime = System.currentTimeMillis() - startTime
                    showSingleItem(
                        view.context,
                        weekSelectPosition,
                        "时间选择",
                        ArrayList(dateList),
                        object : WheelView.OnItemSelectedListener {
                            override fun onItemSelected(position: Int, label: String?) {
                                weekSelectPosition = position
                                weekCalendar = weekItems[position]
                                updateWeekLabel()
                                onTypeSelectListener?.invoke(selectType)
                            }
                        },
                    )
                }
                3 -> {
                    showSingleDateClearDialog(
                        view.context,
                        CalendarFormatKt.yearMonthDash(monthCalendar),
                        "时间选择",
                        false,
                        {
                            val calendar = it?.let { CalendarFormatKt.parseDate(it, "yyyy-MM") }
                            if (calendar != null) {
                                monthCalendar = calendar
                                updateMonthLabel()
                                onTypeSelectListener?.invoke(selectType)
                            }
                        },
                        {},
                    )
                }
            }
        }
        // Clicks on the title open the picker for the current mode; only the listener set last
        // stays attached to dateTitle.
        binding.dateTitle.setOnClickListener { view ->
            when (selectType) {
                // No picker in day mode; dayCalendar is only shown and never changed here.
                1 -> {

                }
                2 -> {
                    // Builds the list synchronously if the background build has not filled it yet.
                    if (weekItems.isEmpty()) {
                        initWeekItems()
                    }
                    val startTime: Long
                    val endTime: Long
                    val format = Calendar.getInstance()
                    startTime = System.currentTimeMillis()
                    // One label per week, in the same order as weekItems, so a wheel position
                    // indexes both lists.
                    val dateList = weekItems.map {
                        format.timeInMillis = it.weekStart
                        val startDate = CalendarFormatKt.chineseDateOmitCurrentYear(format)
                        format.timeInMillis = it.weekEnd
                        val endDate = CalendarFormatKt.chineseDateOmitCurrentYear(format)
                        "$startDate ~ $endDate"
                    }
                    endTime = System.currentTimeMillis() - startTime
                    showSingleItem(
                        view.context,
                        weekSelectPosition,
                        "时间选择",
                        ArrayList(dateList),
                        object : WheelView.OnItemSelectedListener {
                            override fun onItemSelected(position: Int, label: String?) {
                                weekSelectPosition = position
                                // Position comes from the wheel built on dateList, which has one
                                // entry per element of weekItems.
                                weekCalendar = weekItems[position]
                                updateWeekLabel()
                                onTypeSelectListener?.invoke(selectType)
                            }
                        },
                    )
                }
                3 -> {
                    showSingleDateClearDialog(
                        view.context,
                        CalendarFormatKt.yearMonthDash(monthCalendar),
                        "时间选择",
                        false,
                        {
                            // A null result, or a string parseDate cannot read, leaves
                            // monthCalendar and the title as they were.
                            val calendar = it?.let { CalendarFormatKt.parseDate(it, "yyyy-MM") }
                            if (calendar != null) {
                                monthCalendar = calendar
                                updateMonthLabel()
                                onTypeSelectListener?.invoke(selectType)
                            }
                        },
                        {},
                    )
                }
            }
        }
    }

    /**
     * The selected tab shows date_tab_drawable, and any other tab has its background removed; a
     * null tab is ignored.
     */
    fun setTabBackground(tab: TabLayout.Tab?) {
        if (tab?.isSelected == true) {
            val view = tab.view
            ViewCompat.setBackground(
                view,
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.date_tab_drawable,
                ),
            )
        } else {
            tab?.view?.let {
                ViewCompat.setBackground(it, null)
            }
        }
    }

    fun setHeaderText(text: String) {
        binding.dateTitle.text = text
    }

    fun updateDayLabel() {
        // Day mode always shows dayCalendar, which defaults to the moment the view was created.
        setHeaderText(CalendarFormatKt.dotDate(dayCalendar))
    }

    // 周条目 数据
    var weekItems: MutableList<WeekDate> = mutableListOf()

    /**
     * Computed on first read only. With Monday as first day of the week, setting DAY_OF_WEEK to
     * MONDAY then SUNDAY stays within the current Monday-to-Sunday week; on a Wednesday the start
     * is two days earlier and the end four days later, both at the current time of day.
     */
    val currentWeek by lazy {
        val dateFormat = Calendar.getInstance()
        dateFormat.firstDayOfWeek = Calendar.MONDAY
        dateFormat.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        val startTime = dateFormat.timeInMillis
        dateFormat.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        val endTime = dateFormat.timeInMillis
        WeekDate(startTime, endTime)
    }

    fun initWeekItems() {
        // Anchor for the earliest entry: week 1 of 2022, with the day of week and time of day
        // taken from now.
        val year2022 = Calendar.getInstance().apply {
            this[Calendar.YEAR] = 2022
            this[Calendar.WEEK_OF_YEAR] = 1
        }
        weekItems = buildWeekItems(year2022)
    }

    /**
     * Walks backwards one week at a time from now until it passes the time in calendar, so the
     * list holds whole Monday–Sunday weeks from the current week down to the anchor week, newest
     * first.
     */
    fun buildWeekItems(calendar: Calendar): MutableList<WeekDate> {
        val result = mutableListOf<WeekDate>()
        val currentCal = Calendar.getInstance()
        val startTime = calendar.timeInMillis
        // Without a Monday first day, setting DAY_OF_WEEK could land in a Sunday-based week and
        // pair the wrong Monday and Sunday.
        currentCal.firstDayOfWeek = Calendar.MONDAY

        // The check uses the Sunday left from the previous pass; once a week's Sunday is no longer
        // after the anchor, no further week is added.
        while (currentCal.timeInMillis > startTime) {
            // 先获取一周的开始日期
            currentCal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            val start = currentCal.timeInMillis

            // 获取一周的结束日期
            currentCal[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
            val end = currentCal.timeInMillis

            result.add(WeekDate(start, end))
            // 向前推一周
            currentCal.add(Calendar.WEEK_OF_YEAR, -1)
        }
        return result
    }

}
