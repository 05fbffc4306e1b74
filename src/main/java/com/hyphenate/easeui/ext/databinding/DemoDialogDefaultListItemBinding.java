/*
 * Wraps the demo_dialog_default_list_item layout, whose root is itself a TextView. The binding
 * exposes that same view twice, as the root and as tvTitle. inflate builds the view and passes it
 * to bind, which rejects null and casts without any child lookup.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.ext.R;

public final class DemoDialogDefaultListItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTitle;

    private DemoDialogDefaultListItemBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoDialogDefaultListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoDialogDefaultListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout params only, and the TextView stays detached unless
        // attachToParent calls addView, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.demo_dialog_default_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoDialogDefaultListItemBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at run time, so this explicit check reports a null root as a
        // NullPointerException naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no child to look up, the title is the root itself, so a non-TextView root throws
        // ClassCastException here.
        TextView tvTitle = (TextView) rootView;

        return new DemoDialogDefaultListItemBinding((TextView) rootView, tvTitle);
    }
}
