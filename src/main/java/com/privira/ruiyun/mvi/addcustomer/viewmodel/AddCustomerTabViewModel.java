/*
 * Declares a final, empty view model that adds nothing to BaseViewModel.
 */
package com.privira.ruiyun.mvi.addcustomer.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

public final class AddCustomerTabViewModel extends BaseViewModel {
}
