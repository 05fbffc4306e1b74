/*
 * Draws a month grid for the haibin CalendarView, taking each day's look from the shared
 * CalendarDataManager singleton instead of from the flags the library passes in. onPreviewHook
 * sizes the highlight circle from the cell size, and then onDrawDay does all the drawing, because
 * the selected, text and scheme hooks draw nothing. The manager's selected calendar gets a filled
 * circle with mSelectTextPaint, days in the manager's date list use schemePaint, and all other
 * days use textPaint. Days after today in the current month stay blank. When the manager has no
 * selected calendar, no day is drawn at all.
 */
package com.privira.ruiyun.ui.datepicker.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Calendar;

import com.haibin.calendarview.CalendarUtil;
import com.haibin.calendarview.CalendarDataManager;

public class ImCustomMonthView extends com.haibin.calendarview.MonthView {
    /**
     * Set in onPreviewHook and 0 before it first runs.
     */
    public int radius;
    /**
     * Used for days found in CalendarDataManager's date list; textPaint is used for all other
     * unselected days.
     */
    public Paint schemePaint = new Paint();
    public Paint textPaint = new Paint();

    public ImCustomMonthView(Context context) {
        super(context);
        this.schemePaint.setAntiAlias(true);
        this.schemePaint.setStyle(Paint.Style.FILL);
        this.schemePaint.setTextAlign(Paint.Align.CENTER);
        this.schemePaint.setColor(-16509401);
        this.schemePaint.setFakeBoldText(false);
        this.schemePaint.setTextSize(CalendarUtil.dipToPx(context, 15.0f));
        this.textPaint.setAntiAlias(true);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setColor(-4078391);
        this.textPaint.setFakeBoldText(false);
        this.textPaint.setTextSize(CalendarUtil.dipToPx(context, 15.0f));
        // mSelectTextPaint is inherited; its colour is not set here, so it keeps whatever the base
        // class gives it.
        this.mSelectTextPaint.setAntiAlias(true);
        this.mSelectTextPaint.setStyle(Paint.Style.FILL);
        this.mSelectTextPaint.setTextAlign(Paint.Align.CENTER);
        this.mSelectTextPaint.setFakeBoldText(false);
        this.mSelectTextPaint.setTextSize(CalendarUtil.dipToPx(context, 15.0f));
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, com.haibin.calendarview.Calendar calendarEntity, int x, int y, boolean isSelected) {
        return true;
    }

    @Override
    public void onPreviewHook() {
        // Integer division comes first: a cell of 80 by 60 gives 60 / 11 = 5, then 5 * 5 = 25, a
        // little under half the smaller side.
        this.radius = (Math.min(mItemWidth, mItemHeight) / 11) * 5;
    }

    @Override
    public void onDrawText(Canvas canvas, com.haibin.calendarview.Calendar calendarEntity, int x, int y, boolean hasScheme, boolean isSelectDay) {
    }

    @Override
    public void onDrawDay(Canvas canvas, com.haibin.calendarview.Calendar calendarEntity, int x, int y, boolean hasScheme) {
        // mItemWidth / 2 is integer division, so an odd width puts the centre half a pixel to the
        // left.
        float cx = (mItemWidth / 2) + x;
        float cy = (mItemHeight / 2) + y;
        // A fresh Calendar is read for every cell, in the default time zone, so "today" follows
        // the device clock.
        Calendar instance = Calendar.getInstance();
        // MONTH is zero-based, so 1 is added to compare with getMonth().
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);
        // Days after today in the current month are left blank.
        if (calendarEntity.getYear() == year && calendarEntity.getMonth() == month && calendarEntity.getDay() > day) {
            return;
        }
        // The selection comes from the singleton, not from the view's own state, so the singleton
        // must be updated for a new selection to show.
        com.haibin.calendarview.Calendar selectedCalendar = CalendarDataManager.getInstance().getSelectedCalendar();
        if (selectedCalendar == null) {
            return;
        }
        // Matching depends on the library Calendar's equals, the same test hasScheme uses.
        if (selectedCalendar.equals(calendarEntity)) {
            canvas.drawCircle(cx, cy, this.radius, this.mSelectedPaint);
            canvas.drawText(String.valueOf(calendarEntity.getDay()), cx, y + mTextBaseLine, this.mSelectTextPaint);
        } else if (hasScheme(calendarEntity)) {
            canvas.drawText(String.valueOf(calendarEntity.getDay()), cx, y + mTextBaseLine, this.schemePaint);
        } else {
            canvas.drawText(String.valueOf(calendarEntity.getDay()), cx, y + mTextBaseLine, this.textPaint);
        }
    }

    @Override
    public void onDrawScheme(Canvas canvas, com.haibin.calendarview.Calendar calendarEntity, int x, int y) {
    }

    /**
     * Scans the manager's whole date list for each drawn day and returns true on the first equal
     * entry; an empty list gives false.
     */
    public final boolean hasScheme(com.haibin.calendarview.Calendar calendarEntity) {
        for (com.haibin.calendarview.Calendar scheme : CalendarDataManager.getInstance().getDates()) {
            if (calendarEntity.equals(scheme)) {
                return true;
            }
        }
        return false;
    }
}
