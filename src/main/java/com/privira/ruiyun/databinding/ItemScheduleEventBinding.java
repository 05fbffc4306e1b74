/*
 * Wraps a schedule event row with a RelativeLayout root holding a start-time text, a title text
 * and a status view. inflate builds the layout and calls bind. bind looks up the three children in
 * a fixed order and fails on the first one missing. contentLayout is not looked up at all: it is
 * the root cast to RelativeLayout, so the root and contentLayout fields hold the same object.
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

public final class ItemScheduleEventBinding implements ViewBinding {

    /**
     * Refers to the same view as root, so changes made through either field affect one view.
     */
    @NonNull
    public final android.widget.RelativeLayout contentLayout;

    @NonNull
    public final android.widget.TextView eventStartTime;

    @NonNull
    public final android.widget.TextView eventTitle;

    /**
     * Declared as a plain View, so any view type with this ID is accepted.
     */
    @NonNull
    public final android.view.View status;

    @NonNull
    public final android.widget.RelativeLayout root;

    /**
     * contentLayout is the fourth parameter, although the root object is also passed as the first.
     */
    private ItemScheduleEventBinding(@NonNull android.widget.RelativeLayout root
        , @NonNull android.widget.TextView eventStartTime
        , @NonNull android.widget.TextView eventTitle
        , @NonNull android.widget.RelativeLayout contentLayout
        , @NonNull android.view.View status
    ) {
        this.root = root;
        this.eventStartTime = eventStartTime;
        this.eventTitle = eventTitle;
        this.contentLayout = contentLayout;
        this.status = status;
    }

    @NonNull
    public static ItemScheduleEventBinding bind(@NonNull View view) {
        int id;
        // Each lookup sets id first. For example, if both text views are found but status is not,
        // the exception names status.
        missingId: {
            id = R.id.eventStartTime;
            android.widget.TextView eventStartTime = ViewBindings.findChildViewById(view, id);
            if (eventStartTime == null) {
                break missingId;
            }

            id = R.id.eventTitle;
            android.widget.TextView eventTitle = ViewBindings.findChildViewById(view, id);
            if (eventTitle == null) {
                break missingId;
            }

            // No lookup is made here: the root itself serves as the content layout, so this step
            // cannot fail by a missing ID. It throws ClassCastException if the root is not a
            // RelativeLayout.
            android.widget.RelativeLayout contentLayout = (android.widget.RelativeLayout) view;

            id = R.id.status;
            android.view.View status = ViewBindings.findChildViewById(view, id);
            if (status == null) {
                break missingId;
            }

            // root and contentLayout receive the same object.
            return new ItemScheduleEventBinding((android.widget.RelativeLayout) view, eventStartTime,
                    eventTitle, contentLayout, status);
        }
        // Reached only through a break, and it turns the failed ID into its resource name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemScheduleEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent's layout params apply, and then adds to the
        // parent only if asked.
        View root = inflater.inflate(R.layout.item_schedule_event, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }
}
