/*
 * Zero-argument Kotlin callback that dismisses the MeetingPsdDialog it holds when invoked.
 */
package com.privira.ruiyun.application.renlario;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final MeetingPsdDialog dialog;

    public final void dismissDialog() {
        dialog.dismiss();
    }

    public DismissAction(MeetingPsdDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        dismissDialog();
        // Function0 must return an object; Unit.INSTANCE is Kotlin's no-value result.
        return Unit.INSTANCE;
    }
}
