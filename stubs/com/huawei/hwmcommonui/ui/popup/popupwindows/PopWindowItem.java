// Stand-in for the meeting SDK class com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem (not served by any registry); members are those the app calls.
// A row of the meeting's popup menus: it keeps what the app sets (name, id, type, checked state and
// its two labels, image, colours, markers, tag) and answers it to the menu's list adapter.
package com.huawei.hwmcommonui.ui.popup.popupwindows;

public class PopWindowItem {
    private Object tag;
    private String itemName;
    private android.graphics.drawable.Drawable userProfileDrawable;
    private int id;
    private String type;
    private String strData;
    private boolean checked;
    private boolean clickable = true;
    private boolean headerItem;
    private boolean selected;
    private boolean showImage;
    private boolean canJump;
    private boolean newGroup;
    private boolean redDot;
    private boolean newFeature;
    private CharSequence checkedName;
    private CharSequence unCheckedName;
    private int imageRes;
    private int layoutRes;
    private int lineColor;
    /** The list's own text colour until the app sets one (the adapter then leaves the layout's colour). */
    private int textColor = com.huawei.hwmsdk.R.color.velsaren_popupwindow_item_text_bg;

    public PopWindowItem(android.app.Application arg0, String arg1) {
        this.itemName = arg1;
    }

    public PopWindowItem(android.app.Application arg0, Object arg1) {
    }

    public PopWindowItem(android.app.Activity arg0, Object arg1) {
    }

    public PopWindowItem(android.app.Activity arg0, String arg1) {
        this.itemName = arg1;
    }

    public PopWindowItem(android.content.Context arg0, String arg1) {
        this.itemName = arg1;
    }

    public PopWindowItem(android.content.Context arg0, Object arg1) {
    }

    public PopWindowItem(android.app.Application arg0, String arg1, int arg2) {
        this.itemName = arg1;
        this.id = arg2;
    }

    public boolean a() {
        return false;
    }

    public boolean b() {
        return false;
    }

    /** Whether the row can be tapped. */
    public boolean c() {
        return clickable;
    }

    public int getCheckItemImageRes() {
        return 0;
    }

    public CharSequence getCustomLanguageAbbreviation() {
        return null;
    }

    public int getId() {
        return id;
    }

    public CharSequence getItemCheckedName() {
        return checkedName;
    }

    public int getItemImageRes() {
        return imageRes;
    }

    public int getItemLayoutRes() {
        return layoutRes;
    }

    public String getItemName() {
        return itemName;
    }

    public CharSequence getItemUnCheckedName() {
        return unCheckedName;
    }

    public int getLineColor() {
        return lineColor;
    }

    public String getPopWindowItemType() {
        return type;
    }

    public String getStrData() {
        return strData;
    }

    public Object getTag() {
        return tag;
    }

    public int getTextColor() {
        return textColor;
    }

    public android.graphics.drawable.Drawable getUserProfileDrawable() {
        return userProfileDrawable;
    }

    public boolean isCanJump() {
        return canJump;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isHeaderItem() {
        return headerItem;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShowCheckIcon() {
        return false;
    }

    public boolean isShowGroupLine() {
        return newGroup;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public boolean isShowMessageNumber() {
        return false;
    }

    public boolean isShowNewFeature() {
        return newFeature;
    }

    public boolean isShowNewImage() {
        return false;
    }

    public boolean isShowRedPoint() {
        return redDot;
    }

    public boolean isShowWhiteCheckIcon() {
        return false;
    }

    public void n(Object arg0) {
    }

    /** Checked state. */
    public void o(boolean arg0) {
        checked = arg0;
    }

    /** Marks the row as the menu's profile header. */
    public void q(boolean arg0) {
        headerItem = arg0;
    }

    /** Selected state. */
    public void r(boolean arg0) {
        selected = arg0;
    }

    /** The label while checked. */
    public void s(Object arg0) {
        checkedName = (CharSequence) arg0;
    }

    public void setChecked(Object arg0) {
        checked = Boolean.TRUE.equals(arg0);
    }

    public void setCheckedText(Object arg0) {
        s(arg0);
    }

    public void setClickable(boolean arg0) {
        clickable = arg0;
    }

    public void setHasItemIcon(boolean arg0) {
        showImage = arg0;
    }

    public void setHasNewFeatureRemind(boolean arg0) {
        newFeature = arg0;
    }

    public void setHasRightMark(boolean arg0) {
        canJump = arg0;
    }

    public void setId(Object arg0) {
        id = (Integer) arg0;
    }

    public void setImageRes(Object arg0) {
        t(arg0);
    }

    public void setLineColor(Object arg0) {
        lineColor = (Integer) arg0;
    }

    public void setNewGroup(boolean arg0) {
        newGroup = arg0;
    }

    public void setPopWindowItemType(String arg0) {
        type = arg0;
    }

    public void setShowRedDot(boolean arg0) {
        redDot = arg0;
    }

    public void setStrData(String arg0) {
        strData = arg0;
    }

    public void setTag(Object arg0) {
        this.tag = arg0;
    }

    public void setTextColorRes(Object arg0) {
        x(arg0);
    }

    public void setUnCheckedText(Object arg0) {
        v(arg0);
    }

    public void setUncheckedText(Object arg0) {
        v(arg0);
    }

    public void setUserProfile(boolean arg0) {
        q(arg0);
    }

    public void setUserProfileDrawable(android.graphics.drawable.Drawable arg0) {
        this.userProfileDrawable = arg0;
    }

    public void setUserProfileRes(int arg0) {
        imageRes = arg0;
    }

    /** The row's image. */
    public void t(Object arg0) {
        imageRes = (Integer) arg0;
        showImage = imageRes != 0;
    }

    /** The row's background. */
    public void u(Object arg0) {
        layoutRes = (Integer) arg0;
    }

    /** The label while unchecked. */
    public void v(Object arg0) {
        unCheckedName = (CharSequence) arg0;
    }

    /** The action type the menu's handler reads. */
    public void w(Object arg0) {
        type = (String) arg0;
    }

    /** The text colour resource. */
    public void x(Object arg0) {
        textColor = (Integer) arg0;
    }
}
