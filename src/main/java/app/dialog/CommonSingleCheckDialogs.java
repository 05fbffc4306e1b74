/*
 * Shows a single-choice check list anchored to a view and placed below it, reporting the picked
 * index to the listener. The fragment's host activity is used as context, and nothing is shown
 * without one.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.privira.ruiyun.ui.CommonSingleItemCheckDialog;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupPosition;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CommonSingleCheckDialogs {
    public static final void showSingleCheckBottom(
            Fragment fragment,
            int defaultSelected,
            ArrayList<String> list,
            View view,
            Function1<? super Integer, Unit> listener
    ) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(listener, "listener");
        FragmentActivity activity = fragment.getActivity();
        // When fragment.getActivity() yields null, nothing is shown.
        if (activity != null) {
            // The index is given to the dialog through both the constructor and
            // setSelectedPosition.
            CommonSingleItemCheckDialog dialog = new CommonSingleItemCheckDialog(activity, list, defaultSelected);
            dialog.setSelectedPosition(defaultSelected);
            dialog.setOnSelectedListener(listener);
            // PopupPosition.Bottom fixes the list under the anchor view rather than letting XPopup
            // choose a side.
            new XPopup.Builder(activity)
                    .atView(view)
                    .popupPosition(PopupPosition.Bottom)
                    .asCustom(dialog)
                    .show();
        }
    }
}
