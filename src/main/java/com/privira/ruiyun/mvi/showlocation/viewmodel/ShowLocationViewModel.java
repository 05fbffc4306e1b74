package com.privira.ruiyun.mvi.showlocation.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

/**
 * 查看地图位置信息ViewModel
 */
public final class ShowLocationViewModel extends BaseViewModel {
}
