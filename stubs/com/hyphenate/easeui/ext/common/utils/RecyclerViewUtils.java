// Stand-in for the chat kit's RecyclerViewUtils (easeui ext module, not in the tree): which rows of
// a list are on screen.
package com.hyphenate.easeui.ext.common.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtils {
    /** First and last visible positions, or {-1, -1} without a linear layout manager. */
    public static int[] rangeMeasurement(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return new int[]{-1, -1};
        }
        LinearLayoutManager linear = (LinearLayoutManager) manager;
        return new int[]{linear.findFirstVisibleItemPosition(), linear.findLastVisibleItemPosition()};
    }
}
