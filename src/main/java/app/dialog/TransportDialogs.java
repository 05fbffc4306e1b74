/*
 * Opens the mode-of-transport picker from an Activity or a Fragment. Each entry point gives the
 * dialog the available modes, the current selection as strings and a level, and the dialog returns
 * the chosen items to the listener. The fragment variant uses the host activity and shows nothing
 * when there is none.
 */
package app.dialog;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.privira.ruiyun.mvi.attendance.model.ModeOfTransport;
import com.privira.ruiyun.mvi.attendance.model.ModeOfTransportItem;
import com.privira.ruiyun.ui.ModeOfTransportItemDialog;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TransportDialogs {

    public static final void showTransportItems(
            Activity activity,
            List<ModeOfTransport> modeOfTransports,
            List<String> selectTransport,
            String level,
            Function1<? super List<ModeOfTransportItem>, Unit> listener
    ) {
        // Only activity and listener are checked. modeOfTransports, selectTransport and level may
        // be null and reach the dialog unchanged.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        ModeOfTransportItemDialog dialog = new ModeOfTransportItemDialog(activity, modeOfTransports, selectTransport, level, listener);
        new XPopup.Builder(activity)
                .asCustom(dialog)
                .show();
    }

    public static final void showTransportItemsForFragment(
            Fragment fragment,
            List<ModeOfTransport> modeOfTransports,
            List<String> selectTransport,
            String level,
            Function1<? super List<ModeOfTransportItem>, Unit> listener
    ) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        FragmentActivity activity = fragment.getActivity();
        // When fragment.getActivity() yields null, no dialog is shown and the listener is never called.
        if (activity != null) {
            // Same construction as the Activity variant, with the fragment's host activity as
            // context.
            ModeOfTransportItemDialog dialog = new ModeOfTransportItemDialog(activity, modeOfTransports, selectTransport, level, listener);
            new XPopup.Builder(activity)
                    .asCustom(dialog)
                    .show();
        }
    }
}
