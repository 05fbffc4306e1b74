/*
 * Inflates the announcement item layout without attaching it to the parent and wraps the binding
 * in an AnnounceViewHolderF. The shared INSTANCE is passed to the item provider as its creator
 * function.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.privira.ruiyun.databinding.ItemMessageAnnounceTypeBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnnounceViewHolderCreator extends Lambda<AnnounceViewHolderF> implements Function3<Context, ViewGroup, Integer, AnnounceViewHolderF> {
    public static final com.privira.ruiyun.mvi.messagecenter.activity.AnnounceViewHolderCreator INSTANCE = new com.privira.ruiyun.mvi.messagecenter.activity.AnnounceViewHolderCreator();

    public AnnounceViewHolderCreator() {
        super(3);
    }

    @Override
    public AnnounceViewHolderF invoke(Context context, ViewGroup parent, Integer index) {
        // Boxed Function3 entry point; unboxes the view type and delegates to the typed overload.
        return invoke(context, parent, index.intValue());
    }

    @NonNull
    public final AnnounceViewHolderF invoke(@NonNull Context context, @NonNull ViewGroup parent, int index) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflater comes from the parent's context, not from the context argument.
        // attachToParent is false because RecyclerView adds item views itself, and the index is
        // not used.
        ItemMessageAnnounceTypeBinding binding = ItemMessageAnnounceTypeBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new AnnounceViewHolderF(binding);
    }
}
