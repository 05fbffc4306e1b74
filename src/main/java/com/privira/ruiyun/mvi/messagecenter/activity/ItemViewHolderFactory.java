/*
 * Singleton factory for the generic approval message row. It inflates ItemMessageApproveBinding
 * and wraps it in ApproveMessageActivity.ItemViewHolder, and the view type does not affect the
 * result.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.privira.ruiyun.databinding.ItemMessageApproveBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemViewHolderFactory extends Lambda<ApproveMessageActivity.ItemViewHolder> implements Function3<Context, ViewGroup, Integer, ApproveMessageActivity.ItemViewHolder> {
    public static final ItemViewHolderFactory INSTANCE = new ItemViewHolderFactory();

    public ItemViewHolderFactory() {
        super(3);
    }

    public final ApproveMessageActivity.ItemViewHolder invoke(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated from the supplied context and left unattached, so the recycler view adds it
        // itself; the parent's layout params still apply.
        ItemMessageApproveBinding inflate = ItemMessageApproveBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026  false\n                )");
        return new ApproveMessageActivity.ItemViewHolder(inflate);
    }

    @Override // tu.Function3
    public ApproveMessageActivity.ItemViewHolder invoke(Context context, ViewGroup viewGroup, Integer num) {
        return invoke(context, viewGroup, num.intValue());
    }
}
