/*
 * Draws a ring-shaped progress indicator as two stroked arcs on a square view: a background arc of
 * bgSweep degrees and a progress arc of progressSweep degrees, both starting at startAngle.
 * initAttributes reads colors, angles, stroke width and progress values from XML attributes and
 * applies them to the two paints. onMeasure squares the view and fits arcBounds inside it.
 * setProgressNum starts ProgressAnimation, whose per-frame callback grows progressSweep toward its
 * final value, requests a redraw and, when both a TextView and a TextFormatter are set, rewrites
 * that label.
 */
package com.huawei.hwmcommonui.ui.view.circleprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.huawei.hwmsdk.R;

import app.ui.DensityUtil;

/**
 * 进度条
 *
 */

public class CircleProgressBar extends View {
    public Paint bgPaint; // 普通进度画笔
    public Paint progressPaint; // 当前进度画笔

    @ColorInt
    public int progressColor; // 当前进度 color

    @ColorInt
    public int bgColor; // 背景进度 color

    public float barWidth; // 笔宽

    public float startAngle; // 绘制的起始角度

    public float bgSweep; // 普通进度圆弧角度

    public float progressSweep; // 当前进度圆弧角度

    public float progressNum; // 当前进度值

    public float maxProgress; // 进度最大值

    /**
     * One instance is created in initAttributes and restarted by each setProgressNum call.
     */
    public ProgressAnimation animation;

    /**
     * Optional label; it is only written from the animation callback, so it never changes without
     * a setProgressNum call.
     */
    public TextView textView;

    /**
     * Has no setter here and is assigned directly through the public field; while it is null the
     * label is never updated.
     */
    public TextFormatter textFormatter;

    /**
     * Starts as an all-zero rectangle and is only filled in by onMeasure, so nothing visible is
     * drawn before the first measure pass.
     */
    public RectF arcBounds;

    /**
     * Preferred size of 58dp, used when the parent gives no exact size.
     */
    public int diameter;

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * The paints are first created with a 4 px stroke that is overwritten with barWidth at the
     * end. Absent attributes fall back to blue and light gray, a start angle of 0, a full 360
     * degree background, no initial progress arc, a 5dp stroke and a maximum of 100.
     */
    public final void initAttributes(Context context, @Nullable AttributeSet attrs) {
        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(4);
        bgPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4);
        progressPaint.setAntiAlias(true);
        animation = new ProgressAnimation();
        arcBounds = new RectF();
        diameter = DensityUtil.dp2px(58);

        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.velsaren_CircleProgressBar);
        progressColor = obtainStyledAttributes.getColor(R.styleable.velsaren_CircleProgressBar_velsaren_progress_color, getResources().getColor(R.color.velsaren_color_blue));
        bgColor = obtainStyledAttributes.getColor(R.styleable.velsaren_CircleProgressBar_velsaren_bg_color, getResources().getColor(R.color.velsaren_color_gray_cccccc));
        startAngle = obtainStyledAttributes.getFloat(R.styleable.velsaren_CircleProgressBar_velsaren_start_angle, 0);
        bgSweep = obtainStyledAttributes.getFloat(R.styleable.velsaren_CircleProgressBar_velsaren_bg_sweep_angle, 360);
        progressSweep = obtainStyledAttributes.getFloat(R.styleable.velsaren_CircleProgressBar_velsaren_progress_sweep_angle, 0);
        barWidth = obtainStyledAttributes.getDimension(R.styleable.velsaren_CircleProgressBar_velsaren_bar_width, DensityUtil.dp2px(5));
        progressNum = obtainStyledAttributes.getDimension(R.styleable.velsaren_CircleProgressBar_velsaren_progress, 0);
        maxProgress = obtainStyledAttributes.getDimension(R.styleable.velsaren_CircleProgressBar_velsaren_max_progress, 100);
        // The TypedArray is recycled only after every value has been copied into fields.
        obtainStyledAttributes.recycle();

        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(barWidth);

        bgPaint.setColor(bgColor);
        bgPaint.setStrokeWidth(barWidth);
    }

    /**
     * EXACTLY takes the parent's size, AT_MOST caps the default at it, and UNSPECIFIED keeps the
     * default; for example a 174 px default under AT_MOST 120 measures 120.
     */
    public final int measureSize(int defaultSize, int measureSpec) {
        int result = defaultSize;
        int specSize = MeasureSpec.getSize(measureSpec);
        int specMode = MeasureSpec.getMode(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, specSize);
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background arc is drawn first so the progress arc paints on top of it.
        canvas.drawArc(arcBounds, startAngle, bgSweep, false, bgPaint);
        canvas.drawArc(arcBounds, startAngle, progressSweep, false, progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureSize(diameter, widthMeasureSpec);
        int height = measureSize(diameter, heightMeasureSpec);
        // Both sides use the smaller dimension, so 200 x 150 becomes 150 x 150 and the ring stays
        // circular.
        int min = Math.min(width, height);
        setMeasuredDimension(min, min);
        // The rectangle is inset by half a stroke so the stroke stays inside the view: width 150
        // and barWidth 10 give 5..145. Below two stroke widths the previous rectangle is kept.
        if (getMeasuredWidth() >= 2 * barWidth) {
            arcBounds.set(barWidth / 2, barWidth / 2, getMeasuredWidth() - barWidth / 2f,
                    getMeasuredWidth() - barWidth / 2f);
        }
    }

    /**
     * Stores the target value and restarts the animation from zero; no duration is set here, so
     * the Animation default applies.
     */
    public void setProgressNum(float progressNum) {
        this.progressNum = progressNum;
        startAnimation(animation);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    /**
     * 自定义动画类
     */
    public class ProgressAnimation extends Animation {
        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // The sweep scales the final arc by the animation fraction: bgSweep 360, progressNum
            // 25 and maxProgress 100 give 45 degrees at interpolatedTime 0.5 and 90 at the end.
            progressSweep = interpolatedTime * bgSweep * progressNum / maxProgress;
            // postInvalidate can be called off the UI thread and leads to onDraw with the new
            // sweep.
            postInvalidate();
            if (textView != null && textFormatter != null) {
                textView.setText(textFormatter.format(interpolatedTime, progressNum, maxProgress));
            }
        }
    }

    /**
     * Receives the animation fraction from 0 to 1 together with the target and maximum, so a
     * caller can show an interpolated value while the arc grows.
     */
    public interface TextFormatter {
        String format(float factor, float progressNum, float maxProgress);
    }
}
