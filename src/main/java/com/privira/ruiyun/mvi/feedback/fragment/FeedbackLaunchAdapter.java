/*
 * Lists feedback categories; each card shows the category name and a nested three-column grid of
 * its entries. onBindViewHolder sets the title, gives the inner RecyclerView a grid layout and
 * feeds item.getDetails() to an AppConfigItemAdapter. On a recycled card it reuses the adapter
 * already there instead of creating another.
 */
package com.privira.ruiyun.mvi.feedback.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemQuickFeedbackItemBinding;
import com.privira.ruiyun.mvi.feedback.model.FeedbackItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeedbackLaunchAdapter extends BaseQuickAdapter<FeedbackItem, FeedbackLaunchAdapter.LaunchViewHolder> {

    public static final class LaunchViewHolder extends RecyclerView.ViewHolder {

        public final ItemQuickFeedbackItemBinding binding;

        public LaunchViewHolder(ViewGroup parent, ItemQuickFeedbackItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates the item layout when bit 2 of the mask is set
        public LaunchViewHolder(ViewGroup parent, ItemQuickFeedbackItemBinding itemQuickFeedbackItemBinding, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(parent, (mask & 2) != 0 ? ItemQuickFeedbackItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : itemQuickFeedbackItemBinding);
        }

        public final ItemQuickFeedbackItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Mask 2 selects the inflate branch, so each new card gets its own binding and the null
     * argument goes unused.
     */
    @Override
    public LaunchViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new LaunchViewHolder(parent, null, 2, null);
    }

    @Override
    public void onBindViewHolder(LaunchViewHolder holder, int position, FeedbackItem item) {
        // A null item returns early, so the recycled card keeps its previous title and grid.
        if (item == null) {
            return;
        }
        holder.getBinding().title.setText(item.getName());
        // A new GridLayoutManager with 3 spans is set on every bind, replacing the one a recycled
        // card already had.
        holder.getBinding().rec.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
        // The inner adapter is read back from the view because the holder keeps no other reference
        // to it; any adapter that is not an AppConfigItemAdapter is treated as absent.
        RecyclerView.Adapter detailAdapter = holder.getBinding().rec.getAdapter();
        BaseQuickAdapter appAdapter = detailAdapter instanceof AppConfigItemAdapter ? (AppConfigItemAdapter) detailAdapter : null;
        // Reuse the nested adapter when the recycled view already has one
        if (appAdapter == null) {
            AppConfigItemAdapter detailAdapter2 = new AppConfigItemAdapter();
            holder.getBinding().rec.setAdapter(detailAdapter2);
            appAdapter = detailAdapter2;
        }
        // submitList replaces the inner list with this category's entries, so a reused adapter
        // shows only the current item's details.
        appAdapter.submitList(item.getDetails());
    }
}
