/*
 * Confirm button of the share alarm checkbox dialog: it closes the dialog, resumes the start
 * through ShareHelperImpl.startShare, saves whether the alarm should appear again, and logs the
 * click with the checkbox state as JSON.
 */
package app.conf.display;

import android.app.Dialog;
import android.widget.Button;

import app.conference.util.AppUtils;

import app.dao.holder.Injection;

import ui.dialog.CheckBoxDialog;

import app.dialog3.ButtonConfig;

import app.log3.CrashReporter;

import app.branotia.PrivateConfigImpl;

import org.json.JSONObject;

public class SwindleOkListener implements ButtonConfig.ButtonClickCallback {
    private final ShareHelperImpl shareHelper;

    public SwindleOkListener(ShareHelperImpl shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        dialog.dismiss();

        shareHelper.startShare();

        // The cast expects the CheckBoxDialog built by showShareAlarmDialog; any other dialog type
        // throws ClassCastException.
        CheckBoxDialog cbDialog = (CheckBoxDialog) dialog;
        // Checked means do not remind, so the stored flag is its negation: checked stores false
        // and the next needs-tips start skips the dialog.
        boolean isShowDialog = !cbDialog.isChecked();
        PrivateConfigImpl.createInstance(AppUtils.getApplication()).setShowShareAlarmDialog(isShowDialog)
                .subscribe(
                        result -> CrashReporter.reportInfo(ShareHelperImpl.TAG, "setShowShareAlarmDialog succeeded"),
                        e -> CrashReporter.reportWarning(ShareHelperImpl.TAG, e.toString()));

        // The JSON records the checkbox state, 1 when checked and 0 otherwise.
        JSONObject json = shareHelper.buildSwindleJson(cbDialog.isChecked());
        Injection.getNotificationProvider().addUserClick("ShareTypeSelect", "swindle_warn_ok", json);
    }
}
