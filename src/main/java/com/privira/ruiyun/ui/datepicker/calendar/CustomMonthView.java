/*
 * Draws each day cell of the calendar library's month view. A selected day gets a filled circle,
 * and today gets a light grey circle when not selected. A day carrying a scheme gets a white badge
 * at the top right holding its scheme text, plus a dot near the bottom. Each cell shows the day
 * number above its lunar or solar-term text. The constructor converts sizes from dp to pixels, and
 * onPreviewHook sets the circle radius from the cell size before cells are drawn. The inherited
 * text paints are recoloured for every cell by weekend and current-month rules.
 */
package com.privira.ruiyun.ui.datepicker.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.MonthView;

import com.haibin.calendarview.Calendar;

/**
 * 自定义日历 月视图
 */
public class CustomMonthView extends MonthView {

    /**
     * Circle radius in pixels for the selected and today circles, set in onPreviewHook.
     */
    public int mRadius;

    /**
     * Shadows the inherited field of the same name: this paint draws the badge text, while
     * super.mSchemeTextPaint draws day numbers.
     */
    public Paint mSchemeTextPaint = new Paint();
    public Paint mSolarTermPaint = new Paint();
    public Paint mSchemeDotPaint = new Paint();
    public Paint todayCirclePaint = new Paint();//今日背景
    public Paint mSchemeBackgroundPaint = new Paint();//默认标记背景

    public float mSchemeRadius;//默认标记背景半径
    public int mSchemeMargin;//默认标记背景内边距（外边护）
    public float mDotRadius;//默认标记红点 半径
    public float mSchemeTextBaseline;//默认标记内文字的基线


    public CustomMonthView(Context context) {
        super(context);        
        mSchemeTextPaint.setTextSize(dp(context, 8));
        mSchemeTextPaint.setColor(0xffffffff);
        mSchemeTextPaint.setAntiAlias(true);
        mSchemeTextPaint.setFakeBoldText(true);

        mSolarTermPaint.setColor(0xff489dff);
        mSolarTermPaint.setAntiAlias(true);
        mSolarTermPaint.setTextAlign(Paint.Align.CENTER);

        mSchemeBackgroundPaint.setAntiAlias(true);
        mSchemeBackgroundPaint.setStyle(Paint.Style.FILL);
        mSchemeBackgroundPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBackgroundPaint.setFakeBoldText(true);
        mSchemeBackgroundPaint.setColor(0xFfffffff);

        todayCirclePaint.setAntiAlias(true);
        todayCirclePaint.setStyle(Paint.Style.FILL);
        todayCirclePaint.setColor(0xffeaeaea);

        mSchemeDotPaint.setAntiAlias(true);
        mSchemeDotPaint.setStyle(Paint.Style.FILL);
        mSchemeDotPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeDotPaint.setColor(0xffff0000);//默认标记红点 颜色
        mSchemeRadius = dp(getContext(), 7);//默认标记背景半径
        mSchemeMargin = dp(getContext(), 3);//默认标记背景内边距（外边护）
        mDotRadius = dp(context, 2);

        // The metrics come from mSchemeBackgroundPaint, whose text size is not set here, rather
        // than from the 8 dp badge text paint.
        Paint.FontMetrics fontMetrics = mSchemeBackgroundPaint.getFontMetrics();
        //基线中间点的y轴计算公式
        mSchemeTextBaseline = mSchemeRadius - fontMetrics.descent
                + (fontMetrics.bottom - fontMetrics.top) / 2 + dp(getContext(), 1);
    }

    @Override
    public void onPreviewHook() {
        mSolarTermPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        // Integer division runs first, so a 100 px cell gives 100 / 11 = 9, then 9 * 5 = 45 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        //底部标记圆点
        if (isSelected(calendar)) {
            // The dot colour is reassigned for every cell, overriding the red set in the
            // constructor. It is white on the selected circle and grey elsewhere.
            mSchemeDotPaint.setColor(0xFFFFFFFF);
        } else {
            mSchemeDotPaint.setColor(0xff888888);
        }
        // With mSchemeMargin at 6 px, the dot centre sits 18 px above y + mItemHeight.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - mSchemeMargin * 3, mDotRadius, mSchemeDotPaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, this.mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Raises the day number by a sixth of the cell height; with a 60 px cell it sits at y - 10
        // plus the baseline, and the lunar line at y + 6 plus the baseline.
        int top = y - mItemHeight / 6;
        //今日背景
        // Draw the background color for the current day
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, cy, mRadius, todayCirclePaint);
        }
        if (hasScheme) {
            // The badge circle's centre is at x + width - margin - radius / 2. The badge text uses
            // the default left alignment and starts at x + width - margin - radius.
            canvas.drawCircle(x + mItemWidth - mSchemeMargin - mSchemeRadius / 2,
                    y + mSchemeMargin + mSchemeRadius, mSchemeRadius, mSchemeBackgroundPaint);
            mSchemeTextPaint.setColor(calendar.getSchemeColor());
            canvas.drawText(calendar.getScheme(), x + mItemWidth - mSchemeMargin - mSchemeRadius,
                    y + mSchemeMargin + mSchemeTextBaseline, mSchemeTextPaint);
        }

        // The paints are shared by all cells, so both branches set all six colours. Without the
        // reset branch, weekend blue would carry into later weekday cells.
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {//周六、周日
            mCurMonthTextPaint.setColor(0xff489dff);
            mCurMonthLunarTextPaint.setColor(0xff489dff);
            // The super qualifier is needed because this class's own field of the same name
            // shadows the inherited paint.
            super.mSchemeTextPaint.setColor(0xff489dff);
            mSchemeLunarTextPaint.setColor(0xff489dff);
            this.mOtherMonthLunarTextPaint.setColor(0xff489dff);
            mOtherMonthTextPaint.setColor(0xff489dff);
        } else {
            mCurMonthTextPaint.setColor(0xff333333);
            mCurMonthLunarTextPaint.setColor(0xffcfcfcf);
            super.mSchemeTextPaint.setColor(0xff333333);
            mSchemeLunarTextPaint.setColor(0xffcfcfcf);
            mOtherMonthTextPaint.setColor(0xffe1e1e1);
            this.mOtherMonthLunarTextPaint.setColor(0xffe1e1e1);
        }

        // Priority is selected, then scheme, then plain; only the plain branch gives today its own
        // paints.
        if (isSelected) {//选中日期的文字
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    (top + mTextBaseLine),
                    mSelectTextPaint);
            canvas.drawText(calendar.getLunar(),
                    cx,
                    y + mItemHeight / 10 + mTextBaseLine,
                    mSelectedLunarTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    (top + mTextBaseLine),
                    calendar.isCurrentMonth() ? super.mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(),
                    cx,
                    y + mItemHeight / 10 + mTextBaseLine,
                    TextUtils.isEmpty(calendar.getSolarTerm()) ? mSchemeLunarTextPaint : mSolarTermPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    (top + mTextBaseLine),
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(),
                    cx,
                    y + mItemHeight / 10 + mTextBaseLine,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : calendar.isCurrentMonth() ? TextUtils.isEmpty(calendar.getSolarTerm()) ? mCurMonthLunarTextPaint : mSolarTermPaint : this.mOtherMonthLunarTextPaint);
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel for non-negative values, so 7 dp at
     * density 2.75 is 19.25 + 0.5 = 19.75, which becomes 19.
     */
    public static int dp(Context context, float value) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (value * density + 0.5F);
    }
}
