/*
 * Binding for an item whose SquareRelativeLayout root is held with a SquareImageView photo, a
 * TextView, a RelativeLayout, an ImageView and a second SquareRelativeLayout. All of these are set
 * once by the constructor and exposed as final fields.
 */
package com.privira.base.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.base.ui.imagepicker.view.SquareImageView;
import com.privira.base.ui.imagepicker.view.SquareRelativeLayout;

public final class ItemRecyclerviewImageBinding implements ViewBinding {
    @NonNull
    public final SquareRelativeLayout rootView;
    /**
     * This field name starts with a capital letter, so it reads like a type name in code:
     * ViewForeground is a TextView instance, not a class.
     */
    @NonNull
    public final TextView ViewForeground;
    @NonNull
    public final RelativeLayout flSelected;
    @NonNull
    public final ImageView ivSelectedNumber;
    @NonNull
    public final SquareImageView photo;
    @NonNull
    public final SquareRelativeLayout photoItem;

    private ItemRecyclerviewImageBinding(@NonNull SquareRelativeLayout rootView,
            @NonNull TextView ViewForeground, @NonNull RelativeLayout flSelected,
            @NonNull ImageView ivSelectedNumber, @NonNull SquareImageView photo,
            @NonNull SquareRelativeLayout photoItem) {
        this.rootView = rootView;
        this.ViewForeground = ViewForeground;
        this.flSelected = flSelected;
        this.ivSelectedNumber = ivSelectedNumber;
        this.photo = photo;
        this.photoItem = photoItem;
    }

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return rootView;
    }
}
