/*
 * Applies a meeting status to form views. For status 1 or 2 it changes the view's enabled or focus
 * state and installs a click listener that toasts the matching tip through showStatusTip. Any
 * other status, including null, leaves the view untouched. setInterceptClick$default supplies the
 * default for isClickable when the caller leaves it out.
 */
package app.meeting.share;

import android.view.View;
import android.widget.EditText;

import app.toast.AppToastUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 会议状态及tips
 * 1 会议进行中，仅可编辑会议形式、会议议程、会议座位、晚宴信息、会议风采、会议纪要信息；
 * 2 会议已结束，提示“会议已结束，仅可编辑会议议程、会议座位、晚宴信息、会议风采、会议纪要信息”
 */

public final class ViewExtensionsKt {
    public static final void showStatusTip(View view, Integer status) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Null, or any status other than 1 and 2, shows no toast.
        if (status != null && status.intValue() == 1) {
            AppToastUtils.show("会议进行中，仅可编辑会议形式、会议议程、会议座位、晚宴信息、会议风采、会议纪要信息");
        } else if (status != null && status.intValue() == 2) {
            AppToastUtils.show("会议已结束，仅可编辑会议议程、会议座位、晚宴信息、会议风采、会议纪要信息");
        }
    }

    /**
     * Target of both click lambdas. The clicked view passed in as it is ignored, and the tip is
     * picked from the status captured when the listener was set.
     */
    public static final void onInterceptClick(View view, Integer status, View it) {
        Intrinsics.checkNotNullParameter(view, "$this_setOnInterceptClick");
        showStatusTip(view, status);
    }

    public static final void setInterceptClick(final View view, final Integer status, boolean isClickable) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        boolean shouldIntercept = (status != null && status.intValue() == 1) || (status != null && status.intValue() == 2);
        if (shouldIntercept) {
            // A disabled view does not pass clicks to its listener, so with isClickable false the
            // tip shows only if the view is enabled again later.
            view.setEnabled(isClickable);
            // This replaces any click listener already set on the view.
            view.setOnClickListener((v) -> {
                ViewExtensionsKt.onInterceptClick(view,status,v);
            });
        }
    }

    /**
     * For status 1 or 2 the field stops taking input (unless editable) and a tap shows the status
     * tip; any other status leaves it as it was.
     */
    public static final void setInterceptInput(final EditText editText, final Integer status, boolean editable) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        boolean shouldIntercept = (status != null && status.intValue() == 1) || (status != null && status.intValue() == 2);
        if (shouldIntercept) {
            // Turning off both focus modes stops the keyboard from opening, while taps still reach
            // the click listener set below.
            editText.setFocusable(editable);
            editText.setFocusableInTouchMode(editable);
            editText.setOnClickListener((v) -> {
                ViewExtensionsKt.onInterceptClick(editText, status, v);
            });
        }
    }

    public static void setInterceptClick$default(View view, Integer status, boolean isClickable, int mask, Object marker) {
        // Bit value 2 in mask means the caller left out isClickable, which then defaults to true.
        if ((mask & 2) != 0) {
            isClickable = true;
        }

        setInterceptClick(view, status, isClickable);
    }
}
