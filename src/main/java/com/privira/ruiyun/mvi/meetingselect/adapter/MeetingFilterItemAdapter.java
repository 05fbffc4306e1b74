package com.privira.ruiyun.mvi.meetingselect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemMeetingFilterBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * One single-choice grid of MeetingRoomMoreFilterDialog (capacity, video system, approval): the
 * selected label is highlighted; null selects nothing.
 */
public class MeetingFilterItemAdapter extends BaseQuickAdapter<String, MeetingFilterItemAdapter.VH> {

    private String selectedItem;

    public MeetingFilterItemAdapter() {
        super();
    }

    public void setSelectedItem(String item) {
        selectedItem = item;
        notifyDataSetChanged();
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    @Override
    public void onBindViewHolder(VH holder, int position, String item) {
        bindOption(holder.textView, item, item != null && item.equals(selectedItem));
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(ItemMeetingFilterBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /** Selected options are blue on light blue, the others dark on grey. */
    static void bindOption(TextView textView, String text, boolean selected) {
        textView.setText(text);
        textView.setTextColor(Color.parseColor(selected ? "#1B92FF" : "#333D46"));
        textView.setBackgroundColor(Color.parseColor(selected ? "#EDF7FF" : "#F5F6F7"));
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final ItemMeetingFilterBinding binding;
        public final TextView textView;

        public VH(ItemMeetingFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.textView = binding.getRoot().findViewById(R.id.filter_item_tv);
        }
    }
}
