/*
 * Send button of the cloud-record request dialog. It asks the SDK to deliver the request, and
 * CloudRecordRequestCallback handles the answer.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;

import app.conf.cache.RecordInfoCache;
import app.dialog3.ButtonConfig;

class ConfirmCloudRequestClickListener implements ButtonConfig.ButtonClickCallback {
    final ConfRecordHelperImpl recordHelper;

    ConfirmCloudRequestClickListener(ConfRecordHelperImpl recordHelperImpl) {
        recordHelper = recordHelperImpl;
    }

    @Override
    public void onClick(Dialog dialog, Button button, int which) {
        SdkCallback<Void> requestCallback = new SdkCallbackWrapper<>(new CloudRecordRequestCallback(
            this));

        NativeSDK.getConfCtrlApi().requestStartCloudRecord(requestCallback);
        dialog.dismiss();
        // Marks this meeting as already agreed, so handleOnConfRecordChanged skips the recording
        // notice when the requested recording actually starts.
        RecordInfoCache.getInstance().addOtherAgree(recordHelper.confId);
        recordHelper.reportRecordEvent("request_cloud_record", "button_ok");
    }
}
