/*
 * Shows a list of selectable options. Each row has an icon image, icon text, a label and an
 * optional AI badge, and the selected row shows a check image. setItems copies the given items
 * into the adapter's own list. It also records whether the app language starts with "zh", which
 * decides between the Chinese and English badge drawables at bind time. setSelectedPosition
 * refreshes only the old and new selected rows. Clicks go through SelectableItemClickListener,
 * which passes the row's current position to the OnItemClickListener.
 */
package com.huawei.velsaren.presentation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hwmsdk.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util3.LanguageUtil;

import app.conference.util.AppUtils;

public class SelectableItemAdapter extends RecyclerView.Adapter<SelectableItemAdapter.SelectableItemViewHolder> {

    public Context context;

    public List<SelectableItem> items = new ArrayList<>();

    /**
     * -1 means no selection. Any value outside the list range shows no check on any row.
     */
    public int selectedPosition = -1;

    public OnItemClickListener listener;

    /**
     * Stays true until the first setItems call reads the app language.
     */
    public boolean isChinese = true;

    /**
     * Its constructor takes the label text before the icon text, the reverse of the field order.
     */
    public static class SelectableItem {
        public int iconResId;
        public String iconText;
        public String text;
        public boolean showAiLabel;

        public SelectableItem(@DrawableRes int iconResId, String text, String iconText, boolean showAiLabel) {
            this.iconResId = iconResId;
            this.text = text;
            this.iconText = iconText;
            this.showAiLabel = showAiLabel;
        }
    }

    public SelectableItemAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SelectableItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        View itemView = LayoutInflater.from(context).inflate(R.layout.velsaren_adapter_selectable_item, parent, false);

        SelectableItemViewHolder viewHolder = new SelectableItemViewHolder(itemView);
        // One click listener is made per holder, not per bind. The position is read when the click
        // happens, so it stays right after the holder is recycled.
        viewHolder.itemView.setOnClickListener(new SelectableItemClickListener(this, viewHolder));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectableItemViewHolder holder, int position) {
        SelectableItem item = items.get(position);
        // A null entry leaves the recycled holder showing whatever it showed before.
        if (item != null) {
            holder.textView.setText(item.text);
            holder.iconTextView.setText(item.iconText);
            holder.iconImage.setImageResource(item.iconResId);
            // INVISIBLE keeps the check's space in the layout, while the AI badge below uses GONE
            // and gives up its space.
            holder.checkImage.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
            int aiLabelDrawableResId = isChinese ? R.drawable.hwmcong_ai_interpret_cn : R.drawable.hwmcong_ai_interpret_eng;
            holder.aiLabelImage.setImageResource(aiLabelDrawableResId);
            holder.aiLabelImage.setVisibility(item.showAiLabel ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    public void setItems(List<? extends SelectableItem> items) {
        // Re-read on every setItems. Lowercasing with Locale.ROOT makes a tag such as "ZH-CN"
        // still count as Chinese.
        isChinese = LanguageUtil.getLanguage3(AppUtils.getApplication()).toLowerCase(Locale.ROOT).startsWith("zh");
        this.items.clear();
        // Copies references into the adapter's own list, so later changes to the caller's list do
        // not affect it. A null argument makes addAll throw NullPointerException.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        // Refreshes the old row only if it is in range. The rebind runs after the field changes,
        // so the old row loses its check. Example: moving from 2 to 5 with four items refreshes
        // row 2, and no row shows a check.
        if (selectedPosition >= 0 && selectedPosition < items.size()) {
            notifyItemChanged(selectedPosition);
        }

        this.selectedPosition = position;
        if (position >= 0 && position < items.size()) {
            notifyItemChanged(position);
        }
    }

    /**
     * Static accessor that the click listener uses to reach the adapter's listener.
     */
    public static OnItemClickListener getListener(SelectableItemAdapter adapter) {
        return adapter.listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public static class SelectableItemViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public TextView iconTextView;
        public ImageView iconImage;
        public ImageView aiLabelImage;
        public ImageView checkImage;

        public SelectableItemViewHolder(@NonNull View itemView) {
            super(itemView);

            iconImage = itemView.findViewById(R.id.selectable_item_icon_image);
            iconTextView = itemView.findViewById(R.id.selectable_item_icon_text);
            textView = itemView.findViewById(R.id.selectable_item_text);
            aiLabelImage = itemView.findViewById(R.id.ai_label_image);
            checkImage = itemView.findViewById(R.id.selectable_item_check);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
