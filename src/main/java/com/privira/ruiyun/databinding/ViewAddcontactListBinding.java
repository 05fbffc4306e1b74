/*
 * Inflates the view_addcontact_list layout and binds its two children, a count text view and a
 * RecyclerView, under a ConstraintLayout root. inflate always finishes by calling bind. bind
 * checks contact_count before contact_rec and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class ViewAddcontactListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView contactCount;

    @NonNull
    public final RecyclerView contactList;

    private ViewAddcontactListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView contactCount, @NonNull RecyclerView contactList) {
        this.rootLayout = rootLayout;
        this.contactCount = contactCount;
        this.contactList = contactList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflation never attaches the view; the parent only supplies layout params. addView attaches
     * afterwards when asked, so parent must be non-null in that case.
     */
    @NonNull
    public static ViewAddcontactListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_addcontact_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView's descendants, not rootView itself, so both ids must belong to views below
     * the root element.
     */
    @NonNull
    public static ViewAddcontactListBinding bind(@NonNull View rootView) {
        // Breaks out to the exception below with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.contact_count;
            TextView contactCount = ViewBindings.findChildViewById(rootView, id);
            if (contactCount == null) {
                break missingId;
            }

            id = R.id.contact_rec;
            RecyclerView contactRec = ViewBindings.findChildViewById(rootView, id);
            if (contactRec == null) {
                break missingId;
            }

            // The contact_rec view is stored as contactList. The root must be a ConstraintLayout,
            // or the cast fails.
            return new ViewAddcontactListBinding((ConstraintLayout) rootView, contactCount,
                    contactRec);
        }
        // If contact_count is missing, id is R.id.contact_count and contact_rec is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
