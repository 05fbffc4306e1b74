/*
 * ViewPager that decides on each touch event whether paging may run, using flags read from the
 * current page item of a PagerController adapter. shouldHandleTouch refreshes the cached page and
 * flags on every event and tracks whether a gesture counts as active. Both touch entry points
 * catch IllegalArgumentException from the base pager, report it and return false.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.huawei.hwmfoundation.hook.annotation.TimeConsume;
import com.huawei.hwmsdk.enums.CpuLevel;

import adapter.PagerController;
import app.conference.util.ConfShareHelper;
import app.dialog2.ConfUIConfig;
import app.conf.view2.VideoStateProbe;
import app.conf.util.CpuLevelUtil;
import app.log3.CrashReporter;

public class ZoomViewPager extends ViewPager {

    public static final String TAG = ZoomViewPager.class.getSimpleName();

    public VideoStateProbe currentPage = null;
    public boolean isTouchActive = false;

    public boolean pageZoomable = false;
    public boolean pageScrollable = false;
    public boolean pageSwipeable = false;

    public boolean isFrozen = false;

    public ZoomViewPager(Context context) {
        super(context);
    }

    public ZoomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When the height mode is not EXACTLY, the pager is made square from its measured width, so a
     * 720 px width gives 720 by 720.
     */
    @Override
    @TimeConsume(limit = 500)
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            return;
        }

        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }

    /**
     * Returns true, leaving the base pager in charge, when the adapter is not a PagerController or
     * has no page at the current index. Otherwise it needs a meeting that has not ended, at least
     * one page flag set, and an active touch.
     */
    public final boolean shouldHandleTouch(MotionEvent ev) {
        boolean isZoomAble = false;

        if (!(getAdapter() instanceof PagerController)) {
            return true;
        }

        VideoStateProbe page = ((PagerController) getAdapter()).getPageItem(getCurrentItem());
        if (page == null) {
            return true;
        }
        currentPage = page;
        pageZoomable = currentPage.isHandUp();
        pageScrollable = currentPage.isLoading();
        pageSwipeable = currentPage.isAudioMuted();
        isFrozen = ConfUIConfig.getInstance().isConfEnded();

        int action = (ev.getAction() & MotionEvent.ACTION_MASK);
        switch (action) {
            // DOWN and MOVE mark the touch active. A second finger clears it for that event only,
            // since the next MOVE sets it again.
            case MotionEvent.ACTION_DOWN:
                isTouchActive = true;
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // 放大缩小
                isTouchActive = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                isTouchActive = true;
                break;
            default:
                break;
        }
        isZoomAble = pageZoomable || pageScrollable || pageSwipeable;
        return !isFrozen && isZoomAble && isTouchActive;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Interception is skipped when the CPU level is not above super-low while sharing is
        // active.
        if (CpuLevelUtil.isCpuLevelAbove(CpuLevel.CALL_CPU_LEVEL_SUPER_LOW) == true || ConfShareHelper.isShareActive() == false) {
            try {
                boolean isZoom = false;
                if (shouldHandleTouch(ev)) {
                    isZoom = super.onInterceptTouchEvent(ev);
                }
				return isZoom;
            } catch (IllegalArgumentException e) {
                CrashReporter.reportWarning(TAG, e.toString());
                return false;
            }

        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Uses the same gate as interception but without the CPU or sharing check.
        try {
            boolean isZoom = false;
            if (shouldHandleTouch(ev)) {
                isZoom = super.onTouchEvent(ev);
            }
            return isZoom;
        } catch (IllegalArgumentException e) {
            CrashReporter.reportWarning(TAG, e.toString());
            return false;
        }
    }
}
