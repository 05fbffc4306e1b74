/*
 * Keeps references to a simple prompt dialog: an icon, a content layout and a prompt text, all
 * under a LinearLayout root.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VelsarenComuiSimplePromptDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView promptIcon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView promptText;

    /**
     * rootView and contentLayout are both LinearLayout, so passing them in swapped order compiles
     * yet makes getRoot return the content layout.
     */
    public VelsarenComuiSimplePromptDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView promptIcon,
        @NonNull LinearLayout contentLayout, @NonNull TextView promptText) {
        this.rootView = rootView;
        this.promptIcon = promptIcon;
        this.contentLayout = contentLayout;
        this.promptText = promptText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
