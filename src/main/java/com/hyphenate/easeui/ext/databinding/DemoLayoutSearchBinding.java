/*
 * Binds the search bar layout, a FrameLayout root holding an EaseSearchTextView. Both inflate
 * overloads end in bind, which requires the tv_search child and otherwise throws with that child's
 * resource name.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseSearchTextView;

/**
 搜索布局
 */
public final class DemoLayoutSearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Not a separate child: bind assigns the root view itself here, so rlSearchRoot and getRoot()
     * return the same object.
     */
    @NonNull
    public final FrameLayout rlSearchRoot;

    @NonNull
    public final EaseSearchTextView tvSearch;

    private DemoLayoutSearchBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout rlSearchRoot, @NonNull EaseSearchTextView tvSearch) {
        this.rootView = rootView;
        this.rlSearchRoot = rlSearchRoot;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoLayoutSearchBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoLayoutSearchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only provides layout params. When
        // attachToParent is true the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.demo_layout_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoLayoutSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The root is cast rather than looked up, so a root that is not a FrameLayout throws
            // ClassCastException before any id check.
            FrameLayout rlSearchRoot = (FrameLayout) rootView;

            id = R.id.tv_search;
            EaseSearchTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            return new DemoLayoutSearchBinding((FrameLayout) rootView, rlSearchRoot, tvSearch);
        }
        // Reached only when tv_search is absent, so id still holds R.id.tv_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
