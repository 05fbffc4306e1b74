/*
 * View binding for an approval badge: a RelativeLayout root together with an UnreadCountTextView
 * for the count and a Space. All three are final and set once by the private constructor, and
 * getRoot returns the RelativeLayout so the badge is attached as one view.
 */
package com.privira.ruiyun.databinding;

import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.base.ui.textview.UnreadCountTextView;

public final class MainApprovalBadgeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final UnreadCountTextView badgeCount;

    @NonNull
    public final Space badgeSpace;

    private MainApprovalBadgeBinding(@NonNull RelativeLayout rootView,
            @NonNull UnreadCountTextView badgeCount, @NonNull Space badgeSpace) {
        this.rootView = rootView;
        this.badgeCount = badgeCount;
        this.badgeSpace = badgeSpace;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
