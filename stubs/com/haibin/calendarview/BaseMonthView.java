// Stand-in for the calendar view library's month grid (com.haibin.calendarview, not served): lays a month out in week rows.
package com.haibin.calendarview;

import android.content.Context;

public abstract class BaseMonthView extends BaseView {
    protected int mYear;
    protected int mMonth;
    protected int mLineCount;

    public BaseMonthView(Context context) {
        super(context);
    }

    /** The delegate this month view draws from (today, selection, scheme marks). */
    public CalendarViewDelegate getDelegate() {
        return mDelegate;
    }

    public void initMonthWithDate(int year, int month) {
        mYear = year;
        mMonth = month;
        mItems = CalendarUtil.monthGrid(year, month);
        mLineCount = mItems.size() / 7;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mItems.isEmpty()) {
            java.util.Calendar now = java.util.Calendar.getInstance();
            initMonthWithDate(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1);
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, mItemHeight * Math.max(mLineCount, 1));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        measureCells(w);
    }

    @Override
    protected Calendar dayAt(float x, float y) {
        if (mItemWidth == 0 || mItemHeight == 0) return null;
        int index = (int) (y / mItemHeight) * 7 + (int) (x / mItemWidth);
        if (index < 0 || index >= mItems.size()) return null;
        Calendar day = mItems.get(index);
        return day.isCurrentMonth() ? day : null;
    }
}
