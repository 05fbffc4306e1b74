/*
 * Declares a view model with no members beyond those of BaseViewModel.
 */
package com.privira.ruiyun.mvi.ruipan.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

public final class RuiPanPhotoAlbumViewModel extends BaseViewModel {
}
