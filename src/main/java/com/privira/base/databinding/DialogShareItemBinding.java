/*
 * Binding for one share item: a LinearLayout root, two LinearLayoutCompat containers, an ImageView
 * and a TextView, all held as final fields set by the constructor.
 */
package com.privira.base.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class DialogShareItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView shareItemIcon;
    @NonNull
    public final TextView shareItemText;
    /**
     * rootView and shareItemRootLL are separate references; shareItemRootLL is a
     * LinearLayoutCompat field, while getRoot always returns the LinearLayout rootView.
     */
    @NonNull
    public final LinearLayoutCompat shareItemContLL;
    @NonNull
    public final LinearLayoutCompat shareItemRootLL;

    private DialogShareItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareItemIcon, @NonNull TextView shareItemText, @NonNull LinearLayoutCompat shareItemContLL, @NonNull LinearLayoutCompat shareItemRootLL) {
        this.rootView = rootView;
        this.shareItemIcon = shareItemIcon;
        this.shareItemText = shareItemText;
        this.shareItemContLL = shareItemContLL;
        this.shareItemRootLL = shareItemRootLL;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
