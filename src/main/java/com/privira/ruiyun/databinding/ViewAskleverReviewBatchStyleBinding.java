/*
 * Inflates the view_asklever_review_batch_style layout and binds eight children under a
 * ShadowRelativeLayout root: an expand-more row and its text, a reason preview layout, a
 * RecyclerView, and label and value text views for overtime total duration and people count.
 * inflate builds the views without attaching, optionally adds the root to the parent, and hands it
 * to bind. bind fetches each id in turn and throws on the first one that is missing. The fields
 * hold final references set once by the private constructor.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.wuhanyixing.ruiyun.R;

public final class ViewAskleverReviewBatchStyleBinding implements ViewBinding {
    @NonNull
    public final ShadowRelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout expandMoreLayout;

    @NonNull
    public final ConstraintLayout reasonPreviewLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Filled from str_ot_total_duration; the value shown with it is otTotalDurationText, which
     * comes from tv_ot_total_duration.
     */
    @NonNull
    public final TextView otTotalDurationLabel;

    /**
     * Filled from str_people_count; peopleCountText comes from tv_people_count.
     */
    @NonNull
    public final TextView peopleCountLabel;

    @NonNull
    public final TextView expandMoreText;

    @NonNull
    public final TextView otTotalDurationText;

    @NonNull
    public final TextView peopleCountText;

    private ViewAskleverReviewBatchStyleBinding(@NonNull ShadowRelativeLayout rootLayout,
            @NonNull RelativeLayout expandMoreLayout,
            @NonNull ConstraintLayout reasonPreviewLayout, @NonNull RecyclerView recyclerView,
            @NonNull TextView otTotalDurationLabel, @NonNull TextView peopleCountLabel,
            @NonNull TextView expandMoreText, @NonNull TextView otTotalDurationText,
            @NonNull TextView peopleCountText) {
        this.rootLayout = rootLayout;
        this.expandMoreLayout = expandMoreLayout;
        this.reasonPreviewLayout = reasonPreviewLayout;
        this.recyclerView = recyclerView;
        this.otTotalDurationLabel = otTotalDurationLabel;
        this.peopleCountLabel = peopleCountLabel;
        this.expandMoreText = expandMoreText;
        this.otTotalDurationText = otTotalDurationText;
        this.peopleCountText = peopleCountText;
    }

    @Override
    @NonNull
    public ShadowRelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * The parent only supplies layout params during inflation. Attaching is a separate addView
     * call, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ViewAskleverReviewBatchStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_asklever_review_batch_style, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The search order is ll_expand_more, reason_preview, recyclerview, the two str_ ids, then the
     * three tv_ ids. For example, if only tv_people_count is missing, the first seven lookups
     * succeed and the message names tv_people_count.
     */
    @NonNull
    public static ViewAskleverReviewBatchStyleBinding bind(@NonNull View rootView) {
        // Breaks out to the exception below with the id of the first missing view.
        int id;
        missingId: {
            // The ll_expand_more view is typed as RelativeLayout and stored as expandMoreLayout.
            id = R.id.ll_expand_more;
            RelativeLayout llExpandMore = ViewBindings.findChildViewById(rootView, id);
            if (llExpandMore == null) {
                break missingId;
            }

            id = R.id.reason_preview;
            ConstraintLayout reasonPreview = ViewBindings.findChildViewById(rootView, id);
            if (reasonPreview == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.str_ot_total_duration;
            TextView strOtTotalDuration = ViewBindings.findChildViewById(rootView, id);
            if (strOtTotalDuration == null) {
                break missingId;
            }

            id = R.id.str_people_count;
            TextView strPeopleCount = ViewBindings.findChildViewById(rootView, id);
            if (strPeopleCount == null) {
                break missingId;
            }

            id = R.id.tv_expand_more;
            TextView tvExpandMore = ViewBindings.findChildViewById(rootView, id);
            if (tvExpandMore == null) {
                break missingId;
            }

            id = R.id.tv_ot_total_duration;
            TextView tvOtTotalDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvOtTotalDuration == null) {
                break missingId;
            }

            id = R.id.tv_people_count;
            TextView tvPeopleCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPeopleCount == null) {
                break missingId;
            }

            // The root must be a ShadowRelativeLayout, or the cast fails. The argument order
            // follows the field order in the constructor.
            return new ViewAskleverReviewBatchStyleBinding((ShadowRelativeLayout) rootView,
                    llExpandMore, reasonPreview, recyclerview, strOtTotalDuration, strPeopleCount,
                    tvExpandMore, tvOtTotalDuration, tvPeopleCount);
        }
        // This line is reached only through a break, so id is the first view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
