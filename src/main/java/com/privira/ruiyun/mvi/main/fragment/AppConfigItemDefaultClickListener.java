/*
 * A do-nothing click callback for one TableApp, used as the first value of AppConfigItemAdapter's
 * listener. AppAdapter replaces it with its own listener each time it binds a row.
 */
package com.privira.ruiyun.mvi.main.fragment;

import com.privira.ruiyun.mvi.attendance.model.TableApp;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AppConfigItemDefaultClickListener extends Lambda implements Function1 {
    public static final AppConfigItemDefaultClickListener INSTANCE = new AppConfigItemDefaultClickListener();

    public AppConfigItemDefaultClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((TableApp) o);
        return Unit.INSTANCE;
    }

    public final void invoke(TableApp it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    }
}
