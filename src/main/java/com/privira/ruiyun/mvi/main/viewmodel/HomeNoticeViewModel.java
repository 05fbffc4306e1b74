package com.privira.ruiyun.mvi.main.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

/*================================================
用途：首页公告
================================================*/
public final class HomeNoticeViewModel extends BaseViewModel {
}
