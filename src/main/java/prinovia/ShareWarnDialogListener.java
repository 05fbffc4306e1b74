/*
 * Button handler for the share warning dialog: a click dismisses the dialog and records it as a
 * user click under the share-type-select category.
 */
package prinovia;

import android.app.Dialog;
import android.widget.Button;

import app.dialog3.ButtonConfig;

import app.dao.holder.Injection;

public class ShareWarnDialogListener implements ButtonConfig.ButtonClickCallback {
    public final ConfStateObserver observer;

    public ShareWarnDialogListener(ConfStateObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onClick(Dialog dialog, Button button, int which) {
        dialog.dismiss();
        Injection.getNotificationProvider().addUserClick("ShareTypeSelect", "swindle_warn_know", null);
    }
}
