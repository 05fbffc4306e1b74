/*
 * Inflates the view_askleave_common_time_style2 layout, a FrameLayout root holding one
 * ApplyTimeRangeView, and binds that view for direct access. inflate creates the views without
 * attaching, optionally adds the root to the parent, then hands it to bind.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.ruiyun.mvi.attendance.view.ApplyTimeRangeView;
import com.wuhanyixing.ruiyun.R;

public final class ViewAskleaveCommonTimeStyle2Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ApplyTimeRangeView timeRange;

    private ViewAskleaveCommonTimeStyle2Binding(@NonNull FrameLayout rootLayout,
            @NonNull ApplyTimeRangeView timeRange) {
        this.rootLayout = rootLayout;
        this.timeRange = timeRange;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passing the parent lets the inflater give the root the parent's layout params. addView needs
     * a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ViewAskleaveCommonTimeStyle2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_askleave_common_time_style2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * time_range is the only required child. If it is absent, id still holds R.id.time_range and
     * the exception names it. A root that is not a FrameLayout fails the cast.
     */
    @NonNull
    public static ViewAskleaveCommonTimeStyle2Binding bind(@NonNull View rootView) {
        // Breaks out to the exception below when the required view is missing.
        int id;
        missingId: {
            id = R.id.time_range;
            ApplyTimeRangeView timeRange = ViewBindings.findChildViewById(rootView, id);
            if (timeRange == null) {
                break missingId;
            }

            return new ViewAskleaveCommonTimeStyle2Binding((FrameLayout) rootView, timeRange);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
