/*
 * Parameterises BaseDispatchViewModel with ClockResultState and FlagIntent and declares no fields
 * or methods of its own.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel;

import com.privira.base.viewmodel.BaseDispatchViewModel;

import app.attendance.action.FlagIntent;

import attendance.state2.ClockResultState;

public final class CheckInMapViewModel extends BaseDispatchViewModel<ClockResultState, FlagIntent> {
}
