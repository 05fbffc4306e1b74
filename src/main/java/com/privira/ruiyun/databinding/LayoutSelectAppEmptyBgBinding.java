/*
 * Holds the views of the empty-state layout for selecting an app: an outer ConstraintLayout, an
 * inner contentLayout, an icon and a text view. The fields are final and set once by the private
 * constructor, so a binding always refers to the same views. getRoot returns the outer layout
 * rather than contentLayout.
 */
package com.privira.ruiyun.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutSelectAppEmptyBgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView emptyIcon;

    @NonNull
    public final AppCompatTextView emptyText;

    private LayoutSelectAppEmptyBgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView emptyIcon,
            @NonNull AppCompatTextView emptyText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
