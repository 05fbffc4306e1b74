/*
 * Declares an empty view model that adds nothing to BaseViewModel's behavior.
 */
package com.privira.ruiyun.mvi.startgroupchat.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

public final class SelectContactViewModel extends BaseViewModel {
    
    public SelectContactViewModel() {
        super();
    }
}
