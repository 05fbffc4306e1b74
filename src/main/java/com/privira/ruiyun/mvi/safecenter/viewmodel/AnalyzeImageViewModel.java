/*
 * Holds the OfficeApi passed to its constructor in a public final field and adds no other state to
 * BaseViewModel.
 */
package com.privira.ruiyun.mvi.safecenter.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

import office.api.OfficeApi;

public final class AnalyzeImageViewModel extends BaseViewModel {
    public final OfficeApi api;

    public AnalyzeImageViewModel(OfficeApi api) {
        super();
        this.api = api;
    }
}
