/*
 * Acknowledge handler for the warning shown when an invitation arrives but the self share mode
 * does not support sharing: it declines the invitation first, then closes the dialog and logs a
 * swindle_warn_know click.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import app.dao.holder.Injection;

import app.dialog3.ButtonConfig;

public class NotSupportShareKnownListener implements ButtonConfig.ButtonClickCallback {
    private final ShareHelperImpl shareHelper;

    public NotSupportShareKnownListener(ShareHelperImpl shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        shareHelper.doRejectInviteShare();
        dialog.dismiss();
        Injection.getNotificationProvider().addUserClick("ShareTypeSelect",
                "swindle_warn_know", null);
    }
}
