/*
 * Confirm-button callback of the end-breakout dialog built in BreakoutListView.confirmFinishRoom.
 */
package com.huawei.velsaren.presentation.view.component.breakout;

import android.app.Dialog;
import android.widget.Button;

import app.log3.CrashReporter;

import app.dialog3.ButtonConfig;

public class EndBreakoutConfirmListener implements ButtonConfig.ButtonClickCallback {
    private final BreakoutListView listView;

    public EndBreakoutConfirmListener(BreakoutListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        CrashReporter.reportInfo(BreakoutListView.getTAG(), "click end confirmEndBreakout");
        // Rooms are finished before the dialog is dismissed; no other state is changed here.
        BreakOutConfHelper.finishRooms(true);
        dialog.dismiss();
    }
}
