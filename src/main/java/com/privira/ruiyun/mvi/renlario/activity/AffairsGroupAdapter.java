/*
 * Binds MeetingAffairsInfo entries into rows that show a user name, a role name and a telephone
 * number, through the BaseQuickAdapter create and bind callbacks. Each holder wraps an inflated
 * ItemAffairsGroupInfoBinding, so the bind step sets text on the row's views directly. No lookup
 * by view id is needed.
 */
package com.privira.ruiyun.mvi.renlario.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemAffairsGroupInfoBinding;
import com.privira.ruiyun.mvi.renlario.model.MeetingAffairsInfo;

import app.crypto.AesUtils;

public final class AffairsGroupAdapter extends BaseQuickAdapter<MeetingAffairsInfo, AffairsGroupAdapter.VH1> {
    public static final class VH1 extends RecyclerView.ViewHolder {
        public final ItemAffairsGroupInfoBinding binding;

        public VH1(ViewGroup parent, ItemAffairsGroupInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // 默认从父布局中创建绑定
        public VH1(ViewGroup parent) {
            // Inflates with attachToRoot false, because the RecyclerView adds the row view itself;
            // parent only supplies the context and the layout params.
            this(parent, ItemAffairsGroupInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public final ItemAffairsGroupInfoBinding getBinding() {
            return this.binding;
        }
    }

    public AffairsGroupAdapter() {
        super();
    }

    @Override
    public AffairsGroupAdapter.VH1 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH1(parent);
    }

    @Override
    public void onBindViewHolder(AffairsGroupAdapter.VH1 holder, int position, MeetingAffairsInfo item) {
        // A null item sets nothing, so the holder keeps whatever text it showed last.
        if (item != null) {
            ItemAffairsGroupInfoBinding binding = holder.getBinding();
            binding.nameText.setText(item.getUserName());
            binding.typeText.setText(item.getRoleName());
            // The stored telephone value is passed through AesUtils.decryptAes, and only the
            // result is shown.
            binding.phoneText.setText(AesUtils.decryptAes(item.getTelephone()));
        }

    }
}
