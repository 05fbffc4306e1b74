package app.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.privira.ruiyun.ui.CommonSingleItemCheckDialog;

import ds.XPopup;

import gs.PopupPosition;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CommonSingleCheckDialogs {
    /**
     * Shows a single-check list anchored with PopupPosition.Bottom. The listener receives the
     * chosen Integer.
     */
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
        FragmentActivity activity = fragment.n();
        // When fragment.n() yields null, nothing is shown.
        if (activity != null) {
            CommonSingleItemCheckDialog dialog = new CommonSingleItemCheckDialog(activity, list, defaultSelected);
            // defaultSelected goes both to the constructor and to setSelectedPosition.
            dialog.setSelectedPosition(defaultSelected);
            dialog.setOnSelectedListener(listener);
            new XPopup.Builder(activity)
                    .j(view)
                    .y(PopupPosition.Bottom)
                    .f(dialog)
                    .show();
        }
    }
}
