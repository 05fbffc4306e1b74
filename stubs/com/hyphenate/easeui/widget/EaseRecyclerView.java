// Stand-in for the chat kit's EaseRecyclerView (easeui, not in the tree).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class EaseRecyclerView extends RecyclerView {
    public EaseRecyclerView(Context context) {
        super(context);
    }

    public EaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
