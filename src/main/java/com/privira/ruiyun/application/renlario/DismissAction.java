package com.privira.ruiyun.application.renlario;

import iu.t_2;

import tu.a_2;

import uu.m_2;

/**
 * Callback that dismisses the dialog it was built with each time invoke() runs.
 */
public final class DismissAction extends m_2 implements a_2 {
    public final MeetingPsdDialog dialog;

    public final void dismissDialog() {
        dialog.dismiss();
    }

    public DismissAction(MeetingPsdDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    /**
     * Dismisses first, then returns t_2.a as the result.
     */
    @Override
    public Object invoke() {
        dismissDialog();
        return t_2.a;
    }
}
