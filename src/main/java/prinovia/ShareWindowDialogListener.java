/*
 * Button handler for the share-window-closed dialog: a click dismisses the dialog and records the
 * click under an empty category name.
 */
package prinovia;

import android.app.Dialog;
import android.widget.Button;

import app.dialog3.ButtonConfig;

import app.dao.holder.Injection;

public class ShareWindowDialogListener implements ButtonConfig.ButtonClickCallback {
    public final ConfStateObserver observer;

    public ShareWindowDialogListener(ConfStateObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(Dialog dialog, Button button, int which) {
        dialog.dismiss();
        Injection.getNotificationProvider().addUserClick("", "close_forbidden_mobile_view_share_window", null);
    }
}
