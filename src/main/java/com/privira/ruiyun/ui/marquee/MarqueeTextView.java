package com.privira.ruiyun.ui.marquee;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * One line of text that scrolls in from the right edge and out past the left one; when it has
 * passed, the complete listener is told (the system notice bar then shows the next notice).
 */
public class MarqueeTextView extends View {
    /** Scroll speed in pixels a second. */
    private static final float SPEED = 120f;

    public interface OnMarqueeCompleteListener {
        void onMarqueeComplete();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private float offset;
    private ValueAnimator animator;
    private OnMarqueeCompleteListener completeListener;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF333333"));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    public void setMarqueeCompleteListener(OnMarqueeCompleteListener listener) {
        completeListener = listener;
    }

    public void setText(String value) {
        text = value == null ? "" : value;
        offset = 0;
        invalidate();
    }

    public float getTextWidth() {
        return paint.measureText(text);
    }

    public void startScroll() {
        stopScroll();
        final float from = getWidth();
        final float to = -getTextWidth();
        animator = ValueAnimator.ofFloat(from, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration((long) ((from - to) / SPEED * 1000));
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && completeListener != null) {
                    completeListener.onMarqueeComplete();
                }
            }
        });
        animator.start();
    }

    public void restartScroll() {
        startScroll();
    }

    public void stopScroll() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        offset = 0;
        invalidate();
    }

    public void pauseScroll() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resumeScroll() {
        if (animator == null) {
            startScroll();
        } else {
            animator.resume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = (getHeight() - fm.bottom - fm.top) / 2f;
        canvas.drawText(text, offset, baseline, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int height = (int) Math.ceil(fm.bottom - fm.top) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }
}
