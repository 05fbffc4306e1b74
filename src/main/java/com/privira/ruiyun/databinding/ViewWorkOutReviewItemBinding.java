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
 * Holds the views of view_work_out_review_item. Every field is non-null once bind returns, because
 * bind throws rather than build a partial binding.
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
    @NonNull
    public final ConstraintLayout reasonPreview;
    @NonNull
    public final TextView reasonStart;
    @NonNull
    public final LinearLayoutCompat reasonTimeRange;
    @NonNull
    public final TextView reasonTitle;

    /**
     * Parameters are assigned in field order, and bind passes views in exactly this order. Several
     * parameters share the TextView type, so changing one order without the other swaps views with
     * no compile error.
     */
    private ViewWorkOutReviewItemBinding(@NonNull ShadowRelativeLayout shadowRelativeLayout, @NonNull TextView textView, @NonNull ScrollTextView scrollTextView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ScrollTextView scrollTextView2, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView5, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView textView6) {
        this.rootView = shadowRelativeLayout;
        this.reasonDesc = textView;
        this.reasonDescValue = scrollTextView;
        this.reasonDuration = textView2;
        this.reasonEnd = textView3;
        this.reasonOut = textView4;
        this.reasonOutValue = scrollTextView2;
        this.reasonPreview = constraintLayout;
        this.reasonStart = textView5;
        this.reasonTimeRange = linearLayoutCompat;
        this.reasonTitle = textView6;
    }

    @NonNull
    public static ViewWorkOutReviewItemBinding bind(@NonNull View rootView) {
        // i always holds the id currently being looked up. After a failed lookup it still names
        // the view that was not found, which the exception below reports.
        int i = R.id.reason_desc;
        TextView textView = ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            i = R.id.reason_desc_value;
            ScrollTextView scrollTextView = ViewBindings.findChildViewById(rootView, i);
            if (scrollTextView != null) {
                i = R.id.reason_duration;
                TextView textView2 = ViewBindings.findChildViewById(rootView, i);
                if (textView2 != null) {
                    i = R.id.reason_end;
                    TextView textView3 = ViewBindings.findChildViewById(rootView, i);
                    if (textView3 != null) {
                        i = R.id.reason_out;
                        TextView textView4 = ViewBindings.findChildViewById(rootView, i);
                        if (textView4 != null) {
                            i = R.id.reason_out_value;
                            ScrollTextView scrollTextView2 = ViewBindings.findChildViewById(rootView, i);
                            if (scrollTextView2 != null) {
                                i = R.id.reason_preview;
                                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, i);
                                if (constraintLayout != null) {
                                    i = R.id.reason_start;
                                    TextView textView5 = ViewBindings.findChildViewById(rootView, i);
                                    if (textView5 != null) {
                                        i = R.id.reason_time_range;
                                        LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, i);
                                        if (linearLayoutCompat != null) {
                                            i = R.id.reason_title;
                                            TextView textView6 = ViewBindings.findChildViewById(rootView, i);
                                            if (textView6 != null) {
                                                // The root itself must be a ShadowRelativeLayout.
                                                // Any other root type throws ClassCastException
                                                // here.
                                                return new ViewWorkOutReviewItemBinding((ShadowRelativeLayout) rootView, textView, scrollTextView, textView2, textView3, textView4, scrollTextView2, constraintLayout, textView5, linearLayoutCompat, textView6);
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
        // Reached only when a lookup returned null. For example, if the reason_preview
        // ConstraintLayout is absent, the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewWorkOutReviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply the root's layout params. It
        // also returns the inflated root rather than parent, which bind needs.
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
