package com.privira.ruiyun.mvi.meetingselect.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemMeetingFilterBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * The multi-choice device grid of MeetingRoomMoreFilterDialog: a click toggles an option, and the
 * selection goes in and out as the labels joined by commas (the form the room list splits).
 */
public class MeetingFilterMultiItemAdapter extends BaseQuickAdapter<String, MeetingFilterItemAdapter.VH> {

    private final TreeSet<Integer> selectedPositions = new TreeSet<>();

    public MeetingFilterMultiItemAdapter() {
        super();
    }

    public void toggleSelection(int position) {
        if (!selectedPositions.remove(position)) {
            selectedPositions.add(position);
        }
        notifyItemChanged(position);
    }

    /** Selects the options named in text (labels joined by commas); null or empty selects none. */
    public void restoreSelection(String text) {
        selectedPositions.clear();
        if (!TextUtils.isEmpty(text)) {
            List<String> items = getItems();
            for (String label : text.split(",")) {
                int position = items.indexOf(label);
                if (position >= 0) {
                    selectedPositions.add(position);
                }
            }
        }
        notifyDataSetChanged();
    }

    /** The selected labels in list order joined by commas, or null when none is selected. */
    public String getSelectedItemsText() {
        List<String> labels = new ArrayList<>();
        for (int position : selectedPositions) {
            labels.add(getItems().get(position));
        }
        return labels.isEmpty() ? null : TextUtils.join(",", labels);
    }

    @Override
    public void onBindViewHolder(MeetingFilterItemAdapter.VH holder, int position, String item) {
        MeetingFilterItemAdapter.bindOption(holder.textView, item, selectedPositions.contains(position));
    }

    @Override
    public MeetingFilterItemAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new MeetingFilterItemAdapter.VH(ItemMeetingFilterBinding.inflate(LayoutInflater.from(context), parent, false));
    }
}
