/*
 * Cancel button of the stop-recording dialog. It only closes the dialog, leaves the recording
 * running and logs no click.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import app.dialog3.ButtonConfig;

class DismissDialogClickListener implements ButtonConfig.ButtonClickCallback {
    private final ConfRecordHelperImpl recordHelper;

    DismissDialogClickListener(ConfRecordHelperImpl recordHelperImpl) {
        recordHelper = recordHelperImpl;
    }

    @Override
    public void onClick(Dialog dialog, Button button, int which) {
        recordHelper.dismissDialog(dialog);
    }
}
