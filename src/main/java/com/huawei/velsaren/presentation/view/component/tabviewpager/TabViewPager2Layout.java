/*
 * Combines a TabLayout, a divider line and a ViewPager2, all inflated from one layout, and links
 * tabs to pages through a TabLayoutMediator. The mediator is attached when the view joins a window
 * and detached when it leaves, so setAdapter must run before attachment. Tab content comes from
 * the adapter's onConfigureTab. The registered PageChangeListener hears of a page change in two
 * ways: a tab click, or a page selected while a user drag is in progress. setAdapter also sets tab
 * visibility and the offscreen page limit from the item count.
 */
package com.huawei.velsaren.presentation.view.component.tabviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.hwmsdk.R;

public class TabViewPager2Layout extends LinearLayout {
    public static final String TAG = TabViewPager2Layout.class.getSimpleName();

    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public TabLayoutMediator tabLayoutMediator;
    /**
     * Becomes true when a drag starts and false only when scrolling returns to idle, so it stays
     * true while a dragged page settles.
     */
    public boolean scrolling;
    public View splittingLine;

    public PageChangeListener pageChangeListener;

    public TabViewPager2Layout(Context context) {
        super(context);
        initView();
    }

    public TabViewPager2Layout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TabViewPager2Layout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return viewPager.getAdapter();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // attach and detach are paired here so the mediator is never attached twice;
        // TabLayoutMediator.attach throws if it is already attached or if the ViewPager2 still has
        // no adapter.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.attach();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
    }

    /**
     * Forwards the clicked tab's position to the listener, whether or not the page actually
     * changes.
     */
    private void handleTabClick(int position, View view) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(position);
        }
    }

    /**
     * Runs once per position each time the mediator rebuilds tabs. With an adapter of any other
     * type, tabs are left unconfigured and get no click listener.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        if (viewPager.getAdapter() instanceof TabPager2Adapter) {
            TabPager2Adapter adapter = (TabPager2Adapter) viewPager.getAdapter();
            adapter.onConfigureTab(tab, position);
            // position is captured per tab, so a click reports the index the tab had when it was
            // built.
            tab.view.setOnClickListener(e -> handleTabClick(position, e));
        }
    }

    /**
     * The child views must be looked up before the mediator is created, since it keeps references
     * to tabLayout and viewPager. The mediator is only built here; attaching waits for
     * onAttachedToWindow.
     */
    public final void initView() {
        inflate(getContext(), R.layout.velsaren_view_pager_tabs_layout, this);
        tabLayout = findViewById(R.id.pager_tabs_layout);
        splittingLine = findViewById(R.id.splitting_line);
        viewPager = findViewById(R.id.ViewPager2_layout);
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, pos) -> configureTab(tab, pos));
        registerPageCallback();
    }

    /**
     * The callback notifies only while scrolling is true, so a selection made through
     * setCurrentItem with no drag in progress is not reported.
     */
    public final void registerPageCallback() {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager2.SCROLL_STATE_DRAGGING:
                        scrolling = true;
                        break;
                    case ViewPager2.SCROLL_STATE_IDLE:
                        scrolling = false;
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onPageSelected(int position) {
                if (scrolling && TabViewPager2Layout.this.pageChangeListener != null) {
                    pageChangeListener.onPageChanged(position);
                }
            }
        });
        setOverScrollModeExt();
    }

    /**
     * Does nothing until an adapter is set. Example: with 1 page the tabs and divider are hidden
     * and the limit is 1; with 3 pages the tabs are shown and the limit is 3, so every page stays
     * alive. A count of 0 falls back to the default limit because setOffscreenPageLimit rejects 0.
     */
    public void updateTabVisibility() {
        if (viewPager.getAdapter() != null) {
            boolean needTabs = viewPager.getAdapter().getItemCount() > 1;
            tabLayout.setVisibility(needTabs ? VISIBLE : GONE);
            splittingLine.setVisibility(needTabs ? VISIBLE : GONE);
            int itemCount = viewPager.getAdapter().getItemCount();
            viewPager.setOffscreenPageLimit(itemCount > 0 ? itemCount : ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        }
    }

    /**
     * Call this before the view is attached to a window, because the mediator's attach needs an
     * adapter on the ViewPager2.
     */
    public void setAdapter(TabPager2Adapter adapter) {
        viewPager.setAdapter(adapter);
        updateTabVisibility();
    }

    public void setCurrentItem(int currentItem, final boolean smoothScroll) {
        if (viewPager == null) {
            return;
        }
        // Posted to the ViewPager2's message queue, so the item is set after work already queued
        // there, such as a pending adapter update.
        viewPager.post(() -> TabViewPager2Layout.this.setCurrentItemInternal(currentItem, smoothScroll));
    }

    private void setCurrentItemInternal(int currentItem, final boolean smoothScroll) {
        if (viewPager != null) {
            viewPager.setCurrentItem(currentItem, smoothScroll);
        }
    }

    public void setOnPageChangeListener(@NonNull PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * A ViewPager2's first child is its internal RecyclerView; turning off its overscroll removes
     * the edge effect at the first and last pages.
     */
    public final void setOverScrollModeExt() {
        if (viewPager == null) {
            return;
        }
        View childView = viewPager.getChildAt(0);
        if (childView instanceof RecyclerView) {
            childView.setOverScrollMode(OVER_SCROLL_NEVER);
        }
    }

    public interface PageChangeListener {
        void onPageChanged(int position);
    }
}
