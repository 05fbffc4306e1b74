/*
 * Declares an empty view model for the sign-result page, created through Koin by ViewModelCreator.
 */
package com.privira.ruiyun.mvi.meetingsignresult.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

public final class TorriTroResultViewModel extends BaseViewModel {

    public TorriTroResultViewModel() {
        super();
    }

}
