package com.privira.ruiyun.ui.datepicker.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.jvm.internal.Intrinsics;

import v4.Calendar;

public final class MonthView extends com.haibin.calendarview.MonthView {
    public final Paint schemePaint;
    public int radius;

    public MonthView(Context context2) {
        super(context2);
        schemePaint = new Paint();
    }

    @Override
    public void q(int width, int height) {
    }

    @Override
    public void r() {
        // Integer division happens first. For example, min 100 gives 20*2 = 40, and any min below
        // 5 gives 0.
        this.radius = (Math.min(q, p) / 5) * 2;
        h.setStyle(Paint.Style.STROKE);

        l.setFakeBoldText(false);
        k.setFakeBoldText(false);
        b_3.setFakeBoldText(false);
        j.setFakeBoldText(false);
        c.setFakeBoldText(false);


        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setFakeBoldText(false);

    }

    
    @Override
    public void v(Canvas canvas, Calendar calendar, int x, int y) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(calendar, "calendar");

        schemePaint.setColor(calendar.getSchemeColor());
        float cx = x + q / 2;
        // The dot sits below the cell centre by l's current text size, so changing that size moves
        // the dot.
        float cy = y + p / 2 + l.getTextSize();
        canvas.drawCircle(cx, cy, 6f, schemePaint);
    }

    @Override
    public boolean w(Canvas canvas, Calendar calendar, int x, int y, boolean isSchedule) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        float cx = x + q / 2;
        float cy = y + p / 2;
        // The circle is drawn before schemePaint is recoloured. The new colour affects only later
        // draws, not this one.
        canvas.drawCircle(cx, cy, radius, this.i);
        schemePaint.setColor(calendar.getSchemeColor());
        return false;
    }

    @Override
    public void x(Canvas canvas, Calendar calendar, int x, int y, boolean isSchedule, boolean isSelected) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        float baselineY = r + y;
        int centerX = x + q / 2;
        // Selection takes precedence over isSchedule. Scheduled and plain days differ only in j
        // versus b_3 for in-month days that are not today.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baselineY, k);
        } else if (isSchedule) {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baselineY, calendar.isCurrentDay() ? l : (calendar.isCurrentMonth() ? j : c));
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baselineY, calendar.isCurrentDay() ? l : (calendar.isCurrentMonth() ? b_3 : c));
        }
    }
}
