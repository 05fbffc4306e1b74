/*
 * Spaces out items in a RecyclerView grid: each column takes its share of the horizontal gap, and
 * every row after the first gets a top gap.
 */
package com.privira.ruiyun.mvi.renlario;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final String tag = "GridSpaceItemDecoration";

    public int spanCount;
    public int verticalSpacing;
    public int spacing;

    public GridSpaceItemDecoration(int spanCount, int verticalSpacing, int spacing) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.spacing = spacing;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int pos = parent.getChildAdapterPosition(view);
        // Integer division; with spanCount 3 and spacing 30, columns 0, 1 and 2 get left 0, 10, 20
        // and right 20, 10, 0, so every item gives up 20 in all.
        outRect.left = pos % spanCount * spacing / spanCount;//按列均分item的左间距
        outRect.right = spacing - (pos % spanCount + 1) * spacing / spanCount;//按列均分item的右间距
        // Positions below spanCount are the first row, which keeps a top offset of 0.
        if (pos >= spanCount) {//控制行距
            outRect.top = verticalSpacing;
        }
    }
}
