/*
 * Binds BaseDispatchViewModel to the ClockResultState and FlagIntent type arguments and keeps the
 * OfficeApi passed in, rejecting null with a Kotlin null-check exception before storing it.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel;

import com.privira.base.viewmodel.BaseDispatchViewModel;

import app.attendance.action.FlagIntent;

import attendance.state2.ClockResultState;

import kotlin.jvm.internal.Intrinsics;

import office.api.OfficeApi;

public final class AttendanceViewModel extends BaseDispatchViewModel<ClockResultState, FlagIntent> {
    public final OfficeApi api;

    public AttendanceViewModel(OfficeApi api) {
        super();
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
