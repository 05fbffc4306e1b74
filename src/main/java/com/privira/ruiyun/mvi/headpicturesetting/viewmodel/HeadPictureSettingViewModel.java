package com.privira.ruiyun.mvi.headpicturesetting.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

/**
 * <pre>
 *     desc   : 头像设置的ViewModel
 * </pre>
 */
public final class HeadPictureSettingViewModel extends BaseViewModel {

}
