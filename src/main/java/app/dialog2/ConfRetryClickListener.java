/*
 * Button callback that only dismisses its dialog; showDialogWithTitle uses it when onClickCallback
 * is null.
 */
package app.dialog2;

import android.app.Dialog;
import android.widget.Button;

import app.dialog3.ButtonConfig;

public class ConfRetryClickListener implements ButtonConfig.ButtonClickCallback {
    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        dialog.dismiss();
    }
}
