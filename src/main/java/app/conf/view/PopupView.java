package app.conf.view;

import android.app.Dialog;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.velsaren.presentation.adapter.SelectableItemAdapter;

import app.dialog3.ButtonConfig;
import app.popup2.OnPopupItemClickListener;
import app.popup2.ItemListPopupWindow;

import java.util.List;

/**
 * 弹窗View
 */
public interface PopupView extends ConfBaseView {

    /**
     * 设置Popup索引
     * @param position 位置
     */
    void setPopupIndex(int position);

    /**
     * 设置Popup是否启用
     * @param enabled true启用false禁用
     */
    void setPopupEnabled(boolean enabled);

    /**
     * 设置Popup适配器项目
     * @param items 项目列表
     */
    void setPopupAdapterItems(List<? extends SelectableItemAdapter.SelectableItem> items);

    /**
     * 显示Popup标题
     * @param title 标题
     */
    void showPopupTitle(String title);

    /**
     * 显示Popup消息
     * @param message 消息
     */
    void showPopupMessage(String message);

    /**
     * 设置Popup选择
     * @param position 位置
     */
    void setPopupSelection(int position);

    /**
     * 设置Popup是否可见
     * @param visible true可见false隐藏
     */
    void setPopupVisible(boolean visible);

    /**
     * 显示Popup项目列表
     * @param items  项目列表
     * @param itemText  项目文本
     * @param onItemClickListener  项目点击监听器
     */
    void showPopupItems(List<PopWindowItem> items, String itemText, OnPopupItemClickListener onItemClickListener);

    /**
     * 显示Popup项目列表（带回调）
     * @param items  项目列表
     * @param itemText  项目文本
     * @param onItemClickListener  项目点击监听器
     * @param onDismissListener  弹窗关闭监听器
     */
    void showPopupWithCallback(List<PopWindowItem> items, String itemText, OnPopupItemClickListener onItemClickListener, ItemListPopupWindow.OnDismissListener onDismissListener);

    /**
     * 创建Popup对话框
     * @param title  标题
     * @param content  内容
     * @param buttonClickCallback  按钮点击回调
     * @return  弹窗对象
     */
    Dialog createPopupDialog(String title, String content, ButtonConfig.ButtonClickCallback buttonClickCallback);

}
