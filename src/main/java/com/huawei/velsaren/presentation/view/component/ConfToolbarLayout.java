/*
 * Lays out the visible children in one row. Each child gets an equal share of the inner width when
 * measuring, and the last visible child is stretched to the right edge when placing. onMeasure
 * measures each visible child against its share, picks a common size, and then measures every
 * visible child again, exactly at that size, through measureChildren. onLayout places them left to
 * right by measured width, starting from the padded top-left corner. Children that are GONE take
 * no share and no space, and exceptions thrown while measuring are reported as warnings instead of
 * being thrown.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.log3.CrashReporter;

public class ConfToolbarLayout extends ViewGroup {
    public static final String TAG = ConfToolbarLayout.class.getSimpleName();
    public ConfToolbarLayout(Context context) {
        super(context);
    }

    public ConfToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfToolbarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();
        int tempLeft = getPaddingLeft();
        int tempTop = getPaddingTop();
        int tempRight = getWidth() - getPaddingRight();
        // Finds the last child that is not GONE. The result is -1 when all children are GONE, and
        // the loop below then places nothing.
        int lastIndex = count - 1;
        while (lastIndex >= 0) {
            if (getChildAt(lastIndex).getVisibility() != View.GONE) {
                break;
            }

            lastIndex--;
        }

        // 遍历所有子例 进行布局
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            int layoutRight = tempLeft + child.getMeasuredWidth();
            // The last visible child ends at the right padding edge and absorbs any leftover
            // width. For example, with an inner width of 301 and three children of 100, the last
            // child spans 200 to 301.
            layoutRight = lastIndex == i ? tempRight : layoutRight;

            // 设置布局
            child.layout(tempLeft, tempTop, layoutRight, tempTop + child.getMeasuredHeight());
            // Advances by the measured width, not the stretched width, which differs only for the
            // last child.
            tempLeft += child.getMeasuredWidth();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 记录最大子例的尺寸
        int maxChildWidth = 0;
        int maxChildHeight = 0;

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom;

        int childrenCount = getChildCount();
        int visibleChildrenCount = 0;
        for (int i = 0; i < childrenCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            visibleChildrenCount++;
        }

        // This is an integer share of the inner width, and with no visible children the whole
        // width is used so nothing is divided by zero. For example, an inner width of 300 or 301
        // with 3 visible children gives 100 each.
        int childWidthSize = visibleChildrenCount != 0 ? widthSize / visibleChildrenCount : widthSize;

        // 先度量子例 再确定自身的宽 高
        for (int i = 0; i < childrenCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            try {

                // Each child sees its width share under the parent's width mode, and the full
                // inner height under the parent's height mode.
                measureChild(child, MeasureSpec.makeMeasureSpec(childWidthSize, widthMode),
                        MeasureSpec.makeMeasureSpec(heightSize, heightMode));
            } catch (Exception exception) {
                CrashReporter.reportWarning(TAG, "[onMeasureChild]: " + exception.toString());
            }
            // Tracks the largest measured width and height. If measuring threw, the child's
            // previous measurement is what gets read.
            maxChildWidth = maxChildWidth <= child.getMeasuredWidth() ? child.getMeasuredWidth() : maxChildWidth;
            maxChildHeight = maxChildHeight <= child.getMeasuredHeight() ? child.getMeasuredHeight() : maxChildHeight;
        }

        // Under EXACTLY each child's equal share of the given inner size replaces the largest child
        // size. The second pass then measures every child at that size.
        if (widthMode == MeasureSpec.EXACTLY) {
            maxChildWidth = childWidthSize;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            maxChildHeight = heightSize;
        }

        // 按统一尺寸度量子例
        measureChildren(childrenCount, maxChildWidth, maxChildHeight);
        // 确定自定义控件的宽、高
        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY ? widthSize : maxChildWidth * visibleChildrenCount) + paddingLeft + paddingRight,
                (heightMode == MeasureSpec.EXACTLY ? heightSize : maxChildHeight)+ paddingTop + paddingBottom);
    }

    /**
     * 以给定的宽、高精确度量所有可见子例
     * @param childCount 子例数目
     */
    public final void measureChildren(int childCount, int maxChildWidth, int maxChildHeight) {
        // Uses EXACTLY on both sides, so every visible child ends up the same size whatever it
        // reported in the first pass.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            try {
                int widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildWidth, MeasureSpec.EXACTLY);
                int heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);

                child.measure(widthMeasureSpec, heightMeasureSpec);
            } catch (Exception exception) {
                CrashReporter.reportWarning(TAG, "[onMeasure]: " + exception.toString());
            }
        }
    }
}
