// Stand-in for the chat kit's EaseBaseRecyclerViewAdapter (easeui, not in the tree): a list adapter
// over a data list, with item clicks and an empty-list layout.
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.interfaces.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class EaseBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<EaseBaseRecyclerViewAdapter.ViewHolder> {
    public static final int VIEW_TYPE_EMPTY = -1;

    protected Context mContext;
    protected List<T> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private int emptyLayoutId;

    public abstract ViewHolder getViewHolder(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == VIEW_TYPE_EMPTY) {
            View empty = LayoutInflater.from(mContext).inflate(getEmptyLayoutId(), parent, false);
            return new ViewHolder<T>(empty) {
                @Override
                public void setData(T item, int position) {
                }
            };
        }
        return getViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (isEmptyShown()) {
            return;
        }
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> mOnItemLongClickListener != null
                && mOnItemLongClickListener.onItemLongClick(v, holder.getBindingAdapterPosition()));
        holder.setData(getItem(position), position);
    }

    private boolean isEmptyShown() {
        return (mData == null || mData.isEmpty()) && getEmptyLayoutId() != 0;
    }

    @Override
    public int getItemViewType(int position) {
        return isEmptyShown() ? VIEW_TYPE_EMPTY : 0;
    }

    @Override
    public int getItemCount() {
        if (isEmptyShown()) {
            return 1;
        }
        return mData == null ? 0 : mData.size();
    }

    public int getEmptyLayoutId() {
        return emptyLayoutId;
    }

    public void setEmptyLayoutId(int emptyLayoutId) {
        this.emptyLayoutId = emptyLayoutId;
        notifyDataSetChanged();
    }

    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data != null) {
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData != null && position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        public void initView(View itemView) {
        }

        public abstract void setData(T item, int position);

        public <V extends View> V findViewById(int id) {
            return itemView.findViewById(id);
        }
    }
}
