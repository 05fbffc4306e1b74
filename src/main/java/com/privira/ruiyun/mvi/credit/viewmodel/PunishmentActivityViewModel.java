/*
 * BaseViewModel that only keeps the OfficeApi it is given, exposed as a public final field.
 */
package com.privira.ruiyun.mvi.credit.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

import office.api.OfficeApi;

public final class PunishmentActivityViewModel extends BaseViewModel {
    public final OfficeApi api;

    public PunishmentActivityViewModel(OfficeApi api) {
        super();
        this.api = api;
    }
}
