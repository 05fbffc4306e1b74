/*
 * Holds typed references to the group announcement layout, a LinearLayout containing an EditText
 * and a title bar. inflate builds the layout, optionally adds it to a parent, and passes the root
 * to bind. bind looks up et_content and then title_bar. It either returns a binding holding both
 * or throws a NullPointerException with the resource name of the first absent view.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class ActivityGroupAnnouncementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EaseTitleBar titleBar;

    /**
     * Private; every instance comes from bind after both lookups have succeeded.
     */
    private ActivityGroupAnnouncementBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etContent, @NonNull EaseTitleBar titleBar) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout attributes on the root in the layout file produce no layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView afterwards rather than by the inflater, so the view handed
        // to bind is always the layout root and never the parent.
        View root = inflater.inflate(R.layout.activity_group_announcement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGroupAnnouncementBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the first missing view can be reported by its resource name.
        int id;
        // A break lands on the error path with id still holding the id that was just looked up.
        missingId: {
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.title_bar;
            EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; otherwise the cast throws
            // ClassCastException.
            return new ActivityGroupAnnouncementBinding((LinearLayout) rootView, etContent,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
