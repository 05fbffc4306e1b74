/*
 * Opens a meeting-room city picker from a fragment, preselecting defaultCityId and reporting the
 * chosen CityDetail to the listener. The popup height is capped relative to the screen, and
 * nothing is shown when the fragment has no activity.
 */
package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.privira.ruiyun.api.CityDetail;
import com.privira.ruiyun.ui.MeetingRoomCitySelectDialog;

import app.util.ScreenUtils;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MeetingCityDialogs {
    public static final void showMeetingRoomCitySelect(
            Fragment fragment,
            List<CityDetail> cityList,
            String defaultCityId,
            String title,
            boolean isOffice,
            Function1<? super CityDetail, Unit> listener
    ) {
        // cityList, title and listener must be non-null. defaultCityId is unchecked and may be
        // null.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(cityList, "cityList");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(listener, "listener");
        FragmentActivity activity = fragment.getActivity();
        // When the fragment has no activity, nothing is shown.
        if (activity != null) {
            MeetingRoomCitySelectDialog dialog = new MeetingRoomCitySelectDialog(
                    activity,
                    cityList,
                    defaultCityId,
                    title,
                    listener,
                    isOffice
            );
            // The cap is 70% of the screen height, truncated to int; e.g. a 2001-pixel screen
            // gives 1400.7, so at most 1400 pixels.
            new XPopup.Builder(activity)
                    .maxHeight((int) (ScreenUtils.getScreenHeight(activity) * 0.7))
                    .asCustom(dialog)
                    .show();
        }
    }
}
