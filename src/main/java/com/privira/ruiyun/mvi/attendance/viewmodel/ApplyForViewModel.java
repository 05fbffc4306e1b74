/*
 * Holds a non-null OfficeApi, checked and stored at construction, as a public final field; it adds
 * no behaviour beyond BaseViewModel.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import office.api.OfficeApi;

public final class ApplyForViewModel extends BaseViewModel {
    public final OfficeApi api;

    public ApplyForViewModel(OfficeApi apiServices) {
        Intrinsics.checkNotNullParameter(apiServices, "apiServices");
        this.api = apiServices;
    }
}
