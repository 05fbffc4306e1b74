/*
 * Empty view model that the check-in log screen resolves through its lazy delegate.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import com.privira.base.viewmodel.BaseViewModel;

public final class CheckInLogViewModel extends BaseViewModel {}
