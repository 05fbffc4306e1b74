/*
 * Shows a titled multiple-select popup over items of any ItemShow type. It preselects entries
 * using the defaultSelected strings and reports the chosen items to the listener. It works with
 * any Context and has no host-activity check.
 */
package app.dialog;

import android.content.Context;

import com.privira.ruiyun.ui.CommonMultipleSelectDialog;
import com.privira.ruiyun.ui.ItemShow;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CommonMultiSelectDialogs {

    public static final <T extends ItemShow> void showMultipleSelect(
            Context context,
            String title,
            List<String> defaultSelected,
            List<T> list,
            Function1<? super List<T>, Unit> listener
    ) {
        // Only context and list are checked. The title, defaultSelected and listener may be null
        // and pass through to the dialog unchanged.
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(list, "list");
        CommonMultipleSelectDialog<T> dialog = new CommonMultipleSelectDialog<>(
                context,
                list,
                defaultSelected,
                title
        );
        dialog.setOnSelectedListener(listener);
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
    }
}
