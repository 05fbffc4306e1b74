/*
 * Base adapter for single-selection lists. Each bound item view is tagged with its position under
 * a fixed tag key, and one shared click listener is installed on every created holder. A click
 * moves the selection and then calls onItemClick. Subclasses create and bind rows and receive each
 * row's selected state in onBindItem.
 */
package com.privira.ruiyun.mvi.library.internal;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wuhanyixing.ruiyun.R;

public abstract class RadioRcvAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final int tagKey = R.id.mp_tag_key;
    /**
     * -1 means no row is selected.
     */
    public int selectedPosition = -1;
    public final View.OnClickListener clickListener = (v_) -> handleClick(RadioRcvAdapter.this, v_);

    public static final void handleClick(RadioRcvAdapter adapter, View it) {
        // A view without an Integer under this key, one never bound through onBindViewHolder, is
        // ignored.
        Object tag = it.getTag(adapter.tagKey);
        if (tag instanceof Integer) {
            int position = ((Number) tag).intValue();
            adapter.setSelection(position, true);
            adapter.onItemClick(it, position);
        }
    }

    public final void setSelection(int position, boolean notify) {
        // Choosing the current position again does nothing. With notify, the new row and the
        // previous row (if any) rebind so the highlight moves; for example, going from 2 to 5
        // rebinds 5 and then 2.
        if (position != this.selectedPosition) {
            int lastPosition = this.selectedPosition;
            this.selectedPosition = position;
            if (notify) {
                notifyItemChanged(position);
                if (lastPosition >= 0) {
                    notifyItemChanged(lastPosition);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The tag is set again on every bind because recycled views change position.
        holder.itemView.setTag(this.tagKey, Integer.valueOf(position));
        onBindItem(holder, position, position == this.selectedPosition);
    }

    public abstract void onBindItem(VH vh, int position, boolean isSelected);

    public abstract VH onCreateItem(ViewGroup parent, int viewType);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        VH holder = onCreateItem(parent, viewType);
        holder.itemView.setOnClickListener(this.clickListener);
        return holder;
    }

    public void onItemClick(View itemView, int position) {
        // Does nothing by default; subclasses react to item clicks.
    }

}
