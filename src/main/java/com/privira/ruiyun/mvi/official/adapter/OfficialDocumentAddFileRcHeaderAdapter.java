/*
 * Shows one static header row inflated from item_header_official_document_addfile, and no item
 * data reaches the view.
 */
package com.privira.ruiyun.mvi.official.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.wuhanyixing.ruiyun.R;

public final class OfficialDocumentAddFileRcHeaderAdapter extends BaseSingleItemAdapter<Object, OfficialDocumentAddFileRcHeaderAdapter.VH> {

    public OfficialDocumentAddFileRcHeaderAdapter() {
        super();
    }

    /**
     * Nothing is bound here because the header has no content set from code.
     */
    @Override
    public void onBindViewHolder(VH holder, Object item) {
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the view itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_official_document_addfile, parent, false);
        return new VH(view);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public VH(View view) {
            super(view);
        }
    }
}
