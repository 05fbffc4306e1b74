/*
 * One-row week strip that follows RecordMonthView's rules for the circle, dot and text, except
 * that no y is passed in: the strip is a single row, so vertical positions are measured from the
 * view's top.
 */
package com.privira.ruiyun.mvi.attendance.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.WeekView;

import com.haibin.calendarview.Calendar;

public final class RecordWeekView extends WeekView {

    public int selectedRadius;

    public RecordWeekView(Context context) {
        super(context);
    }

    @Override
    public void onPreviewHook() {
        // Same arithmetic as the month view: a cell whose shorter side is 100 pixels gives 100 / 5
        // * 2 = 40.
        selectedRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mCurDayTextPaint.setFakeBoldText(false);
        mSelectTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);

        // The scheme paint fills and smooths the dots drawn in onDrawScheme.
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setTextAlign(Paint.Align.CENTER);
        mSchemePaint.setFakeBoldText(false);

    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        int cx = x + mItemWidth / 2;
        // The dot's y is in the view's own canvas coordinates. 6 and 5 are raw pixels.
        float cy = mItemHeight / 2 + mCurDayTextPaint.getTextSize() - 5;
        canvas.drawCircle(cx, cy, 6, mSchemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        // Centre of the only row, so no row offset is added.
        int cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, selectedRadius, mSelectedPaint);
        // Returning true lets the scheme dot be drawn on a selected day as well.
        return true;
    }

    /**
     * There is no other-month paint here. Selected uses mSelectTextPaint, today uses mCurDayTextPaint, and other days use mSchemeTextPaint with
     * a scheme and mCurMonthTextPaint without.
     */
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // mTextBaseLine alone serves as the baseline because there is only one row.
        float top = this.mTextBaseLine;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentDay() ? mCurDayTextPaint : mSchemeTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        }
    }

}
