/*
 * Wraps a message item layout whose root is a LinearLayoutCompat. The layout holds a nested item
 * view and a time text. inflate builds the layout and then calls bind. bind finds each required
 * child by ID in a fixed order, wraps the nested child in its own binding, and returns a holder
 * with final references. If a child is missing, bind throws with that child's resource name.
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

public final class ItemRichMessageBinding implements ViewBinding {

    @NonNull
    public final com.privira.ruiyun.databinding.ItemPushRichItemViewBinding common;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat root;

    @NonNull
    public final android.widget.TextView time;

    private ItemRichMessageBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat root
        , @NonNull com.privira.ruiyun.databinding.ItemPushRichItemViewBinding common
        , @NonNull android.widget.TextView time
    ) {
        this.root = root;
        this.common = common;
        this.time = time;
    }

    @NonNull
    public static ItemRichMessageBinding bind(@NonNull View view) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID that failed.
        // Control reaches the throw below only when a child is missing.
        missingId: {
            id = R.id.common;
            com.privira.ruiyun.databinding.ItemPushRichItemViewBinding common = null;
            View commonView = ViewBindings.findChildViewById(view, id);
            if (commonView == null) {
                break missingId;
            }
            // The nested child is wrapped by its own binding before time is looked up. If common
            // is missing, the error names common, not time.
            common = com.privira.ruiyun.databinding.ItemPushRichItemViewBinding.bind(commonView);

            // The time ID is read through the androidx.media R class; only its integer has to
            // match the layout.
            id = androidx.media.R.id.time;
            android.widget.TextView time = ViewBindings.findChildViewById(view, id);
            if (time == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat. Passing a view of another type throws
            // ClassCastException here.
            return new ItemRichMessageBinding((androidx.appcompat.widget.LinearLayoutCompat) view, common, time);
        }
        // Turns the failed integer ID into its resource name so the exception names the missing
        // view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemRichMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false so the parent can still supply layout params. The root
        // is added to the parent only below, if requested.
        View root = inflater.inflate(R.layout.item_rich_message, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return root;
    }
}
