package com.privira.ruiyun.mvi.main.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

/*================================================
用途：首页会议
================================================*/
public final class HomeMeetingViewModel extends BaseViewModel {
}
