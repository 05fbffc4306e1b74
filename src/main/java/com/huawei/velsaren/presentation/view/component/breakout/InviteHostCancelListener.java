/*
 * Cancel-button callback of the ask-host dialog: it logs the click and dismisses the dialog
 * without sending a help request.
 */
package com.huawei.velsaren.presentation.view.component.breakout;

import android.app.Dialog;
import android.widget.Button;

import app.log3.CrashReporter;

import app.dialog3.ButtonConfig;

public class InviteHostCancelListener implements ButtonConfig.ButtonClickCallback {
    private final BreakoutListView listView;

    public InviteHostCancelListener(BreakoutListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        CrashReporter.reportInfo(BreakoutListView.getTAG(), "click invite host cancel");
        dialog.dismiss();
    }
}
