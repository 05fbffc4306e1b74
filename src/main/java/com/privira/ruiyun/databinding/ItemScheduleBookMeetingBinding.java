/*
 * Wraps a schedule item layout made of a FrameLayout root and one button view. inflate builds the
 * layout and calls bind. bind looks up the button by ID and returns a holder with final references
 * to the root and the button, or throws naming the button ID if it is absent.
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

public final class ItemScheduleBookMeetingBinding implements ViewBinding {

    @NonNull
    public final com.privira.base.ui.tag.ColorTagView btnBookMeeting;

    @NonNull
    public final android.widget.FrameLayout root;

    private ItemScheduleBookMeetingBinding(@NonNull android.widget.FrameLayout root
        , @NonNull com.privira.base.ui.tag.ColorTagView btnBookMeeting
    ) {
        this.root = root;
        this.btnBookMeeting = btnBookMeeting;
    }

    @NonNull
    public static ItemScheduleBookMeetingBinding bind(@NonNull View view) {
        int id;
        // If the lookup fails, control breaks out of this block to the throw below, with id
        // holding the button's ID.
        missingId: {
            id = R.id.btn_book_meeting;
            com.privira.base.ui.tag.ColorTagView btnBookMeeting = ViewBindings.findChildViewById(view, id);
            if (btnBookMeeting == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemScheduleBookMeetingBinding((android.widget.FrameLayout) view, btnBookMeeting);
        }
        // The exception message gives the resource name of the missing ID, not its number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemScheduleBookMeetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation, so the parent's layout params still apply.
        // Attaching happens only on request below.
        View root = inflater.inflate(R.layout.item_schedule_book_meeting, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public android.widget.FrameLayout getRoot() {
        return root;
    }
}
