/*
 * Button handler for the dialog shown when a share click meets a meeting that forbids mobile
 * sharing: it closes the dialog and logs a close_forbidden_mobile_start_share_window click, with
 * no share action.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import app.dao.holder.Injection;

import app.dialog3.ButtonConfig;

public class ForbiddenShareCloseListener implements ButtonConfig.ButtonClickCallback {
    private final ShareHelperImpl shareHelper;

    public ForbiddenShareCloseListener(ShareHelperImpl shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        dialog.dismiss();
        Injection.getNotificationProvider().addUserClick("",
                "close_forbidden_mobile_start_share_window", null);
    }
}
