/*
 * Binds one row per punished staff member: name, latest time, occurrence count with a 次 suffix,
 * division, and a circular avatar loaded with a placeholder. A null item skips the whole bind,
 * leaving a recycled row's old content in place.
 */
package com.privira.ruiyun.mvi.credit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemPunishStaffInfoBinding;
import com.privira.ruiyun.mvi.credit.model.PunishStaffModel;
import com.wuhanyixing.ruiyun.R;

import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PunishStaffAdapter extends BaseQuickAdapter<PunishStaffModel, PunishStaffAdapter.VH1> {

    public static final class VH1 extends RecyclerView.ViewHolder {
        public final ItemPunishStaffInfoBinding binding;

        public final ItemPunishStaffInfoBinding getBinding() {
            return this.binding;
        }

        public VH1(ViewGroup parent,
                   ItemPunishStaffInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // mask 第 2 位为 1 时，使用 inflate 出的默认布局
        public VH1(ViewGroup parent, ItemPunishStaffInfoBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? ItemPunishStaffInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }

    @Override
    public void onBindViewHolder(VH1 holder, int position, PunishStaffModel item) {
        PunishStaffModel item1 = item;
        // Inside this branch the avatar is decoded as a bitmap and shows the default user icon
        // while loading; it is center-cropped, then circle-cropped.
        if (item != null) {
            holder.getBinding().nameText.setText(item1.getName());
            holder.getBinding().latestTimeText.setText(item1.getLatestTime());
            // The size is concatenated as text, so a count of 3 shows as 3次.
            holder.getBinding().countText.setText(item1.getSize()+ "次");
            holder.getBinding().divisionText.setText(item1.getDivision());
            ((RequestBuilder) Glide.with(holder.itemView.getContext()).asBitmap().load(item1.getHeadImgUrl()).placeholder(R.drawable.app_icon_user_icon_default)).apply(((RequestOptions) new RequestOptions().centerCrop()).circleCrop()).into(holder.getBinding().avatar);
        }

    }

    @Override
    public VH1 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // A null binding plus mask 2 makes each holder inflate its own layout.
        return new VH1(parent, (ItemPunishStaffInfoBinding)null, 2, (DefaultConstructorMarker)null);
    }

    public PunishStaffAdapter() {
        super();
    }
}
