package com.privira.ruiyun.mvi.renlario.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.privira.ruiyun.databinding.ItemMeetingRecordTitleBinding;
import com.privira.ruiyun.mvi.renlario.model.MeetingVideoRecordShare;

/**
 * The header row of the record-share list (MeetingShareRecordActivity): one item, the share whose
 * records the list shows, set by setShare when the share loads.
 */
public final class MeetingTitleAdapter extends BaseSingleItemAdapter<MeetingVideoRecordShare, MeetingTitleAdapter.VH1> {

    public static final class VH1 extends RecyclerView.ViewHolder {
        public final ItemMeetingRecordTitleBinding binding;

        public VH1(ViewGroup parent) {
            this(ItemMeetingRecordTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH1(ItemMeetingRecordTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final void setShare(MeetingVideoRecordShare share) {
        setItem(share);
    }

    @Override
    protected VH1 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH1(parent);
    }

    @Override
    protected void onBindViewHolder(VH1 holder, MeetingVideoRecordShare item) {
    }
}
