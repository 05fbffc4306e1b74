/*
 * Declares an empty view model that inherits everything from BaseViewModel.
 */
package com.privira.ruiyun.mvi.changepwdresult.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

public final class ChangePwdResultViewModel extends BaseViewModel {
}
