/*
 * Cancel button of the start-recording dialog. It closes the dialog and logs the click; recording
 * is not started, and startRecordPromptShown stays true from when the dialog opened.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import app.dialog3.ButtonConfig;

class DisagreeSelfClickListener implements ButtonConfig.ButtonClickCallback {
    private final ConfRecordHelperImpl recordHelper;

    DisagreeSelfClickListener(ConfRecordHelperImpl recordHelperImpl) {
        recordHelper = recordHelperImpl;
    }

    @Override
    public void onClick(Dialog dialog, Button button, int which) {
        recordHelper.dismissDialog(dialog);

        recordHelper.reportRecordEvent("dialog_record", "dialog_record_disagree_self");
    }
}
