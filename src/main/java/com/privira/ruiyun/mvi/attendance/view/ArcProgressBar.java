package com.privira.ruiyun.mvi.attendance.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The open arc of the attendance data card, drawn as a 270-degree ring opening at the bottom: the
 * finished part (the share of normal days or people, 0 to 100) in green from the left end, the
 * rest of the track in the unfinished colour.
 */
public class ArcProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public ArcProgressBar(Context context) {
        this(context, null);
    }

    public ArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
        trackPaint.setColor(Color.parseColor("#FFEFF0F1"));
        progressPaint.set(trackPaint);
        progressPaint.setColor(Color.parseColor("#FF69D17B"));
    }

    /**
     * Percent of the arc drawn as finished; values outside 0..100 are clamped.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setUnfinishedStrokeColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = trackPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(bounds, 135f, 270f, false, trackPaint);
        if (progress > 0) {
            canvas.drawArc(bounds, 135f, 270f * progress / 100f, false, progressPaint);
        }
    }
}
