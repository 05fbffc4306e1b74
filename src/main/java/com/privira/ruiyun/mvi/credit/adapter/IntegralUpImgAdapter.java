/*
 * Shows a list of uploaded images followed by one trailing add tile, with a delete control on each
 * image that removes its entry. getItemCount reports one more row than the item list holds, and
 * getItemViewType marks the position equal to the list size as type 0 (the add tile) and every
 * other position as type 1. onBindViewHolder branches on that type. The add tile loads a fixed
 * drawable and hides delete. An image row loads the entry's URL and wires delete to onRemoveClick,
 * which removes the entity through the base adapter.
 */
package com.privira.ruiyun.mvi.credit.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppManager;
import app.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemIntegralImgUploadBinding;
import com.privira.ruiyun.mvi.credit.model.FileEntity;
import com.wuhanyixing.ruiyun.R;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntegralUpImgAdapter extends BaseQuickAdapter<FileEntity, IntegralUpImgAdapter.VH1> {

    /**
     * Keeps the item binding so each bind reaches imageView and deleteView directly.
     */
    public static final class VH1 extends RecyclerView.ViewHolder {
        public final ItemIntegralImgUploadBinding binding;
        public final ItemIntegralImgUploadBinding getBinding() {
            return this.binding;
        }

        public VH1(ViewGroup parent,
                   ItemIntegralImgUploadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // mask 第 2 位为 1 时，使用 inflate 出的默认布局
        public VH1(ViewGroup parent, ItemIntegralImgUploadBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? ItemIntegralImgUploadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(IntegralUpImgAdapter.VH1 holder, int position, FileEntity item) {
        // The add tile's branch never reads item, so it does not depend on an entity existing at
        // that position.
        if (getItemViewType(position) == 0) {
            // 如果是添加按钮
            BaseRequestOptions baseRequestOptions = new RequestOptions().transform(new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6f)));
            RequestOptions options = (RequestOptions) baseRequestOptions;
            Glide.with(holder.itemView)
                    .load(R.drawable.app_icon_integral_add)
                    .apply(options)
                    .into(holder.getBinding().imageView);
            // 隐藏删除按钮
            holder.getBinding().deleteView.setVisibility(View.INVISIBLE);
        } else {
            //如果是item
            RequestOptions options1 = new RequestOptions();
            // CenterCrop runs before RoundedCorners, so the image is first cropped to the view's
            // bounds and then rounded; a null item loads a null model.
            RequestBuilder<Drawable> requestBuilder =
                    (RequestBuilder<Drawable>) Glide.with(holder.itemView)
                            .load(item != null ? item.getUrl() : null)
                            .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6f)));
            requestBuilder
                    .apply(options1)
                    .into(holder.getBinding().imageView);
            // 显示删除按钮
            holder.getBinding().deleteView.setOnClickListener(v -> onRemoveClick(item, this, v));
            holder.getBinding().deleteView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount(List<? extends FileEntity> items) {
        // With an empty list the count is 1, so only the add tile shows.
        return items.size() + 1; // 图片数量 + 添加按钮
    }

    @Override
    public int getItemViewType(int position, List<? extends FileEntity> list) {
        // The add tile sits at the index equal to the image count; e.g. with 3 images, positions 0
        // to 2 are type 1 and position 3 is type 0.
        return position == getItems().size() ? 0 : 1; // 添加按钮类型为 0
    }

    @Override
    public IntegralUpImgAdapter.VH1 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Passing a null binding with mask 2 makes VH1 inflate its own layout, so each new holder
        // gets a fresh binding.
        return new IntegralUpImgAdapter.VH1(parent, null, 2, null);
    }

    public IntegralUpImgAdapter() {
        super();
    }

    /**
     * Does nothing for a null item. Otherwise it removes the item from the adapter.
     */
    public static final void onRemoveClick(FileEntity item, IntegralUpImgAdapter adapter, View it) {
        if (item != null) {
            adapter.remove(item);
        }
    }
}
