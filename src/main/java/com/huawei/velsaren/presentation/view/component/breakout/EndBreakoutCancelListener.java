/*
 * Cancel-button callback of the end-breakout dialog: it logs the click under the list view's tag
 * and dismisses the dialog without ending any room.
 */
package com.huawei.velsaren.presentation.view.component.breakout;

import android.app.Dialog;
import android.widget.Button;

import app.log3.CrashReporter;

import app.dialog3.ButtonConfig;

public class EndBreakoutCancelListener implements ButtonConfig.ButtonClickCallback {
    private final BreakoutListView listView;

    public EndBreakoutCancelListener(BreakoutListView listView) {
        this.listView = listView;
    }

    @Override
    public void onClick(Dialog dialog, Button button, int index) {
        CrashReporter.reportInfo(BreakoutListView.getTAG(), "click confirmEndBreakout cancel");
        dialog.dismiss();
    }
}
