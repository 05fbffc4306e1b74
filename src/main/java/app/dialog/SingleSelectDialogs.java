/*
 * Shows a titled single-select popup over ItemShow items, preselecting defaultSelected and
 * reporting the chosen item to the listener.
 */
package app.dialog;

import android.content.Context;

import com.privira.ruiyun.ui.CommonSingleSelectDialog;
import com.privira.ruiyun.ui.ItemShow;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SingleSelectDialogs {

    public static final <T extends ItemShow> void showSingleSelect(Context context, String title, T defaultSelected, ArrayList<T> list, Function1<? super T, Unit> listener) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        // Only context and list are checked. title, defaultSelected and listener pass through
        // unchecked and may be null.
        CommonSingleSelectDialog<T> dialog = new CommonSingleSelectDialog<>(context, list, defaultSelected, title);
        dialog.setOnSelectedListener(listener);
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
    }
}
