/*
 * Keeps only the bottom system window inset for layout and records the left, top and right insets
 * in the insets array for other code to read. The fitSystemWindows path and the
 * onApplyWindowInsets path both store the three values and zero them before the parent class
 * applies the rest.
 */
package com.huawei.hwmchat.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import app.log3.CrashReporter;

/**
 * 只把底部的系统窗口inset交给父类处理，左、上、右的inset单独记录
 *
 */
public class ResizeRelativeLayout extends RelativeLayout {

    public static final String TAG = ResizeRelativeLayout.class.getSimpleName();

    // left, top, right的数组
    public int[] insets = new int[4];

    public ResizeRelativeLayout(Context context) {
        super(context);
    }

    public ResizeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ResizeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 记录左、上、右的inset并清零
     */
    @Override
    public final boolean fitSystemWindows(Rect insets) {
        // Example: insets of left 40, top 80, right 0 and bottom 120 store 40, 80 and 0, and pass
        // 0, 0, 0, 120 on. Only the bottom space is then applied to this layout.
        this.insets[0] = insets.left;
        this.insets[1] = insets.top;
        this.insets[2] = insets.right;
        insets.left = 0;
        insets.top = 0;
        insets.right = 0;
        return super.fitSystemWindows(insets);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        this.insets[0] = insets.getSystemWindowInsetLeft();
        this.insets[1] = insets.getSystemWindowInsetTop();
        this.insets[2] = insets.getSystemWindowInsetRight();
        CrashReporter.reportEvent(TAG," mInsets[0]: " + this.insets[0] + " mInsets[1]: " + this.insets[1] + " mInsets[2]: " + this.insets[2]);
        // A copy with only the bottom inset left is passed on, so the parent class lays out as if
        // the sides and top had no system windows.
        return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()));

    }
}
