/*
 * Binds the empty-data placeholder layout, whose root LinearLayout is the only view it keeps.
 * There are no child views to resolve, so bind fails only on a null or wrongly typed root.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.ext.R;

public final class DemoLayoutNoDataShowNothingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DemoLayoutNoDataShowNothingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoLayoutNoDataShowNothingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoLayoutNoDataShowNothingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only contributes layout params; addView then attaches
        // the root itself, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.demo_layout_no_data_show_nothing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoLayoutNoDataShowNothingBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" rather than at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DemoLayoutNoDataShowNothingBinding((LinearLayout) rootView);
    }
}
