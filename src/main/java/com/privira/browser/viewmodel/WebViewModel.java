/*
 * Declares a final view model that adds no members to BaseViewModel.
 */
package com.privira.browser.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

public final class WebViewModel extends BaseViewModel {
}
