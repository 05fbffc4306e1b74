/*
 * Binding for a dialog with a ConstraintLayout root that holds a plain View, a LinearLayoutCompat
 * container, and title and content TextViews, each fixed at construction.
 */
package com.privira.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogCommonSingleItemWithCancel2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View bar;
    /**
     * Only the container is held here; any children inside it have no fields of their own and are
     * reached only through this reference.
     */
    @NonNull
    public final LinearLayoutCompat buttons;
    @NonNull
    public final TextView dialogContentText;
    @NonNull
    public final TextView dialogTitleText;

    private DialogCommonSingleItemWithCancel2Binding(@NonNull ConstraintLayout rootView, @NonNull View bar, @NonNull LinearLayoutCompat buttons, @NonNull TextView dialogContentText, @NonNull TextView dialogTitleText) {
        this.rootView = rootView;
        this.bar = bar;
        this.buttons = buttons;
        this.dialogContentText = dialogContentText;
        this.dialogTitleText = dialogTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
