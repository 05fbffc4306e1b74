/*
 * Declares an empty final subclass of BaseViewModel with no fields or methods, so it behaves
 * exactly like its base class.
 */
package com.privira.ruiyun.mvi.aboutapp.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

public final class PersonInfoViewModel extends BaseViewModel {
}
