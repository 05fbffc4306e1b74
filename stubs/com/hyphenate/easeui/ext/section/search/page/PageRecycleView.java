// Stand-in for the chat kit's PageRecycleView (easeui ext module, not in the tree): a list that asks
// for the next page when it is scrolled to its end.
package com.hyphenate.easeui.ext.section.search.page;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PageRecycleView extends RecyclerView {
    public interface OnLoadMoreHandler {
        boolean isListEnd(int position);

        void loadMore();
    }

    private OnLoadMoreHandler handler;

    public PageRecycleView(Context context) {
        this(context, null);
    }

    public PageRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && handler != null && !recyclerView.canScrollVertically(1)
                        && !handler.isListEnd(recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount())) {
                    handler.loadMore();
                }
            }
        });
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        this.handler = handler;
    }
}
