// Stand-in for the meeting SDK class com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem (not served by any registry); members are those the app calls.
package com.huawei.hwmcommonui.ui.popup.popupwindows;

public class PopWindowItem {
    private Object tag;
    private String itemName;
    private android.graphics.drawable.Drawable userProfileDrawable;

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
    }

    public boolean a() {
        return false;
    }

    public boolean b() {
        return false;
    }

    public boolean c() {
        return false;
    }

    public int getCheckItemImageRes() {
        return 0;
    }

    public CharSequence getCustomLanguageAbbreviation() {
        return null;
    }

    public int getId() {
        return 0;
    }

    public CharSequence getItemCheckedName() {
        return null;
    }

    public int getItemImageRes() {
        return 0;
    }

    public int getItemLayoutRes() {
        return 0;
    }

    public String getItemName() {
        return itemName;
    }

    public CharSequence getItemUnCheckedName() {
        return null;
    }

    public int getLineColor() {
        return 0;
    }

    public String getPopWindowItemType() {
        return null;
    }

    public String getStrData() {
        return null;
    }

    public Object getTag() {
        return tag;
    }

    public int getTextColor() {
        return 0;
    }

    public android.graphics.drawable.Drawable getUserProfileDrawable() {
        return userProfileDrawable;
    }

    public boolean isCanJump() {
        return false;
    }

    public boolean isChecked() {
        return false;
    }

    public boolean isHeaderItem() {
        return false;
    }

    public boolean isSelected() {
        return false;
    }

    public boolean isShowCheckIcon() {
        return false;
    }

    public boolean isShowGroupLine() {
        return false;
    }

    public boolean isShowImage() {
        return false;
    }

    public boolean isShowMessageNumber() {
        return false;
    }

    public boolean isShowNewFeature() {
        return false;
    }

    public boolean isShowNewImage() {
        return false;
    }

    public boolean isShowRedPoint() {
        return false;
    }

    public boolean isShowWhiteCheckIcon() {
        return false;
    }

    public void n(Object arg0) {
    }

    public void o(boolean arg0) {
    }

    public void q(boolean arg0) {
    }

    public void r(boolean arg0) {
    }

    public void s(Object arg0) {
    }

    public void setChecked(Object arg0) {
    }

    public void setCheckedText(Object arg0) {
    }

    public void setClickable(boolean arg0) {
    }

    public void setHasItemIcon(boolean arg0) {
    }

    public void setHasNewFeatureRemind(boolean arg0) {
    }

    public void setHasRightMark(boolean arg0) {
    }

    public void setId(Object arg0) {
    }

    public void setImageRes(Object arg0) {
    }

    public void setLineColor(Object arg0) {
    }

    public void setNewGroup(boolean arg0) {
    }

    public void setPopWindowItemType(String arg0) {
    }

    public void setShowRedDot(boolean arg0) {
    }

    public void setStrData(String arg0) {
    }

    public void setTag(Object arg0) {
        this.tag = arg0;
    }

    public void setTextColorRes(Object arg0) {
    }

    public void setUnCheckedText(Object arg0) {
    }

    public void setUncheckedText(Object arg0) {
    }

    public void setUserProfile(boolean arg0) {
    }

    public void setUserProfileDrawable(android.graphics.drawable.Drawable arg0) {
        this.userProfileDrawable = arg0;
    }

    public void setUserProfileRes(int arg0) {
    }

    public void t(Object arg0) {
    }

    public void u(Object arg0) {
    }

    public void v(Object arg0) {
    }

    public void w(Object arg0) {
    }

    public void x(Object arg0) {
    }
}
