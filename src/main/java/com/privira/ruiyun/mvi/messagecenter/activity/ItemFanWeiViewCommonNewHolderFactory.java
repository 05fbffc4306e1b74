/*
 * Singleton factory that builds the holder for the common variant of the approval message row. It
 * inflates ItemMessageApproveFanweiCommonNewBinding and wraps it in
 * ApproveMessageActivity.ItemFanWeiViewCommonNewHolder. The view type argument does not change the
 * result, so every call yields the same kind of holder.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.privira.ruiyun.databinding.ItemMessageApproveFanweiCommonNewBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemFanWeiViewCommonNewHolderFactory extends Lambda<ApproveMessageActivity.ItemFanWeiViewCommonNewHolder> implements Function3<Context, ViewGroup, Integer, ApproveMessageActivity.ItemFanWeiViewCommonNewHolder> {
    public static final ItemFanWeiViewCommonNewHolderFactory INSTANCE = new ItemFanWeiViewCommonNewHolderFactory();

    public ItemFanWeiViewCommonNewHolderFactory() {
        super(3);
    }

    public final ApproveMessageActivity.ItemFanWeiViewCommonNewHolder invoke(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Uses the inflater of the supplied context and does not attach the view, so the recycler
        // view adds the row itself while the parent still supplies layout params.
        ItemMessageApproveFanweiCommonNewBinding inflate = ItemMessageApproveFanweiCommonNewBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026  false\n                )");
        return new ApproveMessageActivity.ItemFanWeiViewCommonNewHolder(inflate);
    }

    @Override // tu.Function3
    public ApproveMessageActivity.ItemFanWeiViewCommonNewHolder invoke(Context context, ViewGroup viewGroup, Integer num) {
        return invoke(context, viewGroup, num.intValue());
    }
}
