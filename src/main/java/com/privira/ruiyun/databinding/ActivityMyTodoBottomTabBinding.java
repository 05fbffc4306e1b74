/*
 * Wraps a tab item as a view binding: a LinearLayout root, an icon and a label. The private
 * constructor stores the three views, and getRoot returns the stored LinearLayout.
 */
package com.privira.ruiyun.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMyTodoBottomTabBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    /**
     * Private, so only code inside this class can create an instance.
     */
    private ActivityMyTodoBottomTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
        @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
