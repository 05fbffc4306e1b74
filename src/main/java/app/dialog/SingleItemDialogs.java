/*
 * Shows a titled wheel-style single-item picker from a Context, an AppCompatActivity or a
 * Fragment. Each entry point builds the same dialog from the string list and title and presets the
 * selected position. It then adapts the wheel's item-selected listener into the dialog's callback
 * with a method reference. The fragment variant uses the host activity and does nothing when there
 * is none.
 */
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.privira.base.widget.WheelView;
import com.privira.ruiyun.ui.CommonSingleItemDialog;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SingleItemDialogs {

    public static final void showSingleItem(Context context, Integer defaultSelected, String title, ArrayList<String> list, WheelView.OnItemSelectedListener listener) {
        // Only context, list and listener are checked. defaultSelected and title may be null.
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(listener, "listener");
        CommonSingleItemDialog dialog = new CommonSingleItemDialog(context, list, title);
        // defaultSelected is a boxed Integer and is handed to the dialog as is, null included.
        dialog.setSelectedPosition(defaultSelected);
        // The method reference forwards the dialog's selection straight to the wheel listener's
        // onItemSelected.
        dialog.setOnSelectedListener(listener::onItemSelected);
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
    }

    /**
     * Same steps as showSingleItem, with an AppCompatActivity as context.
     */
    public static final void showSingleItemForActivity(AppCompatActivity activity, Integer defaultSelected, String title, ArrayList<String> list, WheelView.OnItemSelectedListener listener) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(listener, "listener");
        CommonSingleItemDialog dialog = new CommonSingleItemDialog(activity, list, title);
        dialog.setSelectedPosition(defaultSelected);
        dialog.setOnSelectedListener(listener::onItemSelected);
        new XPopup.Builder(activity)
                .asCustom(dialog)
                .show();
    }

    public static final void showSingleItemForFragment(Fragment fragment, Integer defaultSelected, String title, ArrayList<String> list, WheelView.OnItemSelectedListener listener) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(listener, "listener");
        FragmentActivity activity = fragment.getActivity();
        // When fragment.getActivity() yields null, no dialog is shown and the listener is never called.
        if (activity != null) {
            // Uses the host activity as context, then follows the same steps as the other two
            // entry points.
            CommonSingleItemDialog dialog = new CommonSingleItemDialog(activity, list, title);
            dialog.setSelectedPosition(defaultSelected);
            dialog.setOnSelectedListener(listener::onItemSelected);
            new XPopup.Builder(activity)
                    .asCustom(dialog)
                    .show();
        }
    }
}
