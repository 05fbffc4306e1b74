/*
 * Scrolls a RecyclerView so a given adapter position ends flush with the top, using a one-shot
 * flag shared through a mutable boolean reference. The owner raises the flag and starts a scroll
 * that brings the item on screen. The first onScrolled callback then shifts the list by that item
 * view's top offset.
 */
package com.privira.ruiyun.mvi.library.internal;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Ref;

public final class AlignTopScrollListener extends RecyclerView.OnScrollListener {
    public final Ref.BooleanRef $pendingScrollFlag;
    public final LinearLayoutManager $layoutManager;
    public final int $position;
    public final RecyclerView $recyclerView;

    public AlignTopScrollListener(Ref.BooleanRef pendingScrollFlag, LinearLayoutManager linearLayoutManager, int i, RecyclerView recyclerView) {
        this.$pendingScrollFlag = pendingScrollFlag;
        this.$layoutManager = linearLayoutManager;
        this.$position = i;
        this.$recyclerView = recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only the first callback after the flag is raised acts. Clearing the flag first stops the
        // scrollBy below, which reports its own scroll, from correcting again.
        if (this.$pendingScrollFlag.element) {
            this.$pendingScrollFlag.element = false;
            View findViewByPosition = this.$layoutManager.findViewByPosition(this.$position);
            RecyclerView recyclerView2 = this.$recyclerView;
            recyclerView2.scrollBy(0, findViewByPosition.getTop());
        }
    }
}
