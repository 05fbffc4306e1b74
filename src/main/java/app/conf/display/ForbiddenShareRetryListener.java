/*
 * Button handler for the forbidden-mobile-share dialog raised by an incoming share invitation: it
 * closes the dialog, declines the invitation through doRejectInviteShare, and logs the same close
 * click as the share-button case.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import app.dao.holder.Injection;

import app.dialog3.ButtonConfig;

public class ForbiddenShareRetryListener implements ButtonConfig.ButtonClickCallback {
    private final ShareHelperImpl shareHelper;

    public ForbiddenShareRetryListener(ShareHelperImpl shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        dialog.dismiss();
        shareHelper.doRejectInviteShare();
        Injection.getNotificationProvider().addUserClick("",
                "close_forbidden_mobile_start_share_window", null);
    }
}
