/*
 * Singleton factory for the plain FanWei approval row. It inflates ItemMessageApproveFanweiBinding
 * and wraps the result in ApproveMessageActivity.ItemFanWeiViewHolder, and the same holder kind
 * comes back whatever view type is passed.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.privira.ruiyun.databinding.ItemMessageApproveFanweiBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemFanWeiViewHolderFactory extends Lambda<ApproveMessageActivity.ItemFanWeiViewHolder> implements Function3<Context, ViewGroup, Integer, ApproveMessageActivity.ItemFanWeiViewHolder> {
    public static final ItemFanWeiViewHolderFactory INSTANCE = new ItemFanWeiViewHolderFactory();

    public ItemFanWeiViewHolderFactory() {
        super(3);
    }

    public final ApproveMessageActivity.ItemFanWeiViewHolder invoke(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with the supplied context's inflater and left unattached, because the recycler
        // view attaches rows itself; the parent is passed so its layout params apply.
        ItemMessageApproveFanweiBinding inflate = ItemMessageApproveFanweiBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026  false\n                )");
        return new ApproveMessageActivity.ItemFanWeiViewHolder(inflate);
    }

    @Override // tu.Function3
    public ApproveMessageActivity.ItemFanWeiViewHolder invoke(Context context, ViewGroup viewGroup, Integer num) {
        return invoke(context, viewGroup, num.intValue());
    }
}
