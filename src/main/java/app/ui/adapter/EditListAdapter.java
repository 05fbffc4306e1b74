/*
 * Shows a list of strings where each entry has a remove button, and an empty or null entry is
 * drawn as a clear-history row instead. A remove click takes the item out of the adapter's list,
 * invalidates the views and then tells an optional ItemRemoveListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hwmsdk.R;

import app.ui.BaseListAdapter;
import conf.callback.ItemRemoveListener;

public class EditListAdapter extends BaseListAdapter<String> implements Filterable {

    /**
     * May stay null; removal then only updates the list and views.
     */
    public ItemRemoveListener listener;

    /**
     * The listener is told only after the list changed and the views were invalidated, so it sees
     * the updated list.
     */
    private void removeItem(String item, View v) {
        getItems().remove(item);
        notifyDataSetInvalidated();
        if (listener != null) {
            listener.onItemRemoved(item);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final String item = getItem(position);
        EditListAdapter.ViewHolder2 holder;
        // New rows are inflated once and their child views cached in the tag; recycled rows reuse
        // that holder.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.velsaren_dialog_edit_list_item, parent, false);
            holder = new ViewHolder2();
            holder.clearHistory = convertView.findViewById(R.id.dialog_edit_list_clear_history);
            holder.name = convertView.findViewById(R.id.dialog_edit_list_name);
            holder.clear = convertView.findViewById(R.id.dialog_edit_list_clear);
            convertView.setTag(holder);
        } else {
            holder = (EditListAdapter.ViewHolder2) convertView.getTag();
        }
        // TextUtils.isEmpty is true for null and "", so both show the clear-history text with the
        // name and remove icon hidden.
        if (TextUtils.isEmpty(item)) {
            holder.clearHistory.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.GONE);
            holder.clear.setVisibility(View.GONE);
            holder.clearHistory.setText(R.string.velsaren_joinconf_clear_nickname);
        } else {
            holder.name.setText(item);
            holder.clearHistory.setVisibility(View.GONE);
            holder.name.setVisibility(View.VISIBLE);
            holder.clear.setVisibility(View.VISIBLE);
        }
        // The click handler is set on each bind so it captures this position's item, not the one a
        // recycled row showed before.
        holder.clear.setOnClickListener(v -> removeItem(item, v));
        return convertView;
    }

    public EditListAdapter(Context context) {
        super(context);
    }

    public void setListener(ItemRemoveListener listener) {
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                return null;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {

            }
        };
    }

    /**
     * Caches a row's three child views so binding skips findViewById.
     */
    public static class ViewHolder2 {
        public TextView clearHistory;
        public TextView name;
        public ImageView clear;
    }
}
