/*
 * Opens the city multiple-choice popup from an Activity or from a Fragment. Both entry points
 * build the same dialog from the area options, current selection, multiple flag, history flag and
 * level, and hand the listener to that dialog. They show it with XPopup with auto-dismiss turned
 * off. The fragment variant first resolves its host activity and does nothing when that activity
 * is null.
 */
package app.dialog;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.privira.ruiyun.mvi.attendance.model.AreaOptions;
import com.privira.ruiyun.mvi.attendance.model.CityList;
import com.privira.ruiyun.ui.CityMultipleChoiceDialog;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CityDialogs {

    public static final void showCityMultipleChoice(
            Activity activity,
            List<AreaOptions> areaOptions,
            List<CityList> selectTransport,
            Boolean multiple,
            boolean showHistory,
            String level,
            Function1<? super List<CityList>, Unit> listener
    ) {
        // Only activity, selectTransport and listener are checked. areaOptions, multiple and level
        // may be null and reach the dialog as given.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(selectTransport, "selectTransport");
        Intrinsics.checkNotNullParameter(listener, "listener");
        CityMultipleChoiceDialog dialog = new CityMultipleChoiceDialog(
                activity,
                multiple,
                showHistory,
                areaOptions,
                selectTransport,
                level,
                listener
        );
        // Auto-dismiss is turned off, which leaves closing the popup to the dialog itself.
        new XPopup.Builder(activity)
                .autoDismiss(false)
                .asCustom(dialog)
                .show();
    }

    public static final void showCityMultipleChoiceForFragment(
            Fragment fragment,
            List<AreaOptions> areaOptions,
            List<CityList> selectTransport,
            Boolean multiple,
            boolean showHistory,
            String level,
            Function1<? super List<CityList>, Unit> listener
    ) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(selectTransport, "selectTransport");
        Intrinsics.checkNotNullParameter(listener, "listener");
        FragmentActivity activity = fragment.getActivity();
        // When fragment.getActivity() yields null, no dialog is shown and the listener is never called.
        if (activity != null) {
            // Same construction as the Activity variant, with the fragment's host activity as
            // context.
            CityMultipleChoiceDialog dialog = new CityMultipleChoiceDialog(
                    activity,
                    multiple,
                    showHistory,
                    areaOptions,
                    selectTransport,
                    level,
                    listener
            );
            new XPopup.Builder(activity)
                    .autoDismiss(false)
                    .asCustom(dialog)
                    .show();
        }
    }
}
