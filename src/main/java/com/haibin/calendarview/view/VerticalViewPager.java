/*
 * Vertical pager built on the horizontal ViewPager. While vertical is on, touch coordinates are
 * swapped and rescaled before the base class sees them, so an up-down drag reads as a side swipe.
 * setVertical installs DefaultTransformer so pages are drawn moving vertically.
 */
package com.haibin.calendarview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 垂直方向ViewPager
 */
public class VerticalViewPager extends ViewPager {
    public boolean vertical;

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // vertical starts true, but no transformer is attached until setVertical is called.
        this.vertical = true;
    }

    /**
     * Mutates and returns the same event; e.g. on a 400×800 view, (100, 400) becomes (200, 200).
     * Applying it twice gives back the original point.
     */
    public final MotionEvent swapXY(MotionEvent ev) {
        float width = (float)this.getWidth();
        float height = (float)this.getHeight();
        float newX = ev.getY() / height * width;
        float newY = ev.getX() / width * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!this.vertical) {
            return super.onInterceptTouchEvent(ev);
        }

        boolean intercept = super.onInterceptTouchEvent(this.swapXY(ev));
        // 恢复原始坐标
        this.swapXY(ev);
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!this.vertical) {
            return super.onTouchEvent(ev);
        } else {
            // Unlike the intercept path, the swapped coordinates are not put back here.
            return super.onTouchEvent(this.swapXY(ev));
        }
    }

    public final void setVertical(boolean vertical) {
        this.vertical = vertical;
        if (VerticalViewPager.this.vertical) {
            this.setPageTransformer(true, new DefaultTransformer());
        } else {
            this.setPageTransformer(false, (PageTransformer)null);
        }

    }
}
