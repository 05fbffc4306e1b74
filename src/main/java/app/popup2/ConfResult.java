package app.popup2;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

/**
 * Answer of a popup item list: the item picked and its position in the list.
 */
public interface ConfResult {
    void onItemClick(PopWindowItem item, int position);
}
