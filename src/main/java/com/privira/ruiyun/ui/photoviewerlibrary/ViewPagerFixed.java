/*
 * A ViewPager that catches IllegalArgumentException from touch interception and handling, prints
 * the stack trace and reports the event as not taken.
 */
package com.privira.ruiyun.ui.photoviewerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerFixed extends ViewPager {

    // Swallows IllegalArgumentException thrown by ViewPager while handling touches.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Returning false on failure leaves the event to the child views.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // If this fails on a down event, false means the pager receives no further events of
            // that gesture.
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
