/*
 * Passes a tap in the local-record permission menu to the helper, which reads the item's stored
 * mode name and applies it. The tap position is ignored.
 */
package app.conf.display;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;

import app.popup.OnItemClickListener;

class PermissionItemClickListener implements OnItemClickListener {
    private final ConfRecordHelperImpl recordHelper;

    PermissionItemClickListener(ConfRecordHelperImpl recordHelperImpl) {
        recordHelper = recordHelperImpl;
    }

    @Override
    public void onItemClick(PopWindowItem clickedItem, int position) {
        recordHelper.onPermissionItemClicked(clickedItem);
    }
}
