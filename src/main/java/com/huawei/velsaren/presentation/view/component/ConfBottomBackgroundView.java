/*
 * Draws a diagonal linear gradient as a view background, sized from the default display rather
 * than from the view's own measured size. The Paint and gradient are built lazily in onDraw and
 * reused. setGradient rereads the display size, replaces the colours and shader, and redraws.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import app.log3.CrashReporter;

public class ConfBottomBackgroundView extends View {
    public static final String TAG = ConfBottomBackgroundView.class.getSimpleName();

    public Paint paint;
    public LinearGradient gradient;
    public int viewWidth;
    public int viewHeight;
    public int startColor = 0xFFFF8080;
    public int endColor = 0xFF8080FF;

    public ConfBottomBackgroundView(Context context) {
        super(context);
        updateScreenSize(context);
    }

    public ConfBottomBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateScreenSize(context);
    }

    /**
     * Stores the display size in pixels as the gradient and rectangle bounds and logs it. It is
     * called from both constructors and from setGradient.
     */
    public final void updateScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        viewWidth = size.x;
        viewHeight = size.y;
        CrashReporter.reportInfo(TAG, "mWidth: " + viewWidth + " mHeight: " + viewHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint == null) {
            paint = new Paint();
        }

        // Built only once here. Later size changes take effect only when setGradient rebuilds it,
        // because this branch no longer runs.
        if (gradient == null) {
            gradient = new LinearGradient(0, 0, viewWidth, viewHeight,
                    startColor, endColor, Shader.TileMode.CLAMP);
        }

        paint.setShader(gradient);
        // The rectangle spans the display size, so it may extend past the view bounds, where the
        // canvas clips it.
        canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
    }

    public void setGradient(int start, int end, Context context) {
        updateScreenSize(context);
        startColor = start;
        endColor = end;
        gradient = new LinearGradient(0, 0, viewWidth, viewHeight,
            start, end, Shader.TileMode.CLAMP);
        invalidate();
    }
}
