/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.privira.ruiyun.mvi.safecenter.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

public final class SafeCenterViewModel extends BaseViewModel {
}
