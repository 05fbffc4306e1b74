/*
 * Leaves BaseDispatchViewModel's type arguments as Object and only stores a non-null OfficeApi,
 * checked in the constructor, as a public final field.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel;

import com.privira.base.viewmodel.BaseDispatchViewModel;

import kotlin.jvm.internal.Intrinsics;

import office.api.OfficeApi;

public final class TeamAttendanceDetailViewModel extends BaseDispatchViewModel<Object, Object> {
    public final OfficeApi api;

    public TeamAttendanceDetailViewModel(OfficeApi api) {
        super();
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
