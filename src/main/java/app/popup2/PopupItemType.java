/*
 * Pairs each popup row style with a numeric code and a background drawable. The light and dark
 * themes each have a middle-row and a top-row variant.
 */
package app.popup2;

import com.huawei.hwmsdk.R;

/**
 * popup window item type in popup window class.
 */

public enum PopupItemType {
    lightItem(0, R.drawable.velsaren_popwindow_bg_light_item_mid),
    lightTopItem(1, R.drawable.velsaren_popwindow_bg_light_item_top),
    darkItem(2, R.drawable.velsaren_popwindow_bg_dark_item_mid),
    darkTopItem(3, R.drawable.velsaren_popwindow_bg_dark_item_top);

    /**
     * Codes run from 0 to 3 in declaration order.
     */
    public int mType;
    public int itemBgRes;

    PopupItemType(int type, int res) {
        mType = type;
        itemBgRes = res;
    }

    public int getItemBgRes() {
        return itemBgRes;
    }

    public int getmType() {
        return mType;
    }
}
