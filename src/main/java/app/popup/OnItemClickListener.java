/*
 * Callback receiving a clicked popup item and its list position.
 */
package app.popup;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

/**
 * PopMenu监听器
 */
public interface OnItemClickListener {
	void onItemClick(PopWindowItem popWindowItem, int popWindowItemIndex);
}
