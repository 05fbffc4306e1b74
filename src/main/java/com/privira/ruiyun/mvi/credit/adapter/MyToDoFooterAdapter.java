/*
 * Shows a single footer row. Two public fields control it, the empty-state background and the
 * container height, and they are read only at bind time. Changing either field takes effect on the
 * footer's next bind.
 */
package com.privira.ruiyun.mvi.credit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.wuhanyixing.ruiyun.R;

public final class MyToDoFooterAdapter extends BaseSingleItemAdapter<Object, MyToDoFooterAdapter.VH> {
    /**
     * Assigned straight to the layout params, so the value is in pixels, not dp.
     */
    public int footerHeight = 20;
    public boolean showEmptyState;

    @Override
    public void onBindViewHolder(VH holder, Object item) {
        View rlBg = holder.itemView.findViewById(R.id.empty_bg);
        if (this.showEmptyState) {
            rlBg.setVisibility(View.VISIBLE);
        } else {
            rlBg.setVisibility(View.GONE);
        }

        View llContainer = holder.itemView.findViewById(R.id.footer_ll);
        ViewGroup.LayoutParams params = llContainer.getLayoutParams();
        // Setting the params back, rather than only mutating them, requests a relayout with the
        // new height.
        params.height = this.footerHeight;
        llContainer.setLayoutParams(params);
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_my_to_do, parent, false);
        return new VH(view);
    }

    public MyToDoFooterAdapter() {
        super(null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public VH(View view) {
            super(view);
        }
    }
}
