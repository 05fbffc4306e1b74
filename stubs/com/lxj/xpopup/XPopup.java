// Stand-in for XPopup (com.lxj.xpopup, not served): its Builder collects a popup's options and builds the popup kinds the app asks for.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public final class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnTouchOutside(Boolean value) {
            popupInfo.isDismissOnTouchOutside = value;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean value) {
            popupInfo.isDismissOnBackPressed = value;
            return this;
        }

        public Builder autoDismiss(Boolean value) {
            popupInfo.autoDismiss = value;
            return this;
        }

        public Builder hasShadowBg(Boolean value) {
            popupInfo.hasShadowBg = value;
            return this;
        }

        public Builder hasStatusBarShadow(Boolean value) {
            popupInfo.hasStatusBarShadow = value;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            popupInfo.isDestroyOnDismiss = value;
            return this;
        }

        public Builder moveUpToKeyboard(Boolean value) {
            popupInfo.isMoveUpToKeyboard = value;
            return this;
        }

        public Builder autoOpenSoftInput(Boolean value) {
            popupInfo.autoOpenSoftInput = value;
            return this;
        }

        public Builder isDarkTheme(boolean value) {
            popupInfo.isDarkTheme = value;
            return this;
        }

        public Builder maxWidth(int width) {
            popupInfo.maxWidth = width;
            return this;
        }

        public Builder maxHeight(int height) {
            popupInfo.maxHeight = height;
            return this;
        }

        public Builder popupWidth(int width) {
            popupInfo.popupWidth = width;
            return this;
        }

        public Builder offsetY(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            popupInfo.popupPosition = position;
            return this;
        }

        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title, LoadingPopupView.Style style) {
            LoadingPopupView popup = new LoadingPopupView(context);
            popup.setTitle(title);
            popup.popupInfo = popupInfo;
            return popup;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return asLoading(title, LoadingPopupView.Style.Spinner);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            ConfirmPopupView popup = new ConfirmPopupView(context);
            popup.setTitleContent(title, content, null);
            popup.setCancelText(cancelBtnText);
            popup.setConfirmText(confirmBtnText);
            popup.setListener(confirmListener, cancelListener);
            popup.hideCancelBtn(isHideCancel);
            popup.popupInfo = popupInfo;
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false);
        }

        public CenterListPopupView asCenterList(CharSequence title, String[] data, int[] iconIds,
                                                int checkedPosition, OnSelectListener selectListener) {
            CenterListPopupView popup = new CenterListPopupView(context);
            popup.setStringData(title, data, checkedPosition, selectListener);
            popup.popupInfo = popupInfo;
            return popup;
        }
    }
}
