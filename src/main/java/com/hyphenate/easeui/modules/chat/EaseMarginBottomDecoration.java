/*
 * Adds extra space under the last item of a RecyclerView, so that the final row does not sit flush
 * with the bottom edge.
 */
package com.hyphenate.easeui.modules.chat;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.utils.EaseCommonUtils;

public class EaseMarginBottomDecoration extends RecyclerView.ItemDecoration {
    /**
     * Zero or negative means no margin was given, and it is replaced by 15dp on first use.
     */
    private int bottomMargin = 0;

    public EaseMarginBottomDecoration(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public EaseMarginBottomDecoration() {
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();
        // Only the item at the last adapter position gets a bottom offset; every other item keeps
        // the offsets set by super.
        if (pos == count - 1) {
            if (bottomMargin <= 0) {
                // Converts 15dp to pixels once and stores it in the field, so later calls reuse
                // the stored value instead of converting again.
                bottomMargin = (int) EaseCommonUtils.dip2px(parent.getContext(), 15);
            }
            // 处于最后一个的时候增加底部间距变量 bottomMargin
            outRect.bottom = bottomMargin;
        }
    }
}
