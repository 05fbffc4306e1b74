/*
 * Wraps a popup list item layout with a ConstraintLayout root, an image and a text. inflate builds
 * the view tree and passes it to bind. bind looks up the image and then the text by ID and returns
 * a holder with final references to both. A missing child makes bind throw with that child's
 * resource name instead of returning a partial holder.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class ItemRightTitlePopupBinding implements ViewBinding {

    @NonNull
    public final android.widget.ImageView titleImg;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    private ItemRightTitlePopupBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root
        , @NonNull android.widget.ImageView titleImg
        , @NonNull android.widget.TextView titleText
    ) {
        this.root = root;
        this.titleImg = titleImg;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemRightTitlePopupBinding bind(@NonNull View view) {
        int id;
        // Breaking out of this labeled block skips the return, and id still holds the ID of the
        // lookup that failed.
        missingId: {
            id = R.id.title_img;
            android.widget.ImageView titleImg = ViewBindings.findChildViewById(view, id);
            if (titleImg == null) {
                break missingId;
            }

            // id is updated before each lookup. For example, if title_img is found but title_text
            // is not, the exception names title_text.
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemRightTitlePopupBinding((androidx.constraintlayout.widget.ConstraintLayout) view, titleImg, titleText);
        }
        // Resolves the failed integer ID to its resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemRightTitlePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the parent's layout params. Adding to the
        // parent is done separately below.
        View root = inflater.inflate(R.layout.item_right_title_popup, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
