/*
 * Holds typed references to the demo_badge_home layout: a ConstraintLayout root and one required
 * TextView. Either inflate overload builds the hierarchy and calls bind. bind fetches the TextView
 * by id and, if the lookup yields null, raises a NullPointerException carrying the id's resource
 * name. The resulting binding holds both views in final fields.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoBadgeHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMainHomeMsg;

    private DemoBadgeHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMainHomeMsg) {
        this.rootView = rootView;
        this.tvMainHomeMsg = tvMainHomeMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoBadgeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoBadgeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here. The root stays unattached so that attaching
        // is controlled solely by attachToParent.
        View root = inflater.inflate(R.layout.demo_badge_home, parent, false);
        // If this is true with a null parent, parent.addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoBadgeHomeBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and reaches the throw, with id set
        // to the failed lookup.
        missingId: {
            id = R.id.tv_main_home_msg;
            TextView tvMainHomeMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMainHomeMsg == null) {
                break missingId;
            }

            // ClassCastException results if rootView is not a ConstraintLayout.
            return new DemoBadgeHomeBinding((ConstraintLayout) rootView, tvMainHomeMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
