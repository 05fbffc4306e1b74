/*
 * Confirm button of the start-recording dialog. It closes the dialog, then lets the helper store
 * the agreement and start cloud recording through onAgreeSelfRecord.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import app.dialog3.ButtonConfig;

class AgreeSelfClickListener implements ButtonConfig.ButtonClickCallback {
    private final ConfRecordHelperImpl recordHelper;

    AgreeSelfClickListener(ConfRecordHelperImpl recordHelperImpl) {
        recordHelper = recordHelperImpl;
    }

    @Override
    public void onClick(Dialog dialog, Button button, int which1) {
        recordHelper.dismissDialog(dialog);
        recordHelper.onAgreeSelfRecord();
    }
}
