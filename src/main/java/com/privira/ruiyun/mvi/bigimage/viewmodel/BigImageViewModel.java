/*
 * Declares an empty view model that inherits everything from BaseViewModel.
 */
package com.privira.ruiyun.mvi.bigimage.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

public final class BigImageViewModel extends BaseViewModel {
}
