package com.privira.ruiyun.mvi.searchcontact.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

/**
 * 查找好友ViewModel
 */
public final class SearchContactActivityViewModel extends BaseViewModel {
}
