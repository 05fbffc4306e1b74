/*
 * Shows one month of the spread calendar as a title TextView above a month view placed inside a
 * FrameLayout. The month view class is loaded by name through reflection. If loading or
 * construction throws, DefaultMonthView is used instead, so the layout always holds a month view.
 * updateTitle loads the month into that view and writes the title text.
 */
package com.haibin.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.wuhanyixing.ruiyun.R

class SpreadMonthView(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    /**
     * The setter only replaces the stored reference. It does not add the new view to fl_content or
     * remove the old one.
     */
    var view: BaseMonthView?
        get() = monthView
        set(value) {
            monthView = value
        }

    fun setup(delegate: CalendarViewDelegate) {
        this.mDelegate = delegate
        this.view?.setup(delegate)
    }

    var mDelegate: CalendarViewDelegate? = null
    var monthTitle: TextView? = null
    var monthView: BaseMonthView? = null
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.cv_layout_spread_month_view, this, true)
        val flContent = findViewById<FrameLayout>(R.id.fl_content)!!
        // Any exception here, such as the class being absent or having no Context constructor, is
        // printed and replaced by DefaultMonthView.
        val createdView: BaseMonthView = try {
            val monthViewClass = Class.forName("com.privira.ruiyun.ui.datepicker.calendar.ImCustomMonthView")
            monthViewClass.getConstructor(Context::class.java).newInstance(context) as BaseMonthView
        } catch (e: Exception) {
            e.printStackTrace()
            DefaultMonthView(context)
        }
        monthView = createdView
        flContent.addView(createdView)
        monthTitle = findViewById<TextView>(R.id.month_title_tv)
    }

    /**
     * 更新标题
     *
     * @param year  year
     * @param month month
     */
    fun updateTitle(year: Int, month: Int) {
        monthView?.initMonthWithDate(year, month)
        // The title is left unchanged while the month view has no delegate.
        if (monthView?.delegate != null) {
            // A null currentDay counts as another year. If currentDay falls in the given year,
            // month 3 shows "3月"; otherwise the year is put in front of the month.
            val isCurrentYear = monthView?.delegate?.currentDay?.let { year == it.getYear() } ?: false
            if (isCurrentYear) {
                monthTitle?.text = month.toString() + "月"
            } else {
                monthTitle?.text = year.toString() + "年" + month.toString() + "月"
            }
        }
    }
}
