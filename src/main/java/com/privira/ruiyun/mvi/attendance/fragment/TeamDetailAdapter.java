package com.privira.ruiyun.mvi.attendance.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.api.OverviewDetail;
import com.privira.ruiyun.databinding.ItemTeamAttendanceDetailBinding;
import com.wuhanyixing.ruiyun.R;

import app.image3.ImageLoader;



import visibility.ViewVisibility;

/**
 * The team attendance detail list: one row a staff member, with avatar, name and the period's
 * detail text.
 */
public final class TeamDetailAdapter extends BaseQuickAdapter<OverviewDetail, TeamDetailAdapter.VH> {

    public TeamDetailAdapter() {
        super();
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(ItemTeamAttendanceDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position, OverviewDetail item) {
        if (item == null) {
            return;
        }
        holder.binding.name.setText(item.getStaffName());
        holder.binding.detail.setText(item.getDetail());
        ImageLoader.loadImageWithRadius(holder.binding.avatar, item.getHeadImgUrl(), R.drawable.app_icon_user_icon_square_default, ViewVisibility.dpToPxF(4f));
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemTeamAttendanceDetailBinding binding;

        public VH(ItemTeamAttendanceDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
