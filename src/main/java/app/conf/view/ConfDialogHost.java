/*
 * Contract for a conference page that hosts dialogs. It covers messages, input, confirm and action
 * prompts, dismiss and refresh, attendee dialogs and options, a popup menu, a loading dialog and a
 * simple dialog, plus access to its Activity.
 */
package app.conf.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.confinfo.ConfSummary;
import app.dialog3.ButtonConfig;
import app.popup.OnItemClickListener;
import app.share.ShareType;

public interface ConfDialogHost {
    void showHostMessage(String content, int type, int length);
    void showHostInput(String content, String hint, ButtonConfig.ButtonClickCallback callback);
    /**
     * Takes two text and callback pairs; the names mark the first pair as cancel and the second as
     * confirm.
     */
    void showHostConfirm(String content, String cancel, ButtonConfig.ButtonClickCallback callback, String confirm, ButtonConfig.ButtonClickCallback callback2);
    void showHostCallback(ButtonConfig.ButtonClickCallback callback);
    void showHostAction(String content, ButtonConfig.ButtonClickCallback callback);
    void dismissHostDialog();
    void refreshHostDialog();
    Activity getActivity();
    Dialog createDialog(String title, String content, int layout, ButtonConfig.ButtonClickCallback callback);
    void showAttendeeDialog(ConfSummary summary, ShareType type);
    void showAttendeeOptions(ConfSummary summary, ShareType type, boolean fullScreen, View.OnClickListener callback);

    void showPopupMenu(OnItemClickListener clickListener);

    void showLoadingDialog();

    void hideLoadingDialog();

    void showSimpleDialog(String msg, ButtonConfig.ButtonClickCallback callback);
}
