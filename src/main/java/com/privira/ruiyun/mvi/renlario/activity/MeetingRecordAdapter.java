/*
 * Lists a meeting's video recordings, showing a ready recording's name and size or a processing
 * placeholder, with optional check buttons in edit mode. READY_STATUS marks a recording as ready;
 * every other status, null included, counts as still processing. In edit mode each row's check
 * image reflects whether its id is in selectedIds, which this adapter only reads. Code that
 * changes the ids or the edit mode must refresh the list for rows to change.
 */
package com.privira.ruiyun.mvi.renlario.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemMeetingRecordBinding;
import com.privira.ruiyun.mvi.renlario.model.MeetingVideoRecordItem;
import com.wuhanyixing.ruiyun.R;

import java.util.ArrayList;
import java.util.List;

import visibility.ViewVisibility;

public final class MeetingRecordAdapter extends BaseQuickAdapter<MeetingVideoRecordItem, MeetingRecordAdapter.VH1> {
    public static final Companion Companion = new Companion();
    /**
     * The status value a recording has once processing is done; also exposed through the
     * companion.
     */
    public static final int READY_STATUS = 1;

    public static final class VH1 extends RecyclerView.ViewHolder {
        public final ItemMeetingRecordBinding binding;

        public VH1(ViewGroup parent) {
            this(parent, ItemMeetingRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH1(ViewGroup parent, ItemMeetingRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemMeetingRecordBinding getBinding() {
            return binding;
        }
    }

    public boolean editMode;
    /**
     * Ids of recordings ticked in edit mode. Lookups use contains on a list, so each check scans
     * it, and nothing here stops duplicates.
     */
    public List<String> selectedIds;

    public MeetingRecordAdapter(boolean editMode) {
        this.selectedIds = new ArrayList();
        this.editMode = editMode;
    }

    public MeetingRecordAdapter() {
        this(false);
    }

    @Override
    public VH1 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH1(parent);
    }

    public final boolean isEditMode() {
        return editMode;
    }

    /**
     * Only stores the flag; rows keep their old look until they are rebound.
     */
    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public final List<String> getSelectedIds() {
        // Returns the live list, so callers change the selection by editing it in place.
        return this.selectedIds;
    }

    @Override
    public int getItemViewType(int position, List<? extends MeetingVideoRecordItem> list) {
        // Delegates unchanged, so every row uses the single holder type.
        return super.getItemViewType(position, list);
    }

    @Override
    public void onBindViewHolder(VH1 holder, int position, MeetingVideoRecordItem item) {

        if (item != null) {
            if (this.editMode) {
                Integer status = item.getStatus();
                // The check button shows only for ready recordings, so processing ones can't be
                // picked.
                if (status == null || status.intValue() != READY_STATUS) {
                    holder.getBinding().checkBt.setVisibility(ViewVisibility.gone());
                } else {
                    holder.getBinding().checkBt.setVisibility(ViewVisibility.visible());
                }
                // The tick image is set whether or not the button is visible.
                if (this.selectedIds.contains(item.getId())) {
                    holder.getBinding().checkBt.setImageResource(R.drawable.meeting_ol_check_box_selected);
                } else {
                    holder.getBinding().checkBt.setImageResource(R.drawable.meeting_ol_check_box_unselected);
                }
            } else {
                holder.getBinding().checkBt.setVisibility(ViewVisibility.gone());
            }
            Integer status = item.getStatus();
            // Processing rows get a placeholder cover, fixed texts saying the video is still being
            // made and transcoded, and no expand control.
            if (status == null || status.intValue() != READY_STATUS) {
                holder.getBinding().videoIcon.setImageResource(R.drawable.app_meeting_video_prepare_cover);
                holder.getBinding().videoName.setText("视频制作中");
                holder.getBinding().videoSize.setText("视频加密转码处理中，请稍后");
                holder.getBinding().expand.setVisibility(ViewVisibility.gone());
            } else {
                holder.getBinding().videoIcon.setImageResource(R.drawable.app_meeting_video_cover);
                holder.getBinding().videoName.setText(item.getRecordName());
                holder.getBinding().videoSize.setText(item.getRecordSize());
                holder.getBinding().expand.setVisibility(ViewVisibility.visible());
            }
            // The divider is hidden only under the last row.
            holder.getBinding().line.setVisibility(position == getItemCount() - 1 ? ViewVisibility.gone() : ViewVisibility.visible());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final int getReadyStatus() {
            return READY_STATUS;
        }
    }
}
