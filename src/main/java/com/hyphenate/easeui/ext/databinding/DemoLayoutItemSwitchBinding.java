/*
 * Binds the switch item layout, a ConstraintLayout with a switch, a title, a hint text and a
 * divider, and exposes those views as fields. Both inflate overloads end in bind, which resolves
 * each child by id. It builds the instance only after all four children are found. A missing child
 * stops construction with an exception naming that id.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

/**
 包含Switch的通用item布局
 */
public final class DemoLayoutItemSwitchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Switch switchItem;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDivider;

    /**
     * Private, so the only way to get an instance is through bind, which passes in only views it
     * has found and checked for null.
     */
    private DemoLayoutItemSwitchBinding(@NonNull ConstraintLayout rootView,
            @NonNull Switch switchItem, @NonNull TextView tvHint, @NonNull TextView tvTitle,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.switchItem = switchItem;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoLayoutItemSwitchBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoLayoutItemSwitchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply layout params
        // while the returned view stays the item root itself. Attachment then happens by hand, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.demo_layout_item_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoLayoutItemSwitchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Lookups run in field order, so if both tv_hint and tv_title are absent the exception
        // names tv_hint.
        missingId: {
            id = R.id.switch_item;
            Switch switchItem = ViewBindings.findChildViewById(rootView, id);
            if (switchItem == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new DemoLayoutItemSwitchBinding((ConstraintLayout) rootView, switchItem, tvHint,
                    tvTitle, viewDivider);
        }
        // getResourceName gives the full package:type/entry name, e.g. one ending in
        // ":id/switch_item" when the switch is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
