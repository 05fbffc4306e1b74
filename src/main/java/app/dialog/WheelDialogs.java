package app.dialog;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.privira.ruiyun.ui.CommonSingleWheelStyleDialog;
import com.privira.ruiyun.ui.ItemShow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the single wheel picker (CommonSingleWheelStyleDialog) over ItemShow options.
 */
public final class WheelDialogs {

    private WheelDialogs() {
    }

    /**
     * The wheel starts at selectedIndex, or at the first option when it is -1 (no match); confirm
     * hands the option at the wheel's index to onSelected.
     */
    public static final <T extends ItemShow> void showSingleWheel(Context context, int selectedIndex, String title, List<T> items, Function1<? super T, Unit> onSelected) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(items, "items");
        CommonSingleWheelStyleDialog<T> dialog = new CommonSingleWheelStyleDialog<>(context, items, title);
        dialog.setSelectedPosition(Math.max(selectedIndex, 0));
        dialog.setOnSelectedListener(onSelected);
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
    }
}
