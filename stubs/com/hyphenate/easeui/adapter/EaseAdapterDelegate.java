// Stand-in for the chat kit's EaseAdapterDelegate (easeui, not in the tree): one kind of row of a
// delegate adapter, which claims the items it shows.
package com.hyphenate.easeui.adapter;

import android.view.ViewGroup;

public abstract class EaseAdapterDelegate<T, VH extends EaseBaseRecyclerViewAdapter.ViewHolder> {
    public abstract boolean isForViewType(T item, int position);

    public abstract VH onCreateViewHolder(ViewGroup parent, String tag);

    /** Binds what the holder's own setData does not; the adapter calls setData first. */
    public void onBindViewHolder(VH holder, int position, T item) {
    }
}
