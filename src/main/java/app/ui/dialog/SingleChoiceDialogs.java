/*
 * Shows a grid dialog for picking one string from a list, popped up below a given view inside the
 * fragment's activity, and passes the chosen index to a listener.
 */
package app.ui.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.privira.ruiyun.ui.popupview.CommonGridSingleItemCheckDialog;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupPosition;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SingleChoiceDialogs {

    /**
     * Fills in defaults from the mask before delegating: when the bit with value 8 is set,
     * spanCount is replaced with 3. No other mask bits and the marker are read.
     */
    public static void showSingleChoiceDialog$default(Fragment fragment, int selectedPosition, ArrayList arrayList, View attachView, int spanCount, Function1 listener, int mask, Object marker) {
        if ((mask & 8) != 0) {
            spanCount = 3;
        }
        showSingleChoiceDialog(fragment, selectedPosition, arrayList, attachView, spanCount, listener);
    }

    /**
     * Null arguments fail fast at the checkNotNullParameter calls with a NullPointerException. A
     * fragment with no activity shows nothing. Otherwise the dialog is built with the list, the
     * initial selection and the column count, gets the selection set again and the listener, and
     * pops up below attachView.
     */
    public static final void showSingleChoiceDialog(@NonNull Fragment fragment, int selectedPosition, @NonNull ArrayList<String> list, @NonNull View attachView, int spanCount, @NonNull Function1<? super Integer, Unit> listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachView, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            CommonGridSingleItemCheckDialog singleItemCheckDialog = new CommonGridSingleItemCheckDialog(activity, list, selectedPosition, spanCount);
            singleItemCheckDialog.setSelectedPosition(selectedPosition);
            singleItemCheckDialog.setOnSelectedListener(listener);
            new XPopup.Builder(activity).atView(attachView).popupPosition(PopupPosition.Bottom).asCustom(singleItemCheckDialog).show();
        }
    }
}
