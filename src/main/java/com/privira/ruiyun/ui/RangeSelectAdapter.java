/*
 * Backs a list of half-hour meeting slots in which the user picks one contiguous run. Slot index i
 * starts at hour i/2, plus 30 minutes when i is odd. When the calendar is today, slots that have
 * already started are greyed out and ignore taps. Rows whose slot is in usedIndexes show as taken,
 * with their booker and a status badge. Every other row toggles selection. selectedIndexes is kept
 * sorted so the click handlers can test the ends of the run, selectItem and deselectItem rebind
 * the tapped row, and getSelectedIndexes hands the caller a sorted copy.
 */
package com.privira.ruiyun.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.toast.AppToastUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemMeetingRangeSelectBinding;
import com.wuhanyixing.ruiyun.R;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.dialog.MeetingTimeSlot;

public final class RangeSelectAdapter extends BaseQuickAdapter<MeetingTimeSlot, RangeSelectAdapter.VH> {

    /**
     * Slots passed to the constructor; the slot index of each one is copied into usedIndexes.
     */
    public final List<MeetingTimeSlot> itemRanges;
    /**
     * Chosen slot indexes in ascending order. It is reassigned to a new list on each change and on
     * each unselected-row tap, so hold no reference to it; read it through getSelectedIndexes.
     */
    public ArrayList<Integer> selectedIndexes;
    public final List<Integer> initialSelection;
    public final Calendar calendar;

    /**
     * Slot indexes that render as taken and ignore clicks, whether or not they are also selected.
     */
    public ArrayList<Integer> usedIndexes;

    /**
     * Either list may be null: a null selection starts empty and null ranges mark no slot as
     * taken. The seed selection is sorted because the deselect rule compares against the first and
     * last entries. A null calendar turns off the past-slot check.
     */
    public RangeSelectAdapter(List<MeetingTimeSlot> itemRanges, List<Integer> initialSelection, Calendar calendar) {
        super();
        selectedIndexes = new ArrayList<>();

        this.usedIndexes = new ArrayList<>();

        this.itemRanges = itemRanges;
        this.initialSelection = initialSelection;
        this.calendar = calendar;

        if (initialSelection != null) {
            selectedIndexes.addAll(initialSelection);
            Collections.sort(selectedIndexes);
        }

        if (itemRanges != null) {
            for (MeetingTimeSlot usedTimeRange : itemRanges) {
                this.usedIndexes.add(usedTimeRange.getSlotIndex());
            }
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position, MeetingTimeSlot meetingTimeSlot) {
        if (meetingTimeSlot == null) return;

        // first half-hour slot that can still be chosen today, -1 when the day is not today
        final int currentTimeRange;
        if (calendar != null && DateUtils.helper.isToday(calendar)) {
            // Worked example: at 9:20 this gives 9*2+1 = 19, so slot 18 (9:00~9:30) is past and 19
            // is the first slot that can be picked. At 9:45 it gives (9+1)*2 = 20. At exactly 9:30
            // it still gives 19.
            if (Calendar.getInstance().get(Calendar.MINUTE) <= 30) {
                currentTimeRange = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 2 + 1;
            } else {
                currentTimeRange = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) * 2;
            }
        } else {
            currentTimeRange = -1;
        }

        final int itemRange = meetingTimeSlot.getSlotIndex();

        var timeRangeTv = holder.getBinding().timeRangeTv;

        // Even index 2h reads h:00~h:30 and odd index 2h+1 reads h:30~(h+1):00; for example, 20
        // gives 10:00~10:30 and 21 gives 10:30~11:00.
        timeRangeTv.setText(itemRange % 2 == 0
                ? (DateUtils.helper.formatTime(itemRange / 2, 0) + "~" + DateUtils.helper.formatTime(itemRange / 2, 30))
                : (DateUtils.helper.formatTime(itemRange / 2, 30) + "~" + DateUtils.helper.formatTime(itemRange / 2 + 1, 0)));

        // Holders are recycled, so each branch sets the check icon, badges, booker text and click
        // listener itself; a null listener makes the row ignore taps.
        if (currentTimeRange != -1 && itemRange < currentTimeRange) {
            timeRangeTv.setTextColor(Color.parseColor("#C1C4C9"));
            holder.getBinding().checkImg.setImageResource(R.drawable.app_icon_check_box_disable);
            holder.getBinding().hasPassCtv.setVisibility(View.VISIBLE);
            holder.getBinding().hasPassCtv.setText("时间已过期");
            holder.getBinding().hasUsedCtv.setVisibility(View.GONE);
            holder.getBinding().usedByTv.setText("");
            holder.getBinding().rootLayout.setOnClickListener(null);
        } else {
            // The taken test comes before the selection test, so a taken slot that is also
            // selected still shows disabled. Status 1 and status 2 each get their own badge text
            // and colours, and any other status hides both badges.
            if (usedIndexes.contains(itemRange)) {
                holder.getBinding().checkImg.setImageResource(R.drawable.app_icon_check_box_disable);
                holder.getBinding().usedByTv.setText(meetingTimeSlot.getUsedBy());
                if (meetingTimeSlot.getStatus() == 1) {
                    holder.getBinding().hasPassCtv.setVisibility(View.GONE);
                    holder.getBinding().hasUsedCtv.setVisibility(View.VISIBLE);
                    holder.getBinding().hasUsedCtv.setText("审批中");
                    holder.getBinding().hasUsedCtv.setBackgroundColor(Color.parseColor("#FFF7ED"));
                    holder.getBinding().hasUsedCtv.setBorderColor(Color.parseColor("#FFCE90"));
                    holder.getBinding().hasUsedCtv.setTextColor(Color.parseColor("#FFA93B"));
                } else if (meetingTimeSlot.getStatus() == 2) {
                    holder.getBinding().hasPassCtv.setVisibility(View.GONE);
                    holder.getBinding().hasUsedCtv.setText("已预定");
                    holder.getBinding().hasUsedCtv.setVisibility(View.VISIBLE);
                    holder.getBinding().hasUsedCtv.setBackgroundColor(Color.parseColor("#EDF7FF"));
                    holder.getBinding().hasUsedCtv.setBorderColor(Color.parseColor("#CDE2F7"));
                    holder.getBinding().hasUsedCtv.setTextColor(Color.parseColor("#1B92FF"));
                } else {
                    holder.getBinding().hasUsedCtv.setVisibility(View.GONE);
                    holder.getBinding().hasPassCtv.setVisibility(View.GONE);
                }
                holder.getBinding().rootLayout.setOnClickListener(null);
            } else if (selectedIndexes.contains(itemRange)) {
                holder.getBinding().checkImg.setImageResource(R.drawable.app_icon_check_box_selected);
                holder.getBinding().hasPassCtv.setVisibility(View.GONE);
                holder.getBinding().hasUsedCtv.setVisibility(View.GONE);
                holder.getBinding().usedByTv.setText("");
                holder.getBinding().rootLayout.setOnClickListener(v -> {
                    //只能从两头选择，中间取消需要阻止
                    //拿到目前要取消的index，还有已经排序好的list，比较他们是否是第一个和最后一个
                    var isFirst = itemRange == selectedIndexes.get(0);
                    var isLast = itemRange == selectedIndexes.get(selectedIndexes.size() - 1);
                    // Example: with [18, 19, 20] selected, tapping 19 is refused with a toast,
                    // while tapping 18 leaves [19, 20]. A lone selected slot is both first and
                    // last, so it can always be cleared.
                    if (!isFirst && !isLast) {
                        AppToastUtils.show("请选择连续区间");
                        return;
                    }
                    // The icon changes at once, and deselectItem then rebinds the row through
                    // notifyItemChanged.
                    holder.getBinding().checkImg.setImageResource(R.drawable.app_icon_check_box_unselected);
                    deselectItem(itemRange);
                });
            } else {
                holder.getBinding().checkImg.setImageResource(R.drawable.app_icon_check_box_unselected);
                holder.getBinding().hasPassCtv.setVisibility(View.GONE);
                holder.getBinding().hasUsedCtv.setVisibility(View.GONE);
                holder.getBinding().usedByTv.setText("");
                holder.getBinding().rootLayout.setOnClickListener(v -> {
                    //可以分为三种情况
                    //1. 第一次选择
                    //2. 选择头部
                    //3. 选择尾部
                    //4. 选择中间部分(不行)
                    // drop slots that have already passed from the selection
                    ArrayList<Integer> validIndexes = new ArrayList<>();
                    // currentTimeRange was captured when the row was bound; when it is -1, every
                    // index passes this filter.
                    for (Integer index : selectedIndexes) {
                        if (index >= currentTimeRange) {
                            validIndexes.add(index);
                        }
                    }
                    selectedIndexes = validIndexes;
                    // Neighbours are looked up by slot index, and any slot is accepted while
                    // the filtered selection is empty.
                    var isFirst = selectedIndexes.contains(itemRange - 1);
                    var isLast = selectedIndexes.contains(itemRange + 1);
                    // Example: with [19, 20] selected, tapping 18 or 21 is accepted and tapping 23
                    // is refused.
                    if (!isFirst && !isLast && !selectedIndexes.isEmpty()) {
                        AppToastUtils.show("请选择连续区间");
                        return;
                    }

                    holder.getBinding().checkImg.setImageResource(R.drawable.app_icon_check_box_selected);
                    selectItem(itemRange);
                });
            }
            // Resets the grey text that a recycled row may carry from the past-slot branch.
            timeRangeTv.setTextColor(Color.parseColor("#333D46"));
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    /**
     * Duplicates are ignored. The list is re-sorted after each change so the first/last rule in
     * the click handler holds, and the row that shows the slot index passed in is rebound.
     */
    public final void selectItem(int position) {
        if (!selectedIndexes.contains(position)) {
            selectedIndexes.add(position);
            selectedIndexes = new ArrayList<>(selectedIndexes);
            Collections.sort(selectedIndexes);
            // notifyItemChanged takes an adapter row, not a slot index, so the slot is mapped
            // through rowOf.
            notifyItemChanged(rowOf(position));
        }
    }

    /**
     * Works like selectItem: an index that is not selected is ignored, the list stays sorted, and
     * the row that shows the slot is rebound.
     */
    public final void deselectItem(int position) {
        if (selectedIndexes.contains(position)) {
            // Boxing makes remove drop the matching value; remove(int) would treat position as a
            // list index.
            selectedIndexes.remove(Integer.valueOf(position));
            selectedIndexes = new ArrayList<>(selectedIndexes);
            Collections.sort(selectedIndexes);
            notifyItemChanged(rowOf(position));
        }
    }

    /**
     * Linear search for the first row whose slot index matches. When none matches, the slot index
     * itself is returned, which equals the row when the rows hold consecutive slots starting at 0.
     */
    private int rowOf(int slotIndex) {
        for (int row = 0; row < getItems().size(); row++) {
            if (getItems().get(row).getSlotIndex() == slotIndex) {
                return row;
            }
        }
        return slotIndex;
    }

    /**
     * Returns a sorted copy, so callers can change it without touching the adapter's selection.
     */
    public final List<Integer> getSelectedIndexes() {
        List<Integer> sorted = new ArrayList<>(selectedIndexes);
        Collections.sort(sorted);
        return sorted;
    }

    /**
     * Inflates the row without attaching it to parent, because RecyclerView attaches item views
     * itself.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemMeetingRangeSelectBinding binding;

        public VH(ViewGroup parent, ItemMeetingRangeSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public VH(ViewGroup parent) {
            this(parent, ItemMeetingRangeSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public final ItemMeetingRangeSelectBinding getBinding() {
            return this.binding;
        }
    }
}
