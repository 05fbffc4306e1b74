/*
 * Contract for dialog handling: a confirm with two callbacks, loading, messages with length and
 * type, refresh, cancelability and dismissal.
 */
package app.conf.view;

import android.app.Activity;

import app.dialog3.ButtonConfig;

/**
 * 弹窗相关接口
 *
 */
public interface ConfDialogView {

    void dismissDialog();

    Activity getActivity();

    void setDialogCancelable(boolean visibility);

    void showConfirmDialog(String title, String content, ButtonConfig.ButtonClickCallback callback,
                           String cancelTitle, ButtonConfig.ButtonClickCallback cancelCallback);

    void showDialogLoading();

    void refreshDialog();

    void showDialogMessage(String message, int length, int toastType);
}
