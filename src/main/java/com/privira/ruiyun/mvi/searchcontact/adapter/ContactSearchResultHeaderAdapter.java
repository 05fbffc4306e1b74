/*
 * Shows one fixed header row by inflating item_header_contact_search_result. Binding leaves the
 * inflated views untouched, so the single item, which may be any Object, has no effect on what is
 * shown.
 */
package com.privira.ruiyun.mvi.searchcontact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.wuhanyixing.ruiyun.R;

public final class ContactSearchResultHeaderAdapter extends BaseSingleItemAdapter<Object, ContactSearchResultHeaderAdapter.VH> {
    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_header_contact_search_result, parent, false);
        return new VH(view);
    }

    public ContactSearchResultHeaderAdapter() {
        super();
    }

    /**
     * Nothing is bound; the row shows its inflated layout as is.
     */
    @Override
    public void onBindViewHolder(VH holder, Object item) {
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public VH(View view) {
            super(view);
        }
    }
}
