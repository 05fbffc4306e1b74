/*
 * Holds the LinearLayout root of a list item and its RoundCornerImageView avatar; both are final
 * and set by the private constructor, and getRoot returns the root.
 */
package com.privira.ruiyun.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.base.ui.image.RoundCornerImageView;

public final class SelectContactItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RoundCornerImageView avatarImage;

    private SelectContactItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull RoundCornerImageView avatarImage) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

}
