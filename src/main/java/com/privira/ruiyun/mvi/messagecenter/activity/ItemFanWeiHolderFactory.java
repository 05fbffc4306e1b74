/*
 * Stateless Function3 singleton that makes ItemFanWeiViewCommon2NewHolder rows: it inflates
 * ItemMessageApproveFanweiCommon2NewBinding with the context's LayoutInflater against the parent
 * and wraps the binding in a new holder. The boxed overload unboxes the view type and defers to
 * the int overload, which does not use it.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.privira.ruiyun.databinding.ItemMessageApproveFanweiCommon2NewBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemFanWeiHolderFactory extends Lambda<ApproveMessageActivity.ItemFanWeiViewCommon2NewHolder> implements Function3<Context, ViewGroup, Integer, ApproveMessageActivity.ItemFanWeiViewCommon2NewHolder> {
    /**
     * Shared instance; with no state it can be reused for every holder creation.
     */
    public static final ItemFanWeiHolderFactory INSTANCE = new ItemFanWeiHolderFactory();

    public ItemFanWeiHolderFactory() {
        super(3);
    }

    @Override
    public ApproveMessageActivity.ItemFanWeiViewCommon2NewHolder invoke(Context context, ViewGroup viewGroup, Integer num) {
        // Unboxing throws NullPointerException if the Integer is null.
        return invoke(context, viewGroup, num.intValue());
    }

    public final ApproveMessageActivity.ItemFanWeiViewCommon2NewHolder invoke(Context context, ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView attaches row views itself; the parent is
        // still passed so the root's layout params are resolved against it.
        ItemMessageApproveFanweiCommon2NewBinding inflate = ItemMessageApproveFanweiCommon2NewBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …  false\n                )");
        return new ApproveMessageActivity.ItemFanWeiViewCommon2NewHolder(inflate);
    }
}
