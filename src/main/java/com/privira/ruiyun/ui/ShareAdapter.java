/*
 * Binds ShareItem rows: Glide loads each item's image into meetConImage, showing a placeholder
 * drawable until it arrives, and the item's name goes into meetConText.
 */
package com.privira.ruiyun.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemShareBinding;
import com.wuhanyixing.ruiyun.R;

import com.bumptech.glide.request.RequestOptions;

public class ShareAdapter extends BaseQuickAdapter<ShareItem, ShareAdapter.VH1> {

    @Override
    public VH1 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH1(parent);
    }

    @Override
    public void onBindViewHolder(VH1 holder, int position, ShareItem shareItem) {
        // A null item returns early, so a recycled holder keeps whatever it showed before.
        if (shareItem == null) {
            return;
        }
        // These options are empty, so apply adds nothing beyond the placeholder.
        RequestOptions loadOptions = new RequestOptions();

        // Glide.with on the item view ties the request to that view's lifecycle, and into replaces
        // any earlier load for the same ImageView when the holder is reused.
        Glide.with(holder.itemView).load(shareItem.getImgUrl())
                .placeholder(R.drawable.app_icon_ruiyun_meet_place).
                apply(loadOptions).
                into(holder.getBinding().meetConImage);

        holder.getBinding().meetConText.setText(shareItem.getShareName());

    }


    public static final class VH1 extends RecyclerView.ViewHolder {


        public final ItemShareBinding binding;

        public VH1(ViewGroup parent, ItemShareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public VH1(ViewGroup parent) {
            this(parent, ItemShareBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public final ItemShareBinding getBinding() {
            return this.binding;
        }


    }
}
