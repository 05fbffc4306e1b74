/*
 * Cancel button of the share alarm checkbox dialog: it closes the dialog, declines any pending
 * share invitation through doRejectInviteShare, and logs a swindle_warn_cancel click, so the share
 * does not start.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import app.dao.holder.Injection;

import app.dialog3.ButtonConfig;

public class SwindleCancelListener implements ButtonConfig.ButtonClickCallback {
    private final ShareHelperImpl shareHelper;

    public SwindleCancelListener(ShareHelperImpl shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        dialog.dismiss();
        shareHelper.doRejectInviteShare();
        Injection.getNotificationProvider().addUserClick("ShareTypeSelect",
                "swindle_warn_cancel", null);
    }
}
