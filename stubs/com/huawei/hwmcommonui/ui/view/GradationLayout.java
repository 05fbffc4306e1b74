// Stand-in for the meeting SDK's common UI widget com.huawei.hwmcommonui.ui.view.GradationLayout (the SDK is not served): a plain FrameLayout.
package com.huawei.hwmcommonui.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public class GradationLayout extends android.widget.FrameLayout {
    public GradationLayout(Context context) {
        super(context);
    }

    public GradationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int colorStart;
    private int colorEnd;
    private boolean showGradation = true;

    public void setColorStart(int colorStart) {
        this.colorStart = colorStart;
        invalidate();
    }

    public void setColorEnd(int colorEnd) {
        this.colorEnd = colorEnd;
        invalidate();
    }

    public void showGradation() {
        showGradation = true;
        invalidate();
    }

    public void hideGradation() {
        showGradation = false;
        invalidate();
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        if (showGradation && (colorStart != 0 || colorEnd != 0)) {
            android.graphics.Paint paint = new android.graphics.Paint();
            paint.setShader(new android.graphics.LinearGradient(0, 0, 0, getHeight(), colorStart, colorEnd,
                    android.graphics.Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
        super.dispatchDraw(canvas);
    }
}
