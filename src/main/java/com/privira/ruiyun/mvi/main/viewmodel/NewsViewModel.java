/*
 * View model that only holds the OfficeApi it is given, as a public final field.
 */
package com.privira.ruiyun.mvi.main.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

import office.api.OfficeApi;

public final class NewsViewModel extends BaseViewModel {
    public final OfficeApi apiServices;

    public NewsViewModel(OfficeApi apiServices) {
        super();
        this.apiServices = apiServices;
    }
}
