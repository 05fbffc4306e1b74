/*
 * Creates official-document row holders by inflating the item layout through its generated binding
 * and wrapping it in an OfficialViewHolderF. The shared INSTANCE is the item provider's creator
 * function.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.privira.ruiyun.databinding.ItemMessageOfficialsTypeBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfficialViewHolderCreator extends Lambda<OfficialViewHolderF> implements Function3<Context, ViewGroup, Integer, OfficialViewHolderF> {
    public static final OfficialViewHolderCreator INSTANCE = new OfficialViewHolderCreator();

    public OfficialViewHolderCreator() {
        super(3);
    }

    @Override
    public OfficialViewHolderF invoke(Context context, ViewGroup parent, Integer index) {
        // Boxed-argument entry required by Function3; unboxes the view type and returns the typed
        // holder.
        return invoke(context, parent, index.intValue());
    }

    @NonNull
    public final OfficialViewHolderF invoke(@NonNull Context context, @NonNull ViewGroup parent, int index) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with the parent's own context and attachToParent false, because RecyclerView
        // attaches item views itself. The context argument is only null-checked, and the index is
        // unused.
        ItemMessageOfficialsTypeBinding binding = ItemMessageOfficialsTypeBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new OfficialViewHolderF(binding);
    }
}
