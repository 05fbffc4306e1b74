/*
 * Inflates the view_askleave_common_time_style1 layout and binds eight children under a
 * LinearLayoutCompat root: two ApplyTimeRangeView pickers, a duration ConstraintLayout and five
 * text views for the duration description, value, total, required duration and a time tip. inflate
 * creates the views without attaching and then calls bind. bind checks the ids in alphabetical
 * order, from day_time to time_range, and stops at the first one that is absent. The result holds
 * final references to each view.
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

import com.privira.ruiyun.mvi.attendance.view.ApplyTimeRangeView;
import com.wuhanyixing.ruiyun.R;

public final class ViewAskleaveCommonTimeStyle1Binding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * Bound from the day_time id, while timeRange below comes from time_range; these are two
     * separate views of the same type.
     */
    @NonNull
    public final ApplyTimeRangeView dayTimeRange;

    @NonNull
    public final ConstraintLayout durationLayout;

    @NonNull
    public final TextView durationDescText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView durationTotalText;

    @NonNull
    public final TextView requireDurationText;

    @NonNull
    public final TextView timeTipText;

    @NonNull
    public final ApplyTimeRangeView timeRange;

    private ViewAskleaveCommonTimeStyle1Binding(@NonNull LinearLayoutCompat rootLayout,
            @NonNull ApplyTimeRangeView dayTimeRange, @NonNull ConstraintLayout durationLayout,
            @NonNull TextView durationDescText, @NonNull TextView durationText,
            @NonNull TextView durationTotalText, @NonNull TextView requireDurationText,
            @NonNull TextView timeTipText, @NonNull ApplyTimeRangeView timeRange) {
        this.rootLayout = rootLayout;
        this.dayTimeRange = dayTimeRange;
        this.durationLayout = durationLayout;
        this.durationDescText = durationDescText;
        this.durationText = durationText;
        this.durationTotalText = durationTotalText;
        this.requireDurationText = requireDurationText;
        this.timeTipText = timeTipText;
        this.timeRange = timeRange;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }

    /**
     * The parent is passed only for layout params. Attaching is done by addView afterwards, so
     * parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ViewAskleaveCommonTimeStyle1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_askleave_common_time_style1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If day_time and duration exist but duration_desc_1 does not, id is R.id.duration_desc_1 at
     * the break and the exception message carries that resource name. Views after it are not
     * searched.
     */
    @NonNull
    public static ViewAskleaveCommonTimeStyle1Binding bind(@NonNull View rootView) {
        // Breaks out to the exception below with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.day_time;
            ApplyTimeRangeView dayTime = ViewBindings.findChildViewById(rootView, id);
            if (dayTime == null) {
                break missingId;
            }

            id = R.id.duration;
            ConstraintLayout duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            // Ids and fields have different names: duration_desc_1 goes to durationDescText,
            // duration_time to durationText, duration_time_total_value to durationTotalText,
            // require_duration_time to requireDurationText and style1_time_tip to timeTipText.
            id = R.id.duration_desc_1;
            TextView durationDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (durationDesc1 == null) {
                break missingId;
            }

            id = R.id.duration_time;
            TextView durationTime = ViewBindings.findChildViewById(rootView, id);
            if (durationTime == null) {
                break missingId;
            }

            id = R.id.duration_time_total_value;
            TextView durationTimeTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (durationTimeTotalValue == null) {
                break missingId;
            }

            id = R.id.require_duration_time;
            TextView requireDurationTime = ViewBindings.findChildViewById(rootView, id);
            if (requireDurationTime == null) {
                break missingId;
            }

            id = R.id.style1_time_tip;
            TextView style1TimeTip = ViewBindings.findChildViewById(rootView, id);
            if (style1TimeTip == null) {
                break missingId;
            }

            id = R.id.time_range;
            ApplyTimeRangeView timeRange = ViewBindings.findChildViewById(rootView, id);
            if (timeRange == null) {
                break missingId;
            }

            // The argument order must match the constructor: root, dayTime, duration, then the
            // five text views, then timeRange. Both range views share a type, so swapping them
            // would still compile.
            return new ViewAskleaveCommonTimeStyle1Binding((LinearLayoutCompat) rootView, dayTime,
                    duration, durationDesc1, durationTime, durationTimeTotalValue,
                    requireDurationTime, style1TimeTip, timeRange);
        }
        // getResourceName turns the numeric id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
