/*
 * Acknowledge button of the warning that checkShareMode shows when sharing is not supported: it
 * only closes the dialog and logs the click, since checkShareMode already declined any invitation.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import app.dao.holder.Injection;

import app.dialog3.ButtonConfig;

public class SwindleKnownListener implements ButtonConfig.ButtonClickCallback {
    private final ShareHelperImpl shareHelper;

    public SwindleKnownListener(ShareHelperImpl shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        dialog.dismiss();
        Injection.getNotificationProvider().addUserClick("ShareTypeSelect",
                "swindle_warn_know", null);
    }
}
