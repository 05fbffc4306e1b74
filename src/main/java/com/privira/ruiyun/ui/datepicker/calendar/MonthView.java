/*
 * Draws the haibin CalendarView's month cells from the flags the library passes in. onPreviewHook
 * sets the selection radius and turns off bold on every inherited text paint before cells are
 * drawn. onDrawSelected fills a circle behind the selected day, onDrawScheme puts a small dot in
 * the day's scheme colour below the centre, and onDrawText picks the paint for the day number.
 * schemePaint is shared by onDrawSelected and onDrawScheme and is recoloured for each day.
 */
package com.privira.ruiyun.ui.datepicker.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.jvm.internal.Intrinsics;

import com.haibin.calendarview.Calendar;

public final class MonthView extends com.haibin.calendarview.MonthView {
    /**
     * The class's own dot paint, set up in onPreviewHook; its colour is set again for each day
     * from getSchemeColor.
     */
    public final Paint schemePaint;
    public int radius;

    public MonthView(Context context2) {
        super(context2);
        schemePaint = new Paint();
    }

    @Override
    public void onLoopStart(int width, int height) {
    }

    @Override
    public void onPreviewHook() {
        // For example, a 100 by 80 cell gives 80 / 5 = 16, then 16 * 2 = 32 px.
        this.radius = (Math.min(mItemWidth, mItemHeight) / 5) * 2;
        // Only the inherited mSchemePaint's style changes; the dots here are drawn with
        // schemePaint instead.
        mSchemePaint.setStyle(Paint.Style.STROKE);

        mCurDayTextPaint.setFakeBoldText(false);
        mSelectTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);


        // These same values are applied again on every preview hook, so repeated calls leave the
        // paint unchanged.
        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setFakeBoldText(false);

    }

    
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(calendar, "calendar");

        schemePaint.setColor(calendar.getSchemeColor());
        float cx = x + mItemWidth / 2;
        // The dot sits below the cell centre by mCurDayTextPaint's current text size, so changing that size moves
        // the dot.
        float cy = y + mItemHeight / 2 + mCurDayTextPaint.getTextSize();
        // The 6 px radius is fixed and does not scale with the cell size.
        canvas.drawCircle(cx, cy, 6f, schemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSchedule) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        float cx = x + mItemWidth / 2;
        float cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, radius, this.mSelectedPaint);
        // The circle above is already drawn with mSelectedPaint, so this recolouring only affects
        // later uses of schemePaint.
        schemePaint.setColor(calendar.getSchemeColor());
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean isSchedule, boolean isSelected) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // The text baseline comes from the library's mTextBaseLine, offset by the cell's top y.
        float baselineY = mTextBaseLine + y;
        int centerX = x + mItemWidth / 2;
        // Selection takes precedence over isSchedule. Scheduled and plain days differ only in mSchemeTextPaint
        // versus mCurMonthTextPaint for in-month days that are not today.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baselineY, mSelectTextPaint);
        } else if (isSchedule) {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : (calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint));
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : (calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint));
        }
    }
}
