/*
 * Opens a meeting time-range picker from a fragment. The dialog receives the available slots, the
 * indices already chosen and a start date, and reports the chosen indices to the listener as a
 * list of integers. Its height is capped at 70% of the screen, and nothing is shown without a host
 * activity.
 */
package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.privira.ruiyun.ui.MeetingTimeRangeSelectDialog;

import app.util.ScreenUtils;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MeetingTimeDialogs {
    public static final void showMeetingTimeRange(
            Fragment fragment,
            List<MeetingTimeSlot> timeRangeList,
            List<Integer> defaultTimeRangeList,
            Calendar startDate,
            Function1<? super List<Integer>, Unit> listener
    ) {
        // Only fragment and listener are checked. The slot list, default indices and start date
        // may be null and reach the dialog unchanged.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        FragmentActivity activity = fragment.getActivity();
        // When the fragment has no activity, nothing is shown.
        if (activity != null) {
            MeetingTimeRangeSelectDialog dialog = new MeetingTimeRangeSelectDialog(
                    activity,
                    timeRangeList,
                    defaultTimeRangeList,
                    startDate,
                    listener
            );
            // For a 2001-pixel screen, 2001 * 0.7 = 1400.7 truncates to a cap of 1400 pixels.
            new XPopup.Builder(activity)
                    .maxHeight((int) (ScreenUtils.getScreenHeight(activity) * 0.7))
                    .asCustom(dialog)
                    .show();
        }
    }
}
