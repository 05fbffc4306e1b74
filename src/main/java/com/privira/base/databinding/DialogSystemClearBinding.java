/*
 * Binding for a dialog with a ConstraintLayout root, an ImageView and a ProgressBar. bind looks up
 * both children by id under a given root and builds the binding, or throws naming the first id it
 * could not find.
 */
package com.privira.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class DialogSystemClearBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final ProgressBar progressBar;

    private DialogSystemClearBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.imgBg = imgBg;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSystemClearBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump to one shared error path, with id still
        // holding the id that failed.
        missingId: {
            id = R.id.img_bg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast assumes the passed root is a ConstraintLayout; any other view type throws
            // ClassCastException here.
            return new DialogSystemClearBinding((ConstraintLayout) rootView, imgBg, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
