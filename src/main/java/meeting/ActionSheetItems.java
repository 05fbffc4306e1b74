package meeting;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

import java.util.ArrayList;
import java.util.List;

import app.log3.CrashReporter;

/**
 * The items of the in-meeting action sheet: one list is offered while the option is on (checked),
 * the other while it is off.
 */
public final class ActionSheetItems {
    public static final String TAG = "ActionSheetItems";

    public static final List<PopWindowItem> checkedItems = new ArrayList<>();

    public static final List<PopWindowItem> uncheckedItems = new ArrayList<>();

    public static List<PopWindowItem> getCheckedItems() {
        return checkedItems;
    }

    public static List<PopWindowItem> getUncheckedItems() {
        return uncheckedItems;
    }

    /**
     * Picking an item turns the option over: an item from the checked list unchecks it.
     */
    public static void onItemSelected(PopWindowItem item, boolean isChecked) {
        CrashReporter.reportInfo(TAG, "onItemSelected isChecked: " + isChecked);
        if (item != null) {
            item.setChecked(!isChecked);
        }
    }
}
