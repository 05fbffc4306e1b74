// Stand-in for XPopup's PopupInfo (com.lxj.xpopup, not served): the options a Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public Boolean hasStatusBarShadow = false;
    public Boolean isDestroyOnDismiss = false;
    public Boolean isMoveUpToKeyboard = true;
    public Boolean autoOpenSoftInput = false;
    public boolean isDarkTheme = false;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public int offsetY;
    public View atView;
    public PopupPosition popupPosition;
}
