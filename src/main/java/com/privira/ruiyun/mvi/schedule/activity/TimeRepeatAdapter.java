/*
 * Lists ScheduleRemindType options as single-choice rows. Each row shows the option's description
 * and a divider that is hidden on the last row, and only the row whose index equals
 * selectedPosition shows a check mark. The selection is a nullable index that callers set. The
 * adapter does not refresh rows itself, so a caller that changes it must notify the adapter before
 * the check marks move.
 */
package com.privira.ruiyun.mvi.schedule.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ViewItemScheduleTimeRepeatBinding;
import com.privira.ruiyun.mvi.schedule.model.ScheduleRemindType;

import visibility.ViewVisibility;

public final class TimeRepeatAdapter
        extends BaseQuickAdapter<ScheduleRemindType, TimeRepeatAdapter.TimeRepeatViewHolder> {
    /**
     * Null means no row is checked, and an index outside the list checks nothing.
     */
    public Integer selectedPosition;

    public TimeRepeatAdapter() {
        super();
    }

    public final Integer getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public static final class TimeRepeatViewHolder extends RecyclerView.ViewHolder {
        public final ViewItemScheduleTimeRepeatBinding binding;

        public TimeRepeatViewHolder(ViewGroup parent) {
            this(parent, ViewItemScheduleTimeRepeatBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                    false));
        }

        public TimeRepeatViewHolder(ViewGroup parent, ViewItemScheduleTimeRepeatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ViewItemScheduleTimeRepeatBinding getBinding() {
            return binding;
        }
    }

    @Override
    public TimeRepeatViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new TimeRepeatViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(TimeRepeatViewHolder vh, int position, ScheduleRemindType item) {
        // For a null item the method does nothing, so a recycled row keeps its previous text and
        // marks.
        if (item != null) {
            vh.getBinding().time.setText(item.getDesc());
            // Example: with 3 items, position 2 hides its divider, while positions 0 and 1 show
            // theirs.
            vh.getBinding().line.setVisibility(
                    position == getItems().size() - 1 ? ViewVisibility.gone() : ViewVisibility.visible());
            Integer selectedPosition = this.selectedPosition;
            if (selectedPosition == null || selectedPosition.intValue() != position) {
                vh.getBinding().check.setVisibility(ViewVisibility.gone());
            } else {
                vh.getBinding().check.setVisibility(ViewVisibility.visible());
            }
        }
    }
}
