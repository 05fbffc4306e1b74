/*
 * Confirm-button callback of the send-message dialog: it passes the typed text to
 * BreakoutListView.sendMessage, which drops empty text, and then dismisses the dialog.
 */
package com.huawei.velsaren.presentation.view.component.breakout;

import android.app.Dialog;
import android.widget.Button;

import app.editdialog.EditDialog;

import app.dialog3.ButtonConfig;

public class SendMessageConfirmListener implements ButtonConfig.ButtonClickCallback {
    private final BreakoutListView listView;

    public SendMessageConfirmListener(BreakoutListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        // The dialog must be an EditDialog, or this cast throws ClassCastException.
        final String str = ((EditDialog) dialog).getInputText();
        listView.sendMessage(str);
        dialog.dismiss();
    }
}
