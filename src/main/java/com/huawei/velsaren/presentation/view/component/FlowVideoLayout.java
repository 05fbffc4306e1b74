/*
 * Arranges video tiles in a near-square grid sized to the screen. setMaxChildCount derives the
 * column count, the row count and the size of the last row; the grid fields keep their 4 by 4
 * defaults until it runs. refreshLayout then measures the usable screen area through
 * initParentSize and computes one tile size, capping the ratio between sides at 1.75. It resizes
 * this view to the whole grid, pads the parent for the status bar, and resizes or hides each tile
 * through updateChildVisibility. onMeasure and onLayout then place the tiles row by row, centring
 * a short last row.
 */
package com.huawei.velsaren.presentation.view.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.conference.util.AppUtils;
import app.log3.CrashReporter;
import app.router.ActivityTracker;
import app.util3.MultiWindowModeUtils;
import app.util3.ScreenLayoutUtils;

import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmsdk.R;

import java.util.Map;

public class FlowVideoLayout extends ViewGroup {
    public static final String TAG = FlowVideoLayout.class.getSimpleName();
    /**
     * Tiles whose index in the id map is at or above this value are hidden.
     */
    public int maxChildCount = 8;
    public int rowNum = 4;
    public int columnNum = 4;
    /**
     * Number of tiles in the final row; it equals columnNum when that row is full.
     */
    public int lastRowCount = 4;
    public int parentWidth;
    public int parentHeight;
    public int childWidth = 0;
    public int childHeight = 0;
    /**
     * Set by refreshLayout: true in landscape, or when the width times 1.75 plus a 50dp dimension
     * exceeds the height.
     */
    public boolean fitInScreen = true;
    // Location buffer, not read in this class
    public final int[] location = new int[2];

    public FlowVideoLayout(Context context) {
        super(context);
    }

    public FlowVideoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowVideoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keys of videoIdMap are tile indexes 0 to size-1, and values are view ids looked up under
     * view. Ids with no matching view are skipped, so missing tiles do not shift the index limit.
     */
    public final void updateChildVisibility(View view, Map<Integer, Integer> videoIdMap) {
        for (int i = 0; i < videoIdMap.size(); i++) {
            View childView = view.findViewById(videoIdMap.get(i));
            if(childView == null){
                continue;
            }
            if (i < maxChildCount) {
                // Each visible tile gets the exact size computed by refreshLayout, which
                // measureChildren in onMeasure then applies.
                childView.setLayoutParams(new ViewGroup.LayoutParams(childWidth, childHeight));
                childView.setVisibility(View.VISIBLE);
            } else {
                childView.setVisibility(View.GONE);
            }
        }
    }

    public void refreshLayout(Activity activity, boolean landscape, View view,
        Map<Integer, Integer> videoIdMap) {
        if (activity == null) {
            CrashReporter.reportWarning(TAG, "activity is null");
            return;
        }
        int statusBarHeight = ScreenLayoutUtils.getStatusBarHeight(AppUtils.getApplication());
        // The status bar is only reserved for a square grid in portrait outside multi-window; in
        // every other case no top padding is added and the full height is used.
        if (landscape || columnNum != rowNum || MultiWindowModeUtils.isInMultiWindowMode()) {
            statusBarHeight = 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        initParentSize(landscape, statusBarHeight, displayMetrics);

        // Integer division may leave a few pixels unused; params below use childWidth * columnNum,
        // so the grid shrinks to fit whole tiles.
        childWidth = parentWidth / columnNum;
        childHeight = parentHeight / rowNum;
        // Example: portrait, parent 1080x2000, 2x2 grid gives 540x1000, then height is capped to
        // min(540*1.75, 1000) = 945. In landscape a square grid caps the width by height*1.75
        // instead, and a non-square grid caps the height by width/1.75.
        if (landscape) {
            if (columnNum != rowNum) {
                childHeight = (int) Math.min((double) childWidth / 1.75, childHeight);
            } else {
                childWidth = (int) Math.min((double) childHeight * 1.75, childWidth);
            }
        } else {
            childHeight = (int) Math.min((double) childWidth * 1.75, childHeight);
        }
        CrashReporter.reportInfo(TAG, " initChildViewSize childWidth : " + childWidth
            + " , childHeight : " + childHeight);
        fitInScreen = landscape
            || (parentWidth * 1.75 + getResources().getDimensionPixelSize(R.dimen.velsaren_dp_50)) > parentHeight;

        // This view must sit inside a RelativeLayout, or the cast fails.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        params.width = childWidth * columnNum;
        params.height = childHeight * rowNum;
        setLayoutParams(params);

        ((ViewGroup) getParent()).setPadding(0, statusBarHeight, 0, 0);
        updateChildVisibility(view, videoIdMap);
    }

    /**
     * set max child count
     * @param maxChildCount max child count
     */
    public void setMaxChildCount(int maxChildCount) {
        this.maxChildCount = maxChildCount;
        this.lastRowCount = 1;
        this.columnNum = 1;
        this.rowNum = 1;
        if (maxChildCount <= 0) {
            return;
        }
        while (maxChildCount > columnNum * columnNum) {
            columnNum++;
        }
        lastRowCount = maxChildCount % columnNum == 0 ? columnNum
            : maxChildCount % columnNum;
        rowNum = ((maxChildCount - lastRowCount) / columnNum) + 1;
    }

    public boolean isFitInScreen() {
        return fitInScreen;
    }

    public int getColumnNum() {
        return columnNum;
    }

    public int getRowNum() {
        return rowNum;
    }

    /**
     * Uses the measured content view of the resumed InMeetingActivity; the larger side becomes the
     * width in landscape and the height in portrait. It reports success only when both stored
     * sizes are non-zero, so initParentSize otherwise falls back to the display metrics.
     */
    public final boolean initParentInMultiWindow(boolean landScape) {
        Activity activity = ActivityTracker.getInstance().getResumeActivity();
        if ((activity instanceof InMeetingActivity) && activity.getWindow() != null) {
            View decorView = activity.getWindow().getDecorView();
            View contentView = decorView.findViewById(android.R.id.content);
            if (contentView != null) {
                if (landScape) {
                    parentHeight = Math.min(contentView.getMeasuredHeight(), contentView.getMeasuredWidth());
                    parentWidth = Math.max(contentView.getMeasuredHeight(), contentView.getMeasuredWidth());
                } else {
                    parentHeight = Math.max(contentView.getMeasuredHeight(), contentView.getMeasuredWidth());
                    parentWidth = Math.min(contentView.getMeasuredHeight(), contentView.getMeasuredWidth());
                }
                CrashReporter.reportInfo(TAG, " initParentInMultiWindow isLandScape : " + landScape
                    + " ,  parentHeight : " + parentHeight + " , parentWidth : " + parentWidth);
            }
            return parentHeight != 0 && parentWidth != 0;
        }
        return false;
    }

    /**
     * Outside a successful multi-window measurement, the status bar height passed in is subtracted
     * from the real display height. A shown navigation bar is subtracted from the height in
     * portrait; in landscape it is subtracted from the height when the bar is at the bottom and
     * from the width when it is at the side.
     */
    public final void initParentSize(boolean landscape, int statusBarHeight, DisplayMetrics displayMetrics) {
        if (MultiWindowModeUtils.isInMultiWindowMode() && initParentInMultiWindow(landscape)) {
            return;
        }

        if (ScreenLayoutUtils.isNavigationBarShown(AppUtils.getApplication())) {
            int navigationBarHeight = ScreenLayoutUtils.getNavigationBarHeight(AppUtils.getApplication());
            if (landscape) {
                parentHeight = displayMetrics.heightPixels - statusBarHeight;
                parentWidth = displayMetrics.widthPixels;
                if (ScreenLayoutUtils.isNavigationBarOnBottom(getContext())) {
                    parentHeight -= navigationBarHeight;
                } else {
                    parentWidth -= navigationBarHeight;
                }
            } else {
                parentHeight = displayMetrics.heightPixels - statusBarHeight - navigationBarHeight;
                parentWidth = displayMetrics.widthPixels;
            }
        } else {
            parentWidth = displayMetrics.widthPixels;
            parentHeight = displayMetrics.heightPixels - statusBarHeight;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Tiles are placed left to right using their measured size. Once left reaches this view's
        // width, a new row starts below.
        int childCount = getChildCount();
        int left = 0, top = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int childLeft = child.getMeasuredWidth();
            int childTop = child.getMeasuredHeight();

            if (left >= getWidth()) {
                left = 0;
                // Indexes in the last row start at maxChildCount - lastRowCount. They are shifted
                // by half the width of the empty columns; for example, with 3 columns, 2 tiles in
                // the last row and 300px tiles, that row starts at (3-2)*300/2 = 150.
                if (i >= maxChildCount - lastRowCount) {
                    left = (columnNum - lastRowCount) * childLeft / 2;
                }
                top += childTop;
            }
            child.layout(left, top, left + childLeft, top + childTop);
            left += childLeft;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured against their own layout params, which updateChildVisibility sets
        // to exact tile sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int h = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }
}
