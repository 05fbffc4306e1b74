/*
 * Binds the meeting push popup: a ConstraintLayout root with a close button, a content wrapper, an
 * indicator LinearLayout and a ViewPager2. bind works on an already inflated root. It looks up
 * four children by id in a fixed order and throws for the first one that is absent. If all are
 * found, it returns a binding holding them.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.wuhanyixing.ruiyun.R;

public final class MeetingPushPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout contentWrap;

    @NonNull
    public final ConstraintLayout contentRoot;

    @NonNull
    public final LinearLayout indicatorLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private MeetingPushPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton, @NonNull LinearLayout contentWrap,
            @NonNull ConstraintLayout contentRoot, @NonNull LinearLayout indicatorLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.contentWrap = contentWrap;
        this.contentRoot = contentRoot;
        this.indicatorLayout = indicatorLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingPushPopupBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it naming the child that was not
        // found. The lines after the block turn that id into the exception message.
        missingId: {
            id = R.id.close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.content_wrap;
            LinearLayout contentWrap = ViewBindings.findChildViewById(rootView, id);
            if (contentWrap == null) {
                break missingId;
            }

            // contentRoot is not looked up. It is the root view itself cast to ConstraintLayout,
            // so rootView and contentRoot end up as the same object.
            ConstraintLayout contentRoot = (ConstraintLayout) rootView;

            id = R.id.indicator_view;
            LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (indicatorLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new MeetingPushPopupBinding((ConstraintLayout) rootView, closeButton,
                    contentWrap, contentRoot, indicatorLayout, viewPager);
        }
        // getResourceName turns the failing id into its full resource name for the message, and
        // the NullPointerException marks a layout that lacks a required child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
