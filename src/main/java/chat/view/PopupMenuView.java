/*
 * View contract that extends ConfBaseView with showing a titled popup of items with a click
 * listener, dismissing it, showing progress and setting a navigation bar style.
 */
package chat.view;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

import app.popup.OnItemClickListener;

import app.conf.view.ConfBaseView;

import java.util.List;

public interface PopupMenuView extends ConfBaseView {
    void showPopup(List<PopWindowItem> items, String wbTitle, OnItemClickListener listener);

    void dismissPopup();

    void showProgress();

    void setNavigationBarStyle(int style);
}
