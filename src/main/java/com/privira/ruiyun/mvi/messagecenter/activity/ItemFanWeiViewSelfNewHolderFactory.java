/*
 * Singleton factory for the self variant of the new FanWei approval row. It inflates
 * ItemMessageApproveFanweiSelfNewBinding and wraps it in
 * ApproveMessageActivity.ItemFanWeiViewSelfNewHolder, and each call builds a fresh holder
 * regardless of the view type.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.privira.ruiyun.databinding.ItemMessageApproveFanweiSelfNewBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemFanWeiViewSelfNewHolderFactory extends Lambda<ApproveMessageActivity.ItemFanWeiViewSelfNewHolder> implements Function3<Context, ViewGroup, Integer, ApproveMessageActivity.ItemFanWeiViewSelfNewHolder> {
    public static final ItemFanWeiViewSelfNewHolderFactory INSTANCE = new ItemFanWeiViewSelfNewHolderFactory();

    public ItemFanWeiViewSelfNewHolderFactory() {
        super(3);
    }

    public final ApproveMessageActivity.ItemFanWeiViewSelfNewHolder invoke(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflater comes from the given context, and false keeps the view detached so the
        // recycler view can attach it itself with the parent's layout params.
        ItemMessageApproveFanweiSelfNewBinding inflate = ItemMessageApproveFanweiSelfNewBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026  false\n                )");
        return new ApproveMessageActivity.ItemFanWeiViewSelfNewHolder(inflate);
    }

    @Override // tu.Function3
    public ApproveMessageActivity.ItemFanWeiViewSelfNewHolder invoke(Context context, ViewGroup viewGroup, Integer num) {
        return invoke(context, viewGroup, num.intValue());
    }
}
