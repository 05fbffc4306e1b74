// Stand-in for the calendar view library's day-grid base (com.haibin.calendarview, not served): the paints and cell sizes its subclasses draw with.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected CalendarViewDelegate mDelegate;
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mSchemeLunarTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();
    protected List<Calendar> mItems = new ArrayList<>();
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    private float downX;
    private float downY;

    public BaseView(Context context) {
        super(context);
        float text = CalendarUtil.dipToPx(context, 14);
        float lunar = CalendarUtil.dipToPx(context, 10);
        init(mCurMonthTextPaint, 0xFF333333, text);
        init(mOtherMonthTextPaint, 0xFFE1E1E1, text);
        init(mCurMonthLunarTextPaint, 0xFFCFCFCF, lunar);
        init(mSelectedLunarTextPaint, Color.WHITE, lunar);
        init(mOtherMonthLunarTextPaint, 0xFFE1E1E1, lunar);
        init(mSchemeLunarTextPaint, 0xFFCFCFCF, lunar);
        init(mSchemeTextPaint, 0xFF333333, text);
        init(mSelectTextPaint, Color.WHITE, text);
        init(mCurDayTextPaint, 0xFF1677FF, text);
        init(mCurDayLunarTextPaint, 0xFF1677FF, lunar);
        init(mSchemePaint, 0xFFFF6B6B, text);
        mSchemePaint.setStyle(Paint.Style.FILL);
        init(mSelectedPaint, 0xFF1677FF, text);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mItemHeight = CalendarUtil.dipToPx(context, 52);
    }

    private static void init(Paint paint, int color, float size) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(size);
    }

    public void setup(CalendarViewDelegate delegate) {
        mDelegate = delegate;
        invalidate();
    }

    /** Cell sizes are known here; subclasses set up sizes that depend on them. */
    protected void onPreviewHook() {
    }

    protected void measureCells(int width) {
        mItemWidth = width / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
    }

    protected boolean isSelected(Calendar calendar) {
        return mDelegate != null && calendar.equals(mDelegate.selectedCalendar);
    }

    /** The delegate's scheme mark for the day is copied onto it, so drawing reads it from the day itself. */
    protected boolean applyScheme(Calendar calendar) {
        Calendar mark = mDelegate == null ? null : mDelegate.schemeOf(calendar);
        if (mark == null) {
            calendar.setScheme(null);
            calendar.setSchemeColor(0);
            return false;
        }
        calendar.setScheme(mark.getScheme());
        calendar.setSchemeColor(mark.getSchemeColor());
        return true;
    }

    /** The day under the touch point, or null. */
    protected abstract Calendar dayAt(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) < mItemWidth
                && Math.abs(event.getY() - downY) < mItemHeight) {
            Calendar day = dayAt(event.getX(), event.getY());
            if (day != null) {
                android.view.ViewParent parent = getParent();
                while (parent != null && !(parent instanceof CalendarView)) parent = parent.getParent();
                if (parent != null) {
                    ((CalendarView) parent).select(day, true);
                } else if (mDelegate != null) {
                    mDelegate.selectedCalendar = day;
                    invalidate();
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
