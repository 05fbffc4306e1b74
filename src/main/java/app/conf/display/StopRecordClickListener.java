/*
 * Confirm button of the stop-recording dialog. It closes the dialog and sends the stop command
 * straight to the SDK, bypassing handleRecordControl so the dialog is not shown again.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import com.huawei.hwmsdk.enums.CloudRecordType;

import app.dialog3.ButtonConfig;

class StopRecordClickListener implements ButtonConfig.ButtonClickCallback {
    private final ConfRecordHelperImpl recordHelper;

    StopRecordClickListener(ConfRecordHelperImpl recordHelperImpl) {
        recordHelper = recordHelperImpl;
    }

    @Override
    public void onClick(Dialog dialog, Button button, int which) {
        recordHelper.dismissDialog(dialog);
        recordHelper.operateCloudRecord(CloudRecordType.CLOUD_RECORD_STOP);
    }
}
