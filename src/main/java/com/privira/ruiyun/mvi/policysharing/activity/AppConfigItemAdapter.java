/*
 * Inner grid adapter for PolicySubItem entries. Each cell shows an icon loaded with Glide and the
 * item's description, and opens the item's URL when tapped. It starts with an empty list, and
 * FeedbackLaunchAdapter fills it per group through submitList. Holders inflate their own
 * ItemFeedbackAppBinding through the mask constructor.
 */
package com.privira.ruiyun.mvi.policysharing.activity;

import java.util.Collections;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.toast.AppToastUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemFeedbackAppBinding;

import app.util.AppManager;
import app.util.ScreenUtils;

import app.web.WebNavigator;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppConfigItemAdapter extends BaseQuickAdapter<PolicySubItem, AppConfigItemAdapter.ItemViewHolder> {
    /**
     * A URL that is null or has length 0 falls through to the toast. Any other URL is opened by
     * WebNavigator with an empty title and Boolean.TRUE as the last argument.
     */
    public static final void openItem(PolicySubItem item, View view) {
        CharSequence url = item.getUrl();
        if (!(url == null || url.length() == 0)) {
            Context context = view.getContext();
            String targetUrl = item.getUrl();
            WebNavigator.open(context, "", targetUrl == null ? "" : targetUrl, Boolean.TRUE);
            return;
        }
        // Items without a link only show a fixed under-construction notice and navigate nowhere.
        AppToastUtils.show("正在建设中");
    }

    public AppConfigItemAdapter() {
        super(Collections.emptyList());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes the holder inflate its layout into parent without
        // attaching it.
        return new ItemViewHolder(parent, null, 2, null);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position, PolicySubItem data) {
        // A null item skips every step below, so that row's views and click listener are left
        // untouched by this bind.
        if (data != null) {
            // CenterCrop runs before RoundedCorners, so the 6 dp radius, converted to pixels with
            // the app context, rounds the cropped image.
            Glide.with(holder.itemView).load(data.getIcon()).transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6.0f))).into(holder.getBinding().fileIcon);
            holder.getBinding().appName.setText(data.getDesc());
            // The listener is replaced on every bind and captures this bind's data, so a recycled
            // cell opens the item it currently shows.
            holder.getBinding().getRoot().setOnClickListener(view -> AppConfigItemAdapter.openItem(data, view));
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemFeedbackAppBinding binding;

        public ItemViewHolder(ViewGroup parent, ItemFeedbackAppBinding binding) {
            // binding.getRoot() is called here, so the binding must be non-null by the time this
            // constructor runs.
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates the binding when bit 2 of the mask marks it as not given
        public ItemViewHolder(ViewGroup viewGroup, ItemFeedbackAppBinding itemFeedbackAppBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? ItemFeedbackAppBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemFeedbackAppBinding);
        }

        public final ItemFeedbackAppBinding getBinding() {
            return this.binding;
        }
    }
}
