/*
 * Binds a tip layout that has no child views to look up. inflate builds the layout and optionally
 * adds it to the parent, and bind only wraps the root as a ConstraintLayout.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wuhanyixing.ruiyun.R;

import java.util.Objects;

public final class MapTorriTroTipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    private MapTorriTroTipBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapTorriTroTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapTorriTroTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params at this point. When attachToParent is true, parent
        // must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.map_meeting_sign_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapTorriTroTipBinding bind(@NonNull View rootView) {
        // A null root fails here with a message naming rootView. A root that is not a
        // ConstraintLayout fails at the cast below with a ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        return new MapTorriTroTipBinding((ConstraintLayout) rootView);
    }

}
