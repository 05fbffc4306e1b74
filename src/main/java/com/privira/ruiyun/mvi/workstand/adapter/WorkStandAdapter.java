/*
 * Lays out a work-stand list that mixes app rows and group header rows from WorkItem entries. Each
 * item's WORK_APP_TYPE ordinal serves as its view type, onCreateViewHolder turns that into a VH or
 * VHG holder, and the typed onBindViewHolder branches on the same ordinal to fill the holder. App
 * rows show a name, a remote or local icon, and a text color picked by whether the item is open;
 * group rows show only the group name.
 */
package com.privira.ruiyun.mvi.workstand.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.base.ui.loaderviewlibrary.LoaderImageView;
import com.privira.ruiyun.databinding.ItemWorkStandBinding;
import com.privira.ruiyun.databinding.ItemWorkStandGroupBinding;
import com.privira.ruiyun.mvi.main.model.WORK_APP_TYPE;
import com.privira.ruiyun.mvi.main.model.WorkItem;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util.AppManager;
import app.util.AppResKt;
import app.util.ScreenUtils;

public final class WorkStandAdapter extends BaseQuickAdapter {
    
    public WorkStandAdapter() {
        super();
    }
    
    @Override
    public int getItemViewType(int position, List list) {
        // The enum ordinal is the view type, so creation and binding must compare against the same
        // ordinals; reordering WORK_APP_TYPE changes the numbers but keeps them consistent.
        WORK_APP_TYPE itemType = ((WorkItem) list.get(position)).getItemType();
        Integer type;
        if (itemType != null) {
            type = itemType.ordinal();
        } else {
            type = null;
        }
        // An item with no type throws NullPointerException here instead of returning a view type.
        Objects.requireNonNull(type);
        return type;
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Unknown view types fall back to an app row holder; mask 2 makes each holder inflate its
        // own binding.
        return viewType == WORK_APP_TYPE.APP.ordinal() ? new VH(parent, null, 2, null)
                : viewType == WORK_APP_TYPE.APP_GROUP.ordinal() ? new VHG(parent, null, 2, null)
                : new VH(parent, null, 2, null);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        // Narrows the raw-typed item to WorkItem; anything else fails with ClassCastException.
        onBindViewHolder(holder, position, (WorkItem) item);
    }
    
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, WorkItem workItem) {
        // Looks up the type by position again rather than reading it from the holder.
        int itemViewType = getItemViewType(position);
        int appOrdinal = WORK_APP_TYPE.APP.ordinal();
        Boolean isOpen = null;
        // APP rows get name, icon and color; APP_GROUP rows get only the group name; any other
        // type is left untouched.
        if (itemViewType == appOrdinal) {
            VH vh = (VH) holder;
            vh.getBinding().workItemTv.setText(workItem != null ? workItem.getName() : null);
            CharSequence iconUrl;
            if (workItem != null) {
                iconUrl = workItem.getIconUrl();
            } else {
                iconUrl = null;
            }
            // An empty URL counts as missing, the same as null.
            if (iconUrl != null && iconUrl.length() != 0) {
                Glide.with(holder.itemView).load(workItem != null ? workItem.getIconUrl() : null)
                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppManager.getApplication(), 4.0F)))
                        .into(((VH) holder).getBinding().workItemIv);
            } else {
                // Without an icon URL, fall back to the item's local drawable resource
                LoaderImageView iconView = vh.getBinding().workItemIv;
                // Clearing first cancels any Glide request still pending on a recycled view, so a
                // late remote icon cannot replace the local drawable.
                Glide.with(holder.itemView).clear(iconView);
                Integer drawableRes;
                Drawable drawable;
                // A null item or no drawable id sets a null drawable, which blanks the icon.
                if (workItem != null && (drawableRes = workItem.getDrawable()) != null) {
                    drawable = AppResKt.getDrawableRes(drawableRes);
                } else {
                    drawable = null;
                }
                iconView.setImageDrawable(drawable);
            }
            if (workItem != null) {
                isOpen = workItem.isOpen();
            }
            // A null item reaches here with isOpen still null and throws NullPointerException.
            Objects.requireNonNull(isOpen);
            // Open items use the first color, others the second, so closed entries look distinct.
            if (isOpen) {
                vh.getBinding().workItemTv.setTextColor(Color.parseColor("#333D46"));
            } else {
                vh.getBinding().workItemTv.setTextColor(Color.parseColor("#C1C4C9"));
            }
        } else if (itemViewType == WORK_APP_TYPE.APP_GROUP.ordinal()) {
            ((VHG) holder).getBinding().workGroupTv.setText(workItem != null ? workItem.getGroupName() : null);
        }
    }
    
    /**
     * Static, unlike the other adapters' holders, so it holds no reference to the adapter.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemWorkStandBinding binding;
        
        // When bit 2 of the mask is set, the binding is inflated from the parent
        public VH(ViewGroup parent, ItemWorkStandBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0
                    ? ItemWorkStandBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
        
        public VH(ViewGroup parent, ItemWorkStandBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        public final ItemWorkStandBinding getBinding() {
            return binding;
        }
    }
    
    public static final class VHG extends RecyclerView.ViewHolder {
        public final ItemWorkStandGroupBinding binding;
        
        // When bit 2 of the mask is set, the binding is inflated from the parent
        public VHG(ViewGroup parent, ItemWorkStandGroupBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0
                    ? ItemWorkStandGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
        
        public VHG(ViewGroup parent, ItemWorkStandGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        public final ItemWorkStandGroupBinding getBinding() {
            return binding;
        }
    }
}
