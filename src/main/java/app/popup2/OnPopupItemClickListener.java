package app.popup2;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

/**
 * Click on a row of a popup item list: the item picked and its position in the list.
 */
public interface OnPopupItemClickListener {
    void onItemClicked(PopWindowItem item, int position);
}
