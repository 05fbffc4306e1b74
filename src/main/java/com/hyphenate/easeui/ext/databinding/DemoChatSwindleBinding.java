/*
 * Wraps the demo_chat_swindle layout, whose ConstraintLayout root exposes no child views by id, so
 * the binding keeps only the root. inflate builds the tree and passes it to bind, which only
 * checks the view and casts it.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.ext.R;

public final class DemoChatSwindleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private DemoChatSwindleBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoChatSwindleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoChatSwindleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but unattached means parent supplies layout params. Attachment
        // happens only through addView when the flag is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.demo_chat_swindle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoChatSwindleBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null root is rejected here
        // with a message naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
        return new DemoChatSwindleBinding((ConstraintLayout) rootView);
    }
}
