/*
 * Translates each FlagIntent collected from the view model's actionFlow into a CheckInViewModel
 * call, supplying the logged-in user's code and LocationManager's last stored location.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import app.attendance.action.FlagIntent
import app.location.LocationManager
import kotlinx.coroutines.flow.FlowCollector
import app.di2.UserSession
import attendance.state2.ClockResultState

class ResultCollector(private val model: CheckInViewModel) : FlowCollector<FlagIntent> {

    override suspend fun emit(value: FlagIntent) {
        handleState(value)
    }

    private suspend fun handleState(intent: FlagIntent) {
        when (intent) {
            is FlagIntent.FlagPair -> {
                val currentLocation = LocationManager.getInstance().lastLocation
                // primary is passed as forceStatus and secondary as outClock.
                model.queryStatus(
                    UserSession.getLoginUserInfo()?.code,
                    currentLocation,
                    intent.primary,
                    intent.secondary
                )
            }

            is FlagIntent.KeyFlag -> {
                val currentLocation = LocationManager.getInstance().lastLocation
                // Without a stored location, which queryStatus saves when the status is in scope,
                // the check-in fails at once and no request is sent.
                if (currentLocation == null) {
                    model.mutableStateFlow.emit(ClockResultState.CheckInFailed("打卡失败,请退出重试"))
                    return
                }
                // key becomes the photo path carried into the success state, and flag selects the
                // out-of-office clock-in.
                model.checkIn(
                    currentLocation, intent.key, intent.flag
                )
            }

            is FlagIntent.FileIntent -> model.imgUpload(intent.source, intent.path)
        }
    }


}
