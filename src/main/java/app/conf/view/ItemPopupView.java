package app.conf.view;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

import app.popup2.OnPopupItemClickListener;
import app.popup2.ItemListPopupWindow;

import java.util.List;

/**
 * Item弹窗View
 *
 */
public interface ItemPopupView extends ConfBaseView {
    /**
     * 设置提示文本
     * @param itemText 提示信息
     */
    void setItemText(String itemText);

    /**
     * 展示item菜单
     * @param menuItemsList item配置列表
     * @param itemText 提示信息
     * @param onItemClickListener 点击
     * @param onDismissListener 弹窗关闭回调
     */
    void showItemMenu(List<PopWindowItem> menuItemsList, String itemText, OnPopupItemClickListener onItemClickListener, ItemListPopupWindow.OnDismissListener onDismissListener);

    /**
     * 展示item标题
     * @param itemTitle 标题
     */
    void showItemTitle(String itemTitle);
}
