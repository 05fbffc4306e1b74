/*
 * Shows quick-access apps in a RecyclerView. Each row removes its app when clicked. A click drops
 * the item from the adapter's list and then passes the app's client id to the listener given at
 * construction. Positions past the list are drawn as empty placeholder slots with the default icon
 * and no remove badge. moveItem reorders the backing list in place for drag-style moves, and the
 * caller is left to notify the adapter.
 */
package com.privira.ruiyun.mvi.main.activity;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemQuickAppBinding;
import com.privira.ruiyun.mvi.attendance.model.TableApp;
import com.wuhanyixing.ruiyun.R;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.AppManager;
import app.util.ScreenUtils;

public final class QuickAppAdapter extends BaseQuickAdapter<TableApp, QuickAppAdapter.QuickAppViewHolder> {
    /**
     * This listener is called after each row's item has been removed and receives that item's
     * client id.
     */
    public final Function1<String, Unit> removeListener;

    /**
     * The maximum is also exposed through Companion.getMaxItems.
     */
    public static final int MAX_ITEMS = 9;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final int getMaxItems() {
            return MAX_ITEMS;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class QuickAppViewHolder extends RecyclerView.ViewHolder {
        public final ItemQuickAppBinding binding;

        // Inflates the binding from the parent when bit 2 of the mask is set.
        public QuickAppViewHolder(ViewGroup parent, ItemQuickAppBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? ItemQuickAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public QuickAppViewHolder(ViewGroup parent, ItemQuickAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemQuickAppBinding getBinding() {
            return this.binding;
        }
    }

    public QuickAppAdapter(Function1<? super String, Unit> removeListener) {

        // The wildcard type is narrowed by an unchecked cast. The listener is only ever invoked
        // with a String.
        this.removeListener = (Function1<String, Unit>) removeListener;
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public QuickAppViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Passing a null binding with mask 2 makes the holder inflate its own binding from the
        // parent.
        return new QuickAppViewHolder(parent,null,2,null);
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public void onBindViewHolder(QuickAppViewHolder holder, int position, final TableApp item) {
        // Positions past the list show an empty placeholder slot.
        if (position > getItems().size() - 1) {
            Glide.with(holder.itemView).load(R.drawable.app_icon_quick_app_default).into(holder.getBinding().fileIcon);
            holder.getBinding().appName.setText("");
            // The placeholder hides the remove badge.
            holder.getBinding().num.setVisibility(View.GONE);
        } else if (item != null) {
            // The icon is loaded from the item's address with the default icon as a placeholder.
            // It is centre-cropped and then rounded with 6dp corners, converted to pixels for the
            // screen density.
            Glide.with(holder.itemView).load(item.getAppIconAddr()).placeholder(R.drawable.app_icon_quick_app_default).transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6.0f))).into(holder.getBinding().fileIcon);
            holder.getBinding().appName.setText(item.getAppName());
            holder.getBinding().num.setVisibility(View.VISIBLE);
            holder.getBinding().num.setImageResource(R.drawable.app_quick_app_remove);
            // The whole row is the click target for removal, not just the badge.
            holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    QuickAppAdapter.onRemoveClick(QuickAppAdapter.this, item, view);
                }
            });
        }
    }

    /**
     * The item is removed from the list first. Then the listener receives the item's client id, which is passed
     * on unchanged even if null.
     */
    public static final void onRemoveClick(QuickAppAdapter this$0, TableApp this_run, View it) {
        // The list is updated before the listener runs, so the listener sees the adapter without
        // this item.
        this$0.remove(this_run);
        Function1<String, Unit> listener = this$0.removeListener;
        String clientId = this_run.getClientId();
        listener.invoke(clientId);
    }

    // Moves an item by swapping it step by step towards the target position.
    public final void moveItem(int fromPosition, int toPosition) {
        // This cast requires the adapter's item list to be an ArrayList, or it throws
        // ClassCastException.
        ArrayList items = (ArrayList) getItems();
        // A forward move bubbles the item up one slot at a time. Moving from 1 to 3 swaps (1,2)
        // and then (2,3), so the item lands at 3 and the items in between shift down by one.
        if (fromPosition < toPosition) {
            int index = fromPosition;
            while (index < toPosition) {
                int next = index + 1;
                Collections.swap(items, index, next);
                index = next;
            }
        } else if (toPosition + 1 > fromPosition) {
        } else {
            // A backward move swaps downward until the pair (last, toPosition) is swapped. Moving
            // from 4 to 1 sets last to 2 and swaps (4,3), (3,2) and (2,1), then returns with the
            // item at 1.
            int last = toPosition + 1;
            while (true) {
                Collections.swap(items, fromPosition, fromPosition - 1);
                if (fromPosition == last) {
                    return;
                }
                fromPosition--;
            }
        }
    }
}
