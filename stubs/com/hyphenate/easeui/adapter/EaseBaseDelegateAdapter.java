// Stand-in for the chat kit's EaseBaseDelegateAdapter (easeui, not in the tree): a list whose rows
// are made by the first delegate that claims each item.
package com.hyphenate.easeui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public abstract class EaseBaseDelegateAdapter<T> extends EaseBaseRecyclerViewAdapter<T> {
    protected final List<EaseAdapterDelegate<T, ?>> delegates = new ArrayList<>();

    public EaseBaseDelegateAdapter<T> addDelegate(EaseAdapterDelegate<T, ?> delegate) {
        delegates.add(delegate);
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == VIEW_TYPE_EMPTY) {
            return type;
        }
        T item = getItem(position);
        for (int i = delegates.size() - 1; i >= 0; i--) {
            if (delegates.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == VIEW_TYPE_EMPTY || delegates.isEmpty()) {
            return super.onCreateViewHolder(parent, viewType);
        }
        return delegates.get(viewType).onCreateViewHolder(parent, String.valueOf(viewType));
    }

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return delegates.get(viewType).onCreateViewHolder(parent, String.valueOf(viewType));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == VIEW_TYPE_EMPTY || delegates.isEmpty()) {
            super.onBindViewHolder(holder, position);
            return;
        }
        super.onBindViewHolder(holder, position);
        ((EaseAdapterDelegate) delegates.get(type)).onBindViewHolder(holder, position, getItem(position));
    }
}
