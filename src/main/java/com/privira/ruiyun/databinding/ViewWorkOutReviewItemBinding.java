/*
 * Wraps one inflated work-out review item layout and gives typed access to its ten named child
 * views, with the layout's root as a ShadowRelativeLayout. `inflate` creates the view tree and
 * hands it to `bind`, which looks up each child by id in a fixed order and builds the binding only
 * when every lookup succeeds. A binding can also be made from an existing view by calling `bind`
 * directly. Its fields are final and set once in the private constructor, so a binding never
 * changes which views it refers to.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.ruiyun.mvi.attendance.view.ScrollTextView;
import com.wuhanyixing.ruiyun.R;

/**
 * Every field holds a view found under the root passed to bind, so each one stays tied to that
 * single view tree.
 */
public final class ViewWorkOutReviewItemBinding implements ViewBinding {
    @NonNull
    public final ShadowRelativeLayout rootView;
    @NonNull
    public final TextView reasonDesc;
    @NonNull
    public final ScrollTextView reasonDescValue;
    @NonNull
    public final TextView reasonDuration;
    @NonNull
    public final TextView reasonEnd;
    @NonNull
    public final TextView reasonOut;
    @NonNull
    public final ScrollTextView reasonOutValue;
    /**
     * Holds a ConstraintLayout container that sits under the root view.
     */
    @NonNull
    public final ConstraintLayout reasonPreview;
    @NonNull
    public final TextView reasonStart;
    /**
     * Holds a LinearLayoutCompat, which stays separate from the start, end and duration text views
     * bound beside it.
     */
    @NonNull
    public final LinearLayoutCompat reasonTimeRange;
    @NonNull
    public final TextView reasonTitle;

    private ViewWorkOutReviewItemBinding(@NonNull ShadowRelativeLayout rootView, @NonNull TextView reasonDesc, @NonNull ScrollTextView reasonDescValue, @NonNull TextView reasonDuration, @NonNull TextView reasonEnd, @NonNull TextView reasonOut, @NonNull ScrollTextView reasonOutValue, @NonNull ConstraintLayout reasonPreview, @NonNull TextView reasonStart, @NonNull LinearLayoutCompat reasonTimeRange, @NonNull TextView reasonTitle) {
        this.rootView = rootView;
        this.reasonDesc = reasonDesc;
        this.reasonDescValue = reasonDescValue;
        this.reasonDuration = reasonDuration;
        this.reasonEnd = reasonEnd;
        this.reasonOut = reasonOut;
        this.reasonOutValue = reasonOutValue;
        this.reasonPreview = reasonPreview;
        this.reasonStart = reasonStart;
        this.reasonTimeRange = reasonTimeRange;
        this.reasonTitle = reasonTitle;
    }

    /**
     * Searches the given view's subtree by id for each child and returns a binding only after all
     * ten are found. If any lookup returns null, every later lookup is skipped and a
     * NullPointerException names the first id that was missing.
     */
    @NonNull
    public static ViewWorkOutReviewItemBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up. After a failed lookup it still names
        // the view that was not found, which the exception below reports.
        int id = R.id.reason_desc;
        TextView reasonDesc = ViewBindings.findChildViewById(rootView, id);
        if (reasonDesc != null) {
            id = R.id.reason_desc_value;
            ScrollTextView reasonDescValue = ViewBindings.findChildViewById(rootView, id);
            if (reasonDescValue != null) {
                id = R.id.reason_duration;
                TextView reasonDuration = ViewBindings.findChildViewById(rootView, id);
                if (reasonDuration != null) {
                    id = R.id.reason_end;
                    TextView reasonEnd = ViewBindings.findChildViewById(rootView, id);
                    if (reasonEnd != null) {
                        id = R.id.reason_out;
                        TextView reasonOut = ViewBindings.findChildViewById(rootView, id);
                        if (reasonOut != null) {
                            id = R.id.reason_out_value;
                            ScrollTextView reasonOutValue = ViewBindings.findChildViewById(rootView, id);
                            if (reasonOutValue != null) {
                                id = R.id.reason_preview;
                                ConstraintLayout reasonPreview = ViewBindings.findChildViewById(rootView, id);
                                if (reasonPreview != null) {
                                    id = R.id.reason_start;
                                    TextView reasonStart = ViewBindings.findChildViewById(rootView, id);
                                    if (reasonStart != null) {
                                        id = R.id.reason_time_range;
                                        LinearLayoutCompat reasonTimeRange = ViewBindings.findChildViewById(rootView, id);
                                        if (reasonTimeRange != null) {
                                            id = R.id.reason_title;
                                            TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (reasonTitle != null) {
                                                // The root is cast, not checked, so passing a view
                                                // whose type is not ShadowRelativeLayout fails here
                                                // with a ClassCastException even when all children
                                                // were found.
                                                return new ViewWorkOutReviewItemBinding((ShadowRelativeLayout) rootView, reasonDesc, reasonDescValue, reasonDuration, reasonEnd, reasonOut, reasonOutValue, reasonPreview, reasonStart, reasonTimeRange, reasonTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name (for example package:id/reason_end) makes the message readable instead
        // of a raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * When attachToParent is true, parent must not be null, because the root is added to it
     * directly.
     */
    @NonNull
    public static ViewWorkOutReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item's own root rather than the parent.
        // The parent still supplies layout parameters, which is why attaching happens in a
        // separate step.
        View root = inflater.inflate(R.layout.view_work_out_review_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShadowRelativeLayout getRoot() {
        return this.rootView;
    }
}
