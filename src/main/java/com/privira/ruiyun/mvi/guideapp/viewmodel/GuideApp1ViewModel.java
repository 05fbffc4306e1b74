/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package com.privira.ruiyun.mvi.guideapp.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

public final class GuideApp1ViewModel extends BaseViewModel {
}
