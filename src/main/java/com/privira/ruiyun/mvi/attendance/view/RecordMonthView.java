package com.privira.ruiyun.mvi.attendance.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;

import v4.a_2;

public final
class RecordMonthView extends MonthView {

    public int selectedRadius;

    public RecordMonthView(Context context) {
        super(context);
    }


    @Override
    public void q(int w, int h) {

    }

    @Override
    public void r() {
        // Integer division happens before doubling: a minimum of 100 gives 40, but 52 gives 20
        // rather than 20.8.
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
    public void v(Canvas canvas, a_2 calendar, int x, int y) {
        int cx = x + q / 2;
        // 6 and 5 are raw canvas pixels, not density-scaled values.
        float cy = y + p / 2 + l.getTextSize() - 5;
        canvas.drawCircle(cx, cy, 6, h);

    }

    @Override
    public boolean w(Canvas canvas, a_2 calendar, int x, int y, boolean hasScheme) {
        int cx = x + q / 2;
        int cy = y + p / 2;
        canvas.drawCircle(cx, cy, selectedRadius, i);
        return true;
    }

    /**
     * Paint precedence: selected first, then today, then current-month days (j with a scheme, b_3
     * without), and c for days outside this month.
     */
    @Override
    public void x(Canvas canvas, a_2 calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        float top = y + r;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentDay() ? l : calendar.isCurrentMonth() ? j : c);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top, calendar.isCurrentDay() ? l : calendar.isCurrentMonth() ? b_3 : c);
        }
    }
}
