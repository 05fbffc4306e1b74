/*
 * Singleton factory for the new FanWei approval row, the one whose binding FanWeiResultHandler
 * updates. It inflates ItemMessageApproveFanweiNewBinding and wraps it in
 * ApproveMessageActivity.ItemFanWeiViewNewHolder. The view type never changes which holder is
 * built.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.privira.ruiyun.databinding.ItemMessageApproveFanweiNewBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemFanWeiViewNewHolderFactory extends Lambda<ApproveMessageActivity.ItemFanWeiViewNewHolder> implements Function3<Context, ViewGroup, Integer, ApproveMessageActivity.ItemFanWeiViewNewHolder> {
    public static final ItemFanWeiViewNewHolderFactory INSTANCE = new ItemFanWeiViewNewHolderFactory();

    public ItemFanWeiViewNewHolderFactory() {
        super(3);
    }

    public final ApproveMessageActivity.ItemFanWeiViewNewHolder invoke(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Not attached to the parent: the recycler view adds the row later, while the parent's
        // layout params still size it.
        ItemMessageApproveFanweiNewBinding inflate = ItemMessageApproveFanweiNewBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026  false\n                )");
        return new ApproveMessageActivity.ItemFanWeiViewNewHolder(inflate);
    }

    @Override // tu.Function3
    public ApproveMessageActivity.ItemFanWeiViewNewHolder invoke(Context context, ViewGroup viewGroup, Integer num) {
        return invoke(context, viewGroup, num.intValue());
    }
}
