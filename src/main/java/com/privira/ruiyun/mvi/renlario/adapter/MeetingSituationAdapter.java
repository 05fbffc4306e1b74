/*
 * Shows attachment images in a RecyclerView, each center-cropped with 4 dp rounded corners and
 * loaded from the attachment's full URL. BaseQuickAdapter creates a SituationViewHolder for each
 * row and binds each Attachment into that holder's image view. The item list is held by
 * BaseQuickAdapter.
 */
package com.privira.ruiyun.mvi.renlario.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemMeetingSituationBinding;
import com.privira.ruiyun.mvi.main.model.Attachment;
import com.wuhanyixing.ruiyun.R;

import app.util.AppManager;
import app.util.ScreenUtils;

import java.util.List;

public final class MeetingSituationAdapter extends BaseQuickAdapter<Attachment, MeetingSituationAdapter.SituationViewHolder> {

    /**
     * The row count is the plain list size, so an empty list gives no rows.
     */
    @Override
    public int getItemCount(List<? extends Attachment> list) {
        return list.size();
    }

    @Override
    public SituationViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new SituationViewHolder(parent);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(SituationViewHolder holder, int position, Attachment person) {
        // Null attachments are skipped, so that row's views are not touched.
        if (person != null) {
            // The options are rebuilt on every bind, and the corner radius converts 4 dp to pixels
            // through the app context.
            BaseRequestOptions<?> baseRequestOptions = new RequestOptions().transform(new CenterCrop(),
                    new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 4.0F)));
            RequestOptions requestOptions = (RequestOptions) baseRequestOptions;

            // The meeting situation background shows while the image loads. Loading into the row's
            // image view replaces any earlier request on that view, so recycled rows switch to the
            // new attachment.
            Glide.with(holder.itemView)
                    .load(person.getFileFullUrl())
                    .placeholder(R.drawable.bg_meeting_situation)
                    .apply(
                            requestOptions)
                    .into(holder.getBinding().headIv);

        }
    }


    public static final class SituationViewHolder extends RecyclerView.ViewHolder {
        public final ItemMeetingSituationBinding binding;

        /**
         * Inflates the situation item layout against the parent for its layout params without
         * attaching it.
         */
        public SituationViewHolder(ViewGroup parent) {
            this(parent, ItemMeetingSituationBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        }

        public SituationViewHolder(ViewGroup parent, ItemMeetingSituationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemMeetingSituationBinding getBinding() {
            return binding;
        }
    }

    public MeetingSituationAdapter() {
        super();
    }
}
