/*
 * Empty view model that extends BaseViewModel and adds no state or behavior.
 */
package com.privira.ruiyun.mvi.personalinfosetting.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

public final class PersonalInfoSettingViewModel extends BaseViewModel {
}
