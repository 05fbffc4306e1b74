/*
 * Binds the map POI tip layout: a tip TextView and a triangle ImageView under a ConstraintLayout
 * root. The inflate overloads build the view tree, optionally add it to the parent, and pass the
 * root to bind. bind looks up each required child by id and either returns a complete binding or
 * throws naming the absent view.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class MapPoiTipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final ImageView triangleIcon;

    private MapPoiTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tipText,
            @NonNull ImageView triangleIcon) {
        this.rootView = rootView;
        this.tipText = tipText;
        this.triangleIcon = triangleIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapPoiTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapPoiTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent false here lets parent supply only layout params while this
        // method decides whether to add the view. With attachToParent true, parent must be
        // non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.map_poi_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapPoiTipBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching. When a child is missing, the break leaves id
        // holding the one that failed, and the code after the block reports that id's resource
        // name.
        missingId: {
            id = R.id.tip;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = com.huawei.hwmsdk.R.id.triangle;
            ImageView triangleIcon = ViewBindings.findChildViewById(rootView, id);
            if (triangleIcon == null) {
                break missingId;
            }

            return new MapPoiTipBinding((ConstraintLayout) rootView, tipText, triangleIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
