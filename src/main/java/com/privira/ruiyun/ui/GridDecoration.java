/*
 * Spaces grid items so each column gets the same total horizontal inset and neighbouring columns
 * are exactly spacing apart, and puts topSpacing above every row except the first.
 */
package com.privira.ruiyun.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount; // 列数
    public final int spacing; // 间距
    public final int topSpacing; // 与上边的间距，px

    public GridDecoration(final int spanCount, final int spacing, final int verticalSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 获取view在adapter中的位置。
        final int position = parent.getChildAdapterPosition(view);
        // 我们的目的就是给item的左右设置边距就行。所以这里可以得到它在第几列
        final int column = position % spanCount;
        // 计算左右要偏移的距离
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing * (spanCount - 1 - column) / spanCount;
        // Positions below spanCount are the first row, which gets no top offset.
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
    }

}
