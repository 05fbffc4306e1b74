/*
 * Shows a grid of string options anchored to a view and reports the picked index to the listener.
 * The popup uses the fragment's host activity as context, so nothing is shown when the fragment
 * has no activity.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.privira.ruiyun.ui.CommonGridSingleItemCheckDialog;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CommonGridDialogs {
    public static final void showGridSingleChoice(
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
        // When fragment.getActivity() yields null, nothing is shown.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // The same defaultSelected index reaches the dialog twice, once through the
            // constructor and once through setSelectedPosition.
            CommonGridSingleItemCheckDialog dialog = new CommonGridSingleItemCheckDialog(activity, list, defaultSelected);
            dialog.setSelectedPosition(defaultSelected);
            dialog.setOnSelectedListener(listener);
            // atView attaches the popup to the given view instead of showing it free-standing.
            new XPopup.Builder(activity)
                    .atView(view)
                    .asCustom(dialog)
                    .show();
        }
    }
}
