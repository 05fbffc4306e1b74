/*
 * Row holder for a combined forwarded message. On top of the shared base views, it adds a title
 * and a nested RecyclerView that shows the merged messages.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;

class CombineForwardViewHolder extends BaseForwardViewHolder{

    // title
    public TextView title;
    // content
    public RecyclerView recForward;

    public CombineForwardViewHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.forward_title);
        recForward = itemView.findViewById(R.id.rec_forward);
    }
}
