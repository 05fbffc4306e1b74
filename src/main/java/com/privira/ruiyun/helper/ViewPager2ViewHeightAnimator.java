/*
 * Resizes a ViewPager2 so its height matches the measured height of the page being scrolled to.
 * setViewPager moves the one shared pageChangeCallback onto the new pager and off the old one.
 * Each onPageScrolled then calls updateHeightForPage, which finds the pager's inner
 * LinearLayoutManager and the item view at that position. After a 100 ms delay it measures that
 * view and writes the height into the pager's layout params. Nothing happens until a pager is set,
 * because findLinearLayoutManager returns null without one.
 */
package com.privira.ruiyun.helper;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * 用于控制 ViewPager2 中的每个 ViewHolder 的高度设置
 */
public final class ViewPager2ViewHeightAnimator {
    public ViewPager2 viewPager;
    /**
     * ViewPager2 calls onPageScrolled on every frame of a scroll, so a delayed height update is
     * queued on each frame, for the first page then visible.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            updateHeightForPage(position);
        }
    };

    /**
     * The layout manager, or null, is returned to the caller. If no view exists yet at the
     * position, nothing is scheduled.
     */
    public final LinearLayoutManager updateHeightForPage(int position) {
        LinearLayoutManager layoutManager = findLinearLayoutManager();
        if (layoutManager != null) {
            View itemView = layoutManager.findViewByPosition(position);
            if (itemView == null) return layoutManager;

            // The delay runs the measurement after the current scroll frame. viewPager is read
            // again inside the lambda because setViewPager may have replaced or cleared it in the
            // meantime.
            itemView.postDelayed(() -> {
                if (viewPager != null) {
                    int h = measureViewHeight(itemView);

                    ViewGroup.LayoutParams params = viewPager.getLayoutParams();
                    params.height = h;
                    viewPager.setLayoutParams(params);
                    viewPager.invalidate();
                }
            }, 100);
        }
        return layoutManager;
    }

    /**
     * Width is pinned EXACTLY to the view's current width, and height is UNSPECIFIED, so the view
     * reports the full height its content needs at that width. A view not yet laid out has width 0
     * and is measured at zero width.
     */
    public final int measureViewHeight(View itemView) {
        int widSpec = View.MeasureSpec.makeMeasureSpec(itemView.getWidth(), View.MeasureSpec.EXACTLY);
        int heiSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        itemView.measure(widSpec, heiSpec);
        // the message is built but not used
        new StringBuilder().append("getMeasuredViewHeightFor: ").append(itemView.getMeasuredHeight());
        return itemView.getMeasuredHeight();
    }

    /**
     * The equality check keeps a repeated call with the same pager from registering the callback
     * twice. Passing null only detaches from the old pager.
     */
    public final void setViewPager(ViewPager2 viewPager) {
        if (!Objects.equals(this.viewPager, viewPager)) {
            if (this.viewPager != null) {
                this.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            }

            this.viewPager = viewPager;

            if (viewPager != null) {
                viewPager.registerOnPageChangeCallback(pageChangeCallback);
            }
        }
    }

    /**
     * Returns null when there is no pager, when its first child is not a RecyclerView, or when
     * that RecyclerView's layout manager is not a LinearLayoutManager.
     */
    @Nullable
    public final LinearLayoutManager findLinearLayoutManager() {
        View child = null;
        if (viewPager != null) child = viewPager.getChildAt(0);
        RecyclerView recyclerView;
        if (child instanceof RecyclerView) {
            recyclerView = (RecyclerView) child;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                return (LinearLayoutManager) layoutManager;
            }
        }
        return null;
    }
}
