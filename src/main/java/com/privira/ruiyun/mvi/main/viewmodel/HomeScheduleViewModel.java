package com.privira.ruiyun.mvi.main.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

/*================================================
用途：首页日程
================================================*/
public final class HomeScheduleViewModel extends BaseViewModel{
}
