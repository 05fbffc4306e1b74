/*
 * A do-nothing click callback for one TableApp. It only rejects a null argument and returns Unit,
 * and AppAdapter holds its single shared instance as the listener until setOnAppClickListener
 * replaces it.
 */
package com.privira.ruiyun.mvi.main.fragment;

import com.privira.ruiyun.mvi.attendance.model.TableApp;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AppAdapterDefaultClickListener extends Lambda implements Function1 {
    public static final AppAdapterDefaultClickListener INSTANCE = new AppAdapterDefaultClickListener();

    public AppAdapterDefaultClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for any argument that is not a TableApp.
        invoke((TableApp) o);
        return Unit.INSTANCE;
    }

    public final void invoke(TableApp it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    }
}
