/*
 * Draws a pulsing placeholder rectangle on a canvas for a host view. A looping animator swings
 * progress between 0.5 and 1. Each update stores the value and asks the host to redraw, and
 * drawRect turns progress into paint alpha. Nothing is painted until drawRectangle is set. The
 * host supplies the paint colour and, through valueSet, decides whether a restart is allowed.
 */
package ui.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.animation.LinearInterpolator;

public class ShimmerDrawable implements ValueAnimator.AnimatorUpdateListener {

    private static final long ANIMATION_DURATION = 750;

    /**
     * Latest animated value, used as a fraction of the maximum alpha.
     */
    public float progress;
    public LinearGradient gradient;
    public Paint paint;
    public float widthRatio = 1.0f;
    public float heightRatio = 1.0f;
    public boolean drawGradient = false;
    public boolean drawRectangle = false;
    public int cornerRadius = 0;
    public ShimmerHost host;


    public ShimmerDrawable(ShimmerHost host) {
        this.host = host;
        // The animator is built here but not started; restartAnimation starts it.
        initPaint();
    }

    public ValueAnimator animator;

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        host.setRectColor(paint);
        createAnimator(0.5f, 1.0f, ValueAnimator.INFINITE);
    }

    public void drawRect(Canvas canvas, float l, float t, float r, float b) {
        // Vertical inset on each side: a 100 px tall canvas at heightRatio 0.6 leaves 20 px above
        // and below.
        float rectHeight = canvas.getHeight() * (1f - heightRatio) / 2;
        // Alpha follows progress, so the looping animation keeps it between 22 and 44 out of 255.
        paint.setAlpha((int) (progress * 44.0f));

        if (drawGradient) {
            applyGradient(canvas.getWidth() * widthRatio);
        }

        if (drawRectangle) {
            // The right edge is the scaled canvas width less r, while l and t shift the left and
            // top edges.
            RectF shape = new RectF(l + 0, rectHeight + t, canvas.getWidth() * widthRatio - r, canvas.getHeight() - rectHeight - b);
            canvas.drawRoundRect(shape, cornerRadius, cornerRadius, paint);
        }
    }

    public final void applyGradient(float newWidth) {
        // Built once with the width of the first call, so later width changes need
        // invalidateGradient.
        if (gradient == null) {
            gradient = new LinearGradient(
                    0, 0, newWidth, 0,
                    paint.getColor(), ShimmerColors.LIGHT_GRAY, Shader.TileMode.MIRROR);
        }
        paint.setShader(gradient);
    }

    public void draw(Canvas canvas) {
        drawRect(canvas, 0, 0, 0, 0);
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.removeUpdateListener(this);
            animator.cancel();
        }
        progress = 0;
    }

    public void setDrawGradient(boolean newDrawGradient) {
        drawGradient = newDrawGradient;
    }

    /**
     * Reverse repeat mode makes the value run back and forth instead of jumping back to from.
     */
    public final void createAnimator(float from, float to, int repeatCount) {
        animator = ValueAnimator.ofFloat(from, to);
        animator.setRepeatCount(repeatCount);
        animator.setDuration(ANIMATION_DURATION);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this);
    }

    public void setCornerRadius(int newCornerRadius) {
        cornerRadius = newCornerRadius;
    }

    public void restartAnimation() {
        // Skipped while the host reports valueSet; initPaint replaces both the paint and the
        // animator before the new one starts.
        if (animator != null && !host.valueSet()) {
            animator.cancel();
            initPaint();
            animator.start();
        }

    }

    public void setHeightRatio(float heightRatio) {
        this.heightRatio = clamp(heightRatio);
    }

    public void invalidateGradient() {
        gradient = null;
        restartAnimation();
    }

    public void fadeOutAnimation() {
        if (animator != null) {
            animator.cancel();
            // Fades once from wherever progress stands down to zero, without repeating.
            createAnimator(progress, 0f, 0);
            animator.start();
        }
    }

    public void setWidthRatio(float newWidthRatio) {
        widthRatio = clamp(newWidthRatio);
    }

    public final float clamp(float value) {
        if (value > 1f) {
            return 1f;
        }

        if (value < 0f) {
            return 0f;
        }

        return value;
    }

    public void setDrawRectangle(boolean drawRectangle) {
        this.drawRectangle = drawRectangle;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        progress = (float) valueAnimator.getAnimatedValue();
        host.invalidate();
    }
}
