package com.huawei.velsaren.presentation.view.component;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The vertical layout manager of the attendee lists, typed by the adapter it lays out. The lists'
 * adapters mark no header rows, so it lays the rows out as a plain vertical list.
 */
public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter<?>> extends LinearLayoutManager {
    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }
}
