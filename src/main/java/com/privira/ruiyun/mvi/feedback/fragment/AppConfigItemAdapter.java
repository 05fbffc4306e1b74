/*
 * Shows the entries of one feedback group as tiles with an icon and a name, and opens each entry's
 * web page when tapped. onBindViewHolder loads the icon with Glide, sets the description as the
 * name and installs a click handler. That handler opens the URL through WebNavigator, or shows a
 * toast instead when the item has no URL.
 */
package com.privira.ruiyun.mvi.feedback.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemFeedbackAppBinding;
import com.privira.ruiyun.mvi.feedback.model.FeedbackSubItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.toast.AppToastUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util.AppManager;
import app.util.ScreenUtils;

import app.web.WebNavigator;

public final class AppConfigItemAdapter extends BaseQuickAdapter<FeedbackSubItem, AppConfigItemAdapter.AppConfigViewHolder> {

    /**
     * An inner class, so each holder keeps a reference to its adapter instance; its own job is
     * only to wrap the tile's binding.
     */
    public final class AppConfigViewHolder extends RecyclerView.ViewHolder {

        public final ItemFeedbackAppBinding binding;

        public AppConfigViewHolder(ViewGroup parent, ItemFeedbackAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates the item layout when bit 2 of the mask is set
        public AppConfigViewHolder(ViewGroup parent, ItemFeedbackAppBinding itemFeedbackAppBinding, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(parent, (mask & 2) != 0 ? ItemFeedbackAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : itemFeedbackAppBinding);
        }

        public final ItemFeedbackAppBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Mask 2 makes the inflate branch run, so each new tile gets its own binding and the null
     * argument is ignored.
     */
    @Override
    public AppConfigViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new AppConfigViewHolder(parent, null, 2, null);
    }

    @Override
    public void onBindViewHolder(AppConfigViewHolder holder, final int position, final FeedbackSubItem item) {
        // Null items return before the icon load, so a recycled tile keeps its previous icon, name
        // and click handler.
        if (item == null) {
            return;
        }
        ((RequestBuilder) Glide.with(holder.itemView).load(item.getIcon()).transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6.0f)))).into(holder.getBinding().fileIcon);
        // Just above, the icon is center-cropped and then given 6 dp rounded corners; the corners
        // are cut after the crop to the view's bounds, and the Glide request is tied to the tile's
        // view.
        holder.getBinding().appName.setText(item.getDesc());
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                // The URL is read at tap time from the item captured at bind time.
                String url = item.getUrl();
                // Null and empty URLs are treated alike: no page is opened and a toast is shown
                // instead.
                if (url == null || url.length() == 0) {
                    AppToastUtils.show("正在建设中");
                } else {
                    Context context = it.getContext();
                    String url1 = item.getUrl();
                    if (url1 == null) {
                        url1 = "";
                    }
                    WebNavigator.open(context, "", url1, Boolean.TRUE);
                }
            }
        });
    }
}
