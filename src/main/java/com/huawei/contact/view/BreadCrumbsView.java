/*
 * Horizontal, scrollable breadcrumb trail built from a list of Tab objects, each drawn as a
 * BreadCrumbsItem. addTab and pushTab append and then call postRefresh, which rebuilds the row on
 * the main thread. appendTab, clearTabs and reverseTabs only change the list, so the screen
 * reflects them at the next postRefresh. A rebuild renumbers each tab's depth, marks the last one,
 * adds spacer views and scrolls to the end. A click on an earlier item arrives in onSuccess, which
 * cuts the trail after that tab, redraws the row and notifies the TabListener.
 */
package com.huawei.contact.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.huawei.hwmsdk.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.log3.CrashReporter;

import app.util3.ScreenLayoutUtils;

import callback.ResultCallback;

public class BreadCrumbsView extends FrameLayout implements ResultCallback {
    public static final String logTag = BreadCrumbsView.class.getSimpleName();
    public LinearLayout tabContainer;
    /**
     * Display order of the trail. Each tab's depth is its index here, and is rewritten on every
     * rebuild.
     */
    public List<Tab> tabs = new ArrayList<>();
    public HorizontalScrollView scrollView;
    public TabListener tabListener;

    public Context context;

    public final void init(Context context) {
        this.context = context;
        View view = View.inflate(context, R.layout.velsaren_breadcrumbs_container, null);
        tabContainer = view.findViewById(R.id.velsaren_breadcrombs_layout);
        scrollView = view.findViewById(R.id.horizontalscrollview);
        scrollView.setScrollBarSize(0);
        addView(view);
    }

    public BreadCrumbsView(Context context) {
        super(context);
        init(context);
    }

    public BreadCrumbsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BreadCrumbsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BreadCrumbsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * 刷新面包屑标签
     */
    private void refreshTabs(Boolean aBoolean) throws Throwable {
        // Every item view is recreated from tabs, so depth and isLast always match the current
        // list order.
        tabContainer.removeAllViews();
        int size = tabs.size();
        for (int i = 0; i < size; i++) {
            Tab tab = tabs.get(i);
            BreadCrumbsItem itemView = new BreadCrumbsItem(context);
            // onSuccess uses this depth to decide where to cut the list when the item is clicked.
            tab.setDepth(i);
            tab.setLast(i == (size - 1));
            itemView.setTabDept(tab);
            itemView.setBreadCrumbsItemCallback(this);
            itemView.measure(0, 0);
            tabContainer.addView(itemView);
        }
        scrollToEnd();
    }

    /**
     * 在面包屑后面添加标签
     */
    public final void addTab(Tab tab) {
        tabs.add(tab);

        postRefresh();
    }

    /**
     * 清除所有标签
     */
    public void clearTabs() {
        tabs.clear();
    }

    /**
     * 新建一个面包屑标签。
     *
     * @param label 标签文本
     * @param key   关键字
     */
    public void pushTab(String label, String key) {
        Tab tab = new Tab();
        tab.setLabel(label);
        tab.setKey(key);
        addTab(tab);
    }

    /**
     * 新建一个面包屑标签。
     *
     * @param label 标签文本
     * @param key   关键字
     */
    public void appendTab(String label, String key) {
        Tab tab = new Tab();
        tab.setLabel(label);
        tab.setKey(key);
        tabs.add(tab);
    }

    /**
     * 反向面包屑列表
     */
    public void reverseTabs() {
        if (tabs != null) {
            Collections.reverse(tabs);
        }
    }

    /**
     * 滚动到最后
     */
    public final void scrollToEnd() {
        // Width estimate: the natural widths of the items plus 32 dp. For items of 200, 300 and
        // 250 px at density 3, that is 750 + 96 = 846. On a 720-pixel screen the scroll target is
        // 126.
        int childCount = tabContainer.getChildCount();
        int measuredWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View view = tabContainer.getChildAt(i);
            view.measure(0, 0);
            measuredWidth += view.getMeasuredWidth();
        }
        measuredWidth += ScreenLayoutUtils.getDisplayDensity() * 32;

        int rewidth = ScreenLayoutUtils.getRealScreenWidth(context);
        int scrollWidth = measuredWidth - rewidth;

        View emptyOneView = new View(context);
        ViewGroup.LayoutParams leftParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
        leftParams.width = (int) (ScreenLayoutUtils.getDisplayDensity() * 16);
        emptyOneView.setLayoutParams(leftParams);

        View emptyTwoView = new View(context);
        ViewGroup.LayoutParams rightParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.width = (int) (ScreenLayoutUtils.getDisplayDensity() * 16);
        emptyTwoView.setLayoutParams(rightParams);
        // A 16 dp spacer is always inserted first. The trailing spacer is skipped when there is
        // exactly one item, and in that case the method returns before any scrolling.
        tabContainer.addView(emptyTwoView, 0);
        if (leftParams.width > 0) {
            if (childCount == 1) {
                return;
            }
            tabContainer.addView(emptyOneView);
        }

        // When the estimated width fits on the screen, the row is left unscrolled.
        if (rewidth >= measuredWidth) {

            return;
        }

        // The scroll is posted to the view's message queue, so it runs after the current pass that
        // added the child views.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(scrollWidth, 0);
            }
        }, 0);
    }

    public void setOnTabListener(TabListener listener) {
        tabListener = listener;
    }

    public final void postRefresh() {
        // refreshTabs runs later on the Android main thread. Any Throwable it raises is reported
        // as a warning instead of propagating.
        Observable.just(true).observeOn(AndroidSchedulers.mainThread()).subscribe((aBoolean) -> {
            refreshTabs(aBoolean);
        }, (throwable) -> {
           CrashReporter.reportWarning(logTag, throwable.toString());
        });
    }

    @Override
    public void onSuccess(Object obj) {
        if (obj instanceof Tab) {
            Tab tab = (Tab) obj;
            int tabIndex = tab.getDepth();
            // Depth must lie in 0..size-1. For example, depth 1 with 4 tabs keeps the first 2
            // tabs.
            if (tabIndex < 0 || tabIndex + 1 > tabs.size()) {

                return;
            }
            // tabs becomes a subList view of the first tabIndex + 1 entries of the previous list.
            tabs = tabs.subList(0, tabIndex + 1);

            postRefresh();

            // tabListener is called without a null check, so setOnTabListener must be called
            // before any item can be clicked.
            tabListener.onTabSelected(tab);
        }
    }

    @Override
    public void onFailed(int code ,String reason) {

    }

    public interface TabListener {
        void onTabSelected(Tab tab);
    }

    /**
     * key and label are set by the caller, while depth and isLast are overwritten by refreshTabs
     * on every rebuild.
     */
    public static class Tab {
        public String key;

        public String label;

        public int depth;

        public boolean isLast = false;

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }

        public int getDepth() {
            return depth;
        }

        public boolean isLast() {
            return isLast;
        }

        public void setLast(boolean last) {
            this.isLast = last;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setDepth(int depth) {
            this.depth = depth;
        }
    }
}
