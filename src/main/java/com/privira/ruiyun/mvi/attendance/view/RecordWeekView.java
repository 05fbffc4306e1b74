package com.privira.ruiyun.mvi.attendance.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.WeekView;

import v4.a_2;

public final class RecordWeekView extends WeekView {

    public int selectedRadius;

    public RecordWeekView(Context context) {
        super(context);
    }

    @Override
    public void q() {
        // Same rounding as the month view: a minimum of 100 gives 40, and 52 gives 20.
        selectedRadius = Math.min(q, p) / 5 * 2;
        l.setFakeBoldText(false);
        k.setFakeBoldText(false);
        b_3.setFakeBoldText(false);
        j.setFakeBoldText(false);
        c.setFakeBoldText(false);

        h.setAntiAlias(true);
        h.setStyle(Paint.Style.FILL);
        h.setTextAlign(Paint.Align.CENTER);
        h.setFakeBoldText(false);

    }

    @Override
    public void v(Canvas canvas, a_2 calendar, int x) {
        int cx = x + q / 2;
        // The dot's y adds getY(), the view's position within its parent. 6 and 5 are raw pixels.
        float cy = getY() + p / 2 + l.getTextSize() - 5;
        canvas.drawCircle(cx, cy, 6, h);
    }

    @Override
    public boolean w(Canvas canvas, a_2 calendar, int x, boolean hasScheme) {
        int cx = x + q / 2;
        int cy = p / 2;
        canvas.drawCircle(cx, cy, selectedRadius, i);
        return true;
    }

    /**
     * There is no other-month paint here. Selected uses k, today uses l, and other days use j with
     * a scheme and b_3 without.
     */
    @Override
    public void x(Canvas canvas, a_2 calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        float top = this.r;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentDay() ? l : j);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentDay() ? l : b_3);
        }
    }

}
