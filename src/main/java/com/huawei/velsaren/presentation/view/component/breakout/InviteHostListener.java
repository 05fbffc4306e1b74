/*
 * Confirm-button callback of the ask-host dialog: it sends the help request, refreshes the list
 * view's help buttons and dismisses the dialog.
 */
package com.huawei.velsaren.presentation.view.component.breakout;

import android.app.Dialog;
import android.widget.Button;

import app.log3.CrashReporter;

import app.dialog3.ButtonConfig;

public class InviteHostListener implements ButtonConfig.ButtonClickCallback {
    private final BreakoutListView listView;

    public InviteHostListener(BreakoutListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        CrashReporter.reportInfo(BreakoutListView.getTAG(), "click invite host");
        BreakOutConfHelper.askHelp(true);
        // Runs after askHelp, so the buttons are read from the ask-help state as it stands once
        // the request is sent.
        listView.updateAskHelpButtons();
        dialog.dismiss();
    }
}
