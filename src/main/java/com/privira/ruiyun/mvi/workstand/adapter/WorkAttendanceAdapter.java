/*
 * Binds TableApp entries to ItemWorkAttendanceAppBinding rows showing an icon and an app name,
 * with the same flow as AppConfigItemAdapter but a different row layout and view ids.
 * onCreateViewHolder inflates a new binding per holder, and onBindViewHolder loads the icon URL
 * through Glide, center-cropped with 6 dp rounded corners converted to pixels against the
 * application context, then sets the name text.
 */
package com.privira.ruiyun.mvi.workstand.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemWorkAttendanceAppBinding;
import com.privira.ruiyun.mvi.attendance.model.TableApp;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util.AppManager;
import app.util.ScreenUtils;

public final class WorkAttendanceAdapter extends BaseQuickAdapter<TableApp, WorkAttendanceAdapter.VH1> {
    
    public WorkAttendanceAdapter() {
        super();
    }
    
    @Override
    public VH1 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Passing mask 2 and a null binding selects the inflating constructor path, so no binding
        // is shared between rows.
        return new VH1(parent, null, 2, null);
    }
    
    @Override
    public void onBindViewHolder(VH1 holder, int position, TableApp app) {
        // Null entries bind nothing; a reused holder then still shows the last item bound to it.
        if (app != null) {
            Glide.with(holder.itemView).load(app.getAppIconAddr())
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppManager.getApplication(), 6.0F)))
                    .into(holder.getBinding().ivAppIcon);
            holder.getBinding().tvAppName.setText(app.getAppName());
        }
    }
    
    public final class VH1 extends RecyclerView.ViewHolder {
        public final ItemWorkAttendanceAppBinding binding;
        
        public VH1(ViewGroup parent, ItemWorkAttendanceAppBinding binding) {
            // binding must be non-null here, since its root view becomes itemView.
            super(binding.getRoot());
            this.binding = binding;
        }
        
        // When bit 2 of the mask is set, the binding is inflated from the parent
        public VH1(ViewGroup parent, ItemWorkAttendanceAppBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0
                    ? ItemWorkAttendanceAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
        
        public final ItemWorkAttendanceAppBinding getBinding() {
            return binding;
        }
    }
}
