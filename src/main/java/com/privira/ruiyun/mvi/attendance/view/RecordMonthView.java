/*
 * Month page for the calendar view library. It draws a filled circle behind the selected day, a
 * small dot under each day that carries a scheme, and the day number in a paint chosen by the
 * day's state. onPreviewHook sets the radius and paint styles that the draw callbacks then use.
 */
package com.privira.ruiyun.mvi.attendance.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;

import com.haibin.calendarview.Calendar;

public final
class RecordMonthView extends MonthView {

    public int selectedRadius;

    public RecordMonthView(Context context) {
        super(context);
    }


    @Override
    public void onLoopStart(int w, int h) {

    }

    @Override
    public void onPreviewHook() {
        // Integer math divides before it multiplies: a 103-pixel cell gives 103 / 5 = 20, times 2
        // = 40, so the radius is roughly 40% of the shorter side.
        selectedRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // Fake bold is turned off on every text paint so all day numbers share one weight.
        mCurDayTextPaint.setFakeBoldText(false);
        mSelectTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);

        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setTextAlign(Paint.Align.CENTER);
        mSchemePaint.setFakeBoldText(false);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        // The dot sits textSize minus 5 pixels below the cell centre, beneath the number; with y
        // 0, height 120 and text size 40, cy is 60 + 40 - 5 = 95. The radius 6 is raw pixels.
        float cy = y + mItemHeight / 2 + mCurDayTextPaint.getTextSize() - 5;
        canvas.drawCircle(cx, cy, 6, mSchemePaint);

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, selectedRadius, mSelectedPaint);
        // Returning true lets the library still draw the scheme dot on a selected day that has
        // one.
        return true;
    }

    /**
     * Paint precedence: selected first, then today, then current-month days (mSchemeTextPaint with a scheme, mCurMonthTextPaint
     * without), and mOtherMonthTextPaint for days outside this month.
     */
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // The baseline offset is added to the row's y so the text lines up within each week row.
        float top = y + mTextBaseLine;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
