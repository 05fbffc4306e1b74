/*
 * A BaseViewModel subclass that adds no state or behaviour.
 */
package com.privira.ruiyun.mvi.credit.viewmodel;

import com.privira.base.viewmodel.BaseViewModel;

public final class WebViewModel extends BaseViewModel {}
