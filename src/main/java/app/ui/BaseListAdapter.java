/*
 * Base for list adapters that hold a replaceable item list and an inflater from the given context,
 * leaving view creation to subclasses; a null list behaves as an empty one.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    public LayoutInflater inflater;
    public List<T> items;

    public BaseListAdapter(Context context) {
        this(context, null);
    }

    public BaseListAdapter(Context context, List<T> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void setItems(List<T> items) {
        // The list is kept by reference, and notifyDataSetChanged makes attached views refresh.
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        // Positions at or past the end yield null instead of throwing.
        return (items != null && position < items.size()) ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items shift.
        return position;
    }
}
