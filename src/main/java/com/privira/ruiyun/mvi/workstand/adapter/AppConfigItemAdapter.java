/*
 * Renders TableApp entries as rows with a remote icon and an app name, through BaseQuickAdapter.
 * Each new row gets its own inflated ItemWorkStandAppBinding held by VH1, and binding loads the
 * icon URL with Glide, center-cropped and rounded by 6 dp, then sets the name. A null item leaves
 * the row's views as they were.
 */
package com.privira.ruiyun.mvi.workstand.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemWorkStandAppBinding;
import com.privira.ruiyun.mvi.attendance.model.TableApp;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util.AppManager;
import app.util.ScreenUtils;

public final class AppConfigItemAdapter extends BaseQuickAdapter<TableApp, AppConfigItemAdapter.VH1> {
    
    public AppConfigItemAdapter() {
        super();
    }
    
    @Override
    public VH1 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes VH1 inflate a fresh binding from parent; inflation
        // passes false for attach, leaving RecyclerView to add the view.
        return new VH1(parent, null, 2, null);
    }
    
    @Override
    public void onBindViewHolder(VH1 holder, int position, TableApp app) {
        // A null item is skipped, so a recycled row keeps its previous icon and name.
        if (app != null) {
            Glide.with(holder.itemView).load(app.getAppIconAddr())
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppManager.getApplication(), 6.0F)))
                    .into(holder.getBinding().fileIconIv);
            holder.getBinding().appName.setText(app.getAppName());
        }
    }
    
    public final class VH1 extends RecyclerView.ViewHolder {
        public final ItemWorkStandAppBinding binding;
        
        public VH1(ViewGroup parent, ItemWorkStandAppBinding binding) {
            // Needs a non-null binding, because its root becomes the row's itemView.
            super(binding.getRoot());
            this.binding = binding;
        }
        
        // When bit 2 of the mask is set, the binding is inflated from the parent
        public VH1(ViewGroup parent, ItemWorkStandAppBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0
                    ? ItemWorkStandAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
        
        public final ItemWorkStandAppBinding getBinding() {
            return binding;
        }
    }
}
