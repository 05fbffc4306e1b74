/*
 * Shows each item's show text in a row and tracks one selected position. Callers set that position
 * and then refresh the list. The selected row draws dark text and the others light grey. Rows are
 * created by inflating the item binding through the holder's mask constructor.
 */
package com.privira.ruiyun.mvi.messagecenter.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ViewItemScheduleTimeIntervalBinding;
import com.privira.ruiyun.ui.ItemShow;

import visibility.ViewVisibility;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimeIntervalAdapter<T extends ItemShow> extends BaseQuickAdapter<T, TimeIntervalAdapter.TimeIntervalViewHolder> {
    /**
     * Starts at 0, so the first row counts as selected until changed. -1 or an out-of-range value
     * highlights nothing. The setter does not refresh, so callers must notify.
     */
    public int selectedPosition;

    public static final class TimeIntervalViewHolder extends RecyclerView.ViewHolder {
        public final ViewItemScheduleTimeIntervalBinding binding;

        public TimeIntervalViewHolder(ViewGroup parent, ViewItemScheduleTimeIntervalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ViewItemScheduleTimeIntervalBinding getBinding() {
            return this.binding;
        }

        public TimeIntervalViewHolder(ViewGroup parent, ViewItemScheduleTimeIntervalBinding binding, int mask, DefaultConstructorMarker marker) {
            // Mask bit 2 inflates a new row from the parent's context without attaching it,
            // leaving attachment to RecyclerView.
            this(parent, (mask & 2) != 0 ? ViewItemScheduleTimeIntervalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }

    public TimeIntervalAdapter() {
        super();
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(TimeIntervalViewHolder holder, int position, T item) {
        if (item != null) {
            holder.getBinding().time.setText(item.getShowText());
            TextView textView = holder.getBinding().time;
            // "#333D46" is the selected colour; "#C1C4C9" is for every other row.
            textView.setTextColor(Color.parseColor(position == this.selectedPosition ? "#333D46" : "#C1C4C9"));
            // The divider is hidden after the last item.
            holder.getBinding().line.setVisibility(position == getItems().size() - 1 ? ViewVisibility.hidden() : ViewVisibility.visible());
        }
    }

    @Override
    public TimeIntervalViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Passing mask 2 with a null binding makes the holder inflate its own row.
        return new TimeIntervalViewHolder(parent, (ViewItemScheduleTimeIntervalBinding) null, 2, (DefaultConstructorMarker) null);
    }
}
