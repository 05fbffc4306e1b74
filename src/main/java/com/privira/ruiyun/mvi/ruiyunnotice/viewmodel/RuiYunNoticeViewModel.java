/*
 * Declares an empty view model that takes all its behavior from BaseViewModel.
 */
package com.privira.ruiyun.mvi.ruiyunnotice.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

public final class RuiYunNoticeViewModel extends BaseViewModel {
}
