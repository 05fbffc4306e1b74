/*
 * Binds the conference invite layout, whose root is a RelativeLayout, to typed fields for its
 * start button text, its list and its title bar. inflate builds the layout and passes the root to
 * bind. bind checks btn_start, listView and title_bar in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class ActivityConferenceInviteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnStart;

    @NonNull
    public final ListView listView;

    @NonNull
    public final EaseTitleBar titleBar;

    /**
     * Reachable only from bind, so all three fields are set and non-null.
     */
    private ActivityConferenceInviteBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnStart, @NonNull ListView listView, @NonNull EaseTitleBar titleBar) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.listView = listView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConferenceInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConferenceInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies the root's layout params here. Attaching happens in the
        // next step, so bind receives the layout root whether or not it was attached.
        View root = inflater.inflate(R.layout.activity_conference_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConferenceInviteBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the first missing view can be reported by its resource name.
        int id;
        // Any null lookup breaks out of this block to the error path; falling through to the
        // return requires all three views.
        missingId: {
            id = R.id.btn_start;
            TextView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityConferenceInviteBinding((RelativeLayout) rootView, btnStart, listView,
                    titleBar);
        }
        // Names the id assigned just before the failing lookup, for example title_bar when only
        // the title bar is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
