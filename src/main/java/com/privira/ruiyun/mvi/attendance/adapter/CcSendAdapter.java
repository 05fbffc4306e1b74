/*
 * Shows the people copied on an employee's application, one row per CcPerson with a rounded
 * avatar, a name and a post. The selectable flag is fixed at construction and decides in every
 * bind whether the row's clear button is shown. A tap on that button removes the person from the
 * adapter's own list. SendContactViewHolder inflates the item layout once and keeps its binding
 * for reuse.
 */
package com.privira.ruiyun.mvi.attendance.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppManager;
import app.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemApplySendContactBinding;
import com.privira.ruiyun.mvi.attendance.model.CcPerson;
import com.wuhanyixing.ruiyun.R;

import com.bumptech.glide.request.RequestOptions;

/**
 * 员工申请 选择抄送人 adapter
 */
public final class CcSendAdapter extends BaseQuickAdapter<CcPerson, CcSendAdapter.SendContactViewHolder> {

    /**
     * true 抄送人可编辑 false 抄送人不可编辑
     */
    public final boolean selectable;

    /**
     * The no-argument form gives a read-only list, so the clear button stays hidden.
     */
    public CcSendAdapter() {
        this(false);
    }

    public CcSendAdapter(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onBindViewHolder(SendContactViewHolder holder, int position, @Nullable CcPerson ccPerson) {
        // A null item is not bound, so the recycled row keeps whatever the previous bind set.
        if (ccPerson != null) {
            RequestOptions options = new RequestOptions();

            // The avatar is centre-cropped and then rounded with a 6 dp radius, converted to
            // pixels for the screen density. The default avatar shows while the image loads.
            Glide.with(holder.itemView)
                    .load(ccPerson.getHeadImgUrl())
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6.0F)))
                    .placeholder(R.drawable.app_icon_apply_avatar_default)
                    .apply(options)
                    .into(holder.getBinding().iconImage);

            // The listener captures this bind's item, so the removal targets the person shown
            // rather than a position. It is set even when the button is hidden, and a GONE view
            // cannot be tapped.
            holder.getBinding().clearImage.setOnClickListener(view -> {
                remove(ccPerson);
            });
            holder.getBinding().nameText.setText(ccPerson.getStaffName());
            holder.getBinding().positionText.setText(ccPerson.getPostName());
            //可编辑时展示抄送人的删除按钮
            if (selectable) {
                holder.getBinding().clearImage.setVisibility(View.VISIBLE);
            } else {
                // 否则隐藏删除按钮，不可编辑
                holder.getBinding().clearImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public SendContactViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new SendContactViewHolder(parent);
    }


    /**
     * Holds the inflated binding, so each bind reaches the avatar, name, post and clear views
     * directly.
     */
    public static final class SendContactViewHolder extends RecyclerView.ViewHolder {
        public final ItemApplySendContactBinding binding;

        public SendContactViewHolder(ViewGroup parent) {
            // attachToParent is false because RecyclerView adds the item view itself.
            this(parent, ItemApplySendContactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public SendContactViewHolder(ViewGroup parent, ItemApplySendContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemApplySendContactBinding getBinding() {
            return this.binding;
        }
    }
}
