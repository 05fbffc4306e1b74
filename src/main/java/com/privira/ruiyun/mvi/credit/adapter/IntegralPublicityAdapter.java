/*
 * Binds rows of a public score ranking: each row shows the user's name, change, total, group rank
 * and overall rank, with the avatar loaded through Glide. Row backgrounds alternate by adapter
 * position. VH inflates its own binding through the default-argument constructor path.
 */
package com.privira.ruiyun.mvi.credit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.image3.ImageLoader;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemIntegralPublishBinding;
import com.privira.ruiyun.mvi.credit.model.UserIntegralEntity;
import com.wuhanyixing.ruiyun.R;

import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IntegralPublicityAdapter extends BaseQuickAdapter<UserIntegralEntity,IntegralPublicityAdapter.VH> {


    @Override
    public void onBindViewHolder(VH holder, int position, UserIntegralEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Even positions get white and odd ones get c_F9FAFB, giving striped rows. The color is
        // recomputed on every bind, so it stays correct when views are recycled.
        int color = position % 2 == 0 ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.c_F9FAFB);
        holder.getBinding().itemLayout.setBackgroundColor(color);
        holder.getBinding().userName.setText(item != null? item.getUserName():null);
        holder.getBinding().integralChange.setText(item != null? item.getIntegralChange():null);
        holder.getBinding().integral.setText(item != null? item.getIntegral():null);
        // Builds "rank/total", e.g. group rank 3 of 20 gives "3/20". A null field is appended as
        // the text null.
        holder.getBinding().groupRank.setText(new StringBuilder().append(item != null? item.getGroupRank():null).append('/').append(item != null? item.getGroupRankTotal():null).toString());
        // The overall rank uses the same rank/total format as the group rank.
        holder.getBinding().allRank.setText(new StringBuilder().append(item != null? item.getAllRank():null).append('/').append(item != null? item.getAllRankTotal():null).toString());
        // The avatar is center-cropped with 8-unit rounded corners, and the default user icon
        // appears when the URL is null or loading fails.
        com.bumptech.glide.Glide.with(getContext()).load(item != null? item.getImageUrl():null).apply(new RequestOptions().centerCrop().transform(new ImageLoader.RoundedCornersTransformation(getContext(),8)).error(R.drawable.app_icon_user_icon_default)).into(holder.getBinding().avatar);
    }

    public IntegralPublicityAdapter() {
        super();
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 sets bit 1, so VH inflates a fresh ItemIntegralPublishBinding into parent.
        return new VH(parent,null,2,null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemIntegralPublishBinding binding;

        // Default-argument constructor: bit 1 of mask inflates a new binding into parent.
        public VH(ViewGroup parent, ItemIntegralPublishBinding binding, int mask, DefaultConstructorMarker marker) {
            // The binding is inflated with attachToRoot false so that RecyclerView can attach the
            // row itself.
            this(parent, (mask & 2) != 0 ? inflateBinding(parent) : binding);
        }

        public VH(ViewGroup parent, ItemIntegralPublishBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        private static ItemIntegralPublishBinding inflateBinding(ViewGroup parent) {
            ItemIntegralPublishBinding inflate = ItemIntegralPublishBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…, parent, false\n        )");
            return inflate;
        }

        public final ItemIntegralPublishBinding getBinding() {
            return binding;
        }
    }
}
