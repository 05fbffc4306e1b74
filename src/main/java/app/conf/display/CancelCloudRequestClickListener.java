/*
 * Cancel button of the cloud-record request dialog. It closes the dialog and only logs the cancel
 * click, so no request reaches the SDK.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import app.dialog3.ButtonConfig;

class CancelCloudRequestClickListener implements ButtonConfig.ButtonClickCallback {
    private final ConfRecordHelperImpl recordHelper;

    CancelCloudRequestClickListener(ConfRecordHelperImpl recordHelperImpl) {
        recordHelper = recordHelperImpl;
    }

    @Override
    public void onClick(Dialog dialog, Button button, int which) {
        dialog.dismiss();
        recordHelper.reportRecordEvent("request_cloud_record", "button_cancel");
    }
}
