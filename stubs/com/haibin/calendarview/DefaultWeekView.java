// Stand-in for the calendar view library's plain week row (com.haibin.calendarview, not served).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public final class DefaultWeekView extends WeekView {

    public DefaultWeekView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2.5f, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        if (calendar.getSchemeColor() != 0) mSchemePaint.setColor(calendar.getSchemeColor());
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight - mItemHeight / 6f, mItemHeight / 14f, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine,
                isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
    }
}
