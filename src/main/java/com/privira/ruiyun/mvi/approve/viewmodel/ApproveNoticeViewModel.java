/*
 * Declares a view model type with no members of its own, so all its behavior comes from
 * BaseViewModel.
 */
package com.privira.ruiyun.mvi.approve.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

public final class ApproveNoticeViewModel extends BaseViewModel {
}
