/*
 * Binding whose SquareRelativeLayout root is held with a SquareImageView named camera and a second
 * SquareRelativeLayout, cameraItem, each set once in the constructor.
 */
package com.privira.base.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.base.ui.imagepicker.view.SquareImageView;
import com.privira.base.ui.imagepicker.view.SquareRelativeLayout;

public final class ItemRecyclerviewCameraBinding implements ViewBinding {
    @NonNull
    public final SquareRelativeLayout rootView;
    @NonNull
    public final SquareImageView camera;
    /**
     * cameraItem is a separate reference from rootView, though both have the SquareRelativeLayout
     * type; getRoot returns rootView.
     */
    @NonNull
    public final SquareRelativeLayout cameraItem;

    private ItemRecyclerviewCameraBinding(@NonNull SquareRelativeLayout rootView, @NonNull SquareImageView camera, @NonNull SquareRelativeLayout cameraItem) {
        this.rootView = rootView;
        this.camera = camera;
        this.cameraItem = cameraItem;
    }

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return rootView;
    }

}
