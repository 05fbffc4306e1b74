/*
 * View model that only keeps the OfficeApi it is built with, in a public final field.
 */
package com.privira.ruiyun.mvi.main.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

import office.api.OfficeApi;

public final class SystemNotificationViewModel extends BaseViewModel {
    public final OfficeApi api;

    public SystemNotificationViewModel(OfficeApi api) {
        super();
        this.api = api;
    }
}
