/*
 * Shows meeting attachments as image or video thumbnails in a list and, when built selectable,
 * lets the user tick items into a shared set. Each bind loads the attachment's full URL through
 * Glide into the thumbnail with a placeholder. It shows the checkWrap overlay only for URLs that
 * the video check accepts. In selectable mode it wires the row area and its checkbox to
 * selectedItems. The set lives as long as the adapter, so ticks survive scrolling and rebinding,
 * and callers read it through getSelectedItems.
 */
package com.privira.ruiyun.mvi.renlario.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemRuiyunMeetConStyBinding;
import com.privira.ruiyun.mvi.main.model.Attachment;
import com.wuhanyixing.ruiyun.R;

import com.bumptech.glide.request.RequestOptions;

import java.util.LinkedHashSet;
import java.util.Set;

import app.meeting.share.FileTypeUtilKt;
import visibility.ViewVisibility;

public class MeetingConStyDataAdapter extends BaseQuickAdapter<Attachment, MeetingConStyDataAdapter.VH1> {
    /**
     * Fixed at construction; decides for every row whether the rlVideo selection area is shown and
     * wired.
     */
    public final boolean selectable;

    /**
     * @return 返回选中的item
     */
    public final Set<Attachment> getSelectedItems() {
        // Returns the field itself, so a set fetched earlier still reflects later ticks.
        return selectedItems;
    }

    /**
     * Insertion-ordered, so iteration yields items in the order they were ticked; membership
     * relies on Attachment's equals and hashCode.
     */
    public final Set<Attachment> selectedItems;

    /**
     * @param selectable 是否是可选
     */
    public MeetingConStyDataAdapter(boolean selectable) {
        selectedItems = new LinkedHashSet<>();
        this.selectable = selectable;
    }

    /**
     * Defaults to a plain gallery with no selection controls.
     */
    public MeetingConStyDataAdapter() {
        this(false);
    }

    public static final class VH1 extends RecyclerView.ViewHolder {
        public final ItemRuiyunMeetConStyBinding binding;

        public VH1(ViewGroup parent) {
            this(parent, ItemRuiyunMeetConStyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH1(ViewGroup parent, ItemRuiyunMeetConStyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemRuiyunMeetConStyBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(VH1 holder, int position, Attachment item) {
        // A null item leaves the holder showing whatever it was last bound to.
        if (item != null) {


            // Empty options, so applying them adds nothing beyond the placeholder and centre crop
            // set before it.
            RequestOptions requestOptions = new RequestOptions();
            // Both branches load the image the same way; they differ only in whether the checkWrap
            // overlay is visible.
            if (FileTypeUtilKt.isVideoUrl(item.getFileFullUrl())) {
                Glide.with(holder.itemView).load(item.getFileFullUrl())
                        .placeholder(R.drawable.app_icon_ruiyun_meet_place)
                        .centerCrop()
                        .apply(requestOptions)
                        .into(holder.getBinding().meetConImg);
                holder.getBinding().checkWrap.setVisibility(View.VISIBLE);
            } else {
                Glide.with(holder.itemView).load(item.getFileFullUrl())
                        .placeholder(R.drawable.app_icon_ruiyun_meet_place)
                        .centerCrop()
                        .apply(requestOptions)
                        .into(holder.getBinding().meetConImg);
                holder.getBinding().checkWrap.setVisibility(View.GONE);
            }

            if (selectable) {
                holder.getBinding().rlVideo.setVisibility(ViewVisibility.visible());
                // Tapping the whole area flips the box, which fires the listener below and so
                // updates the set.
                holder.getBinding().rlVideo.setOnClickListener(v -> {
                    holder.getBinding().check.setChecked(!holder.getBinding().check.isChecked());
                });
                // The old listener is detached first because setChecked would otherwise fire a
                // listener left from the item this recycled holder showed before, adding or
                // removing the wrong item.
                holder.getBinding().check.setOnCheckedChangeListener(null);
                holder.getBinding().check.setChecked(selectedItems.contains(item));
                // Registered only after the state is restored, so only user changes reach the set.
                holder.getBinding().check.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        selectedItems.add(item);
                    } else {
                        selectedItems.remove(item);
                    }
                });
            } else {
                // Without selection the area is hidden, so its listener can't be reached.
                holder.getBinding().rlVideo.setVisibility(ViewVisibility.gone());
            }

        }
    }

    @Override
    public VH1 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH1(parent);
    }
}
