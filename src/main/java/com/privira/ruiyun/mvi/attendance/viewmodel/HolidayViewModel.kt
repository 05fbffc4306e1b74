/*
 * Turns each user-code action into a vacation overview request and publishes the result as a
 * HolidayQueryState. vacationQuery calls the API in its own coroutine. Holidays give
 * VacationLoaded, and null or empty data gives VacationNone. A server failure or a thrown error
 * shows a toast and falls back to VacationIdle.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.attendance.action.LoginCodeAction
import app.error2.ErrorHandler
import attendance.state2.HolidayQueryState
import app.toast.AppToastUtils
import com.privira.base.viewmodel.BaseDispatchViewModel
import kotlinx.coroutines.launch
import office.api.OfficeApi

class HolidayViewModel(val api: OfficeApi): BaseDispatchViewModel<HolidayQueryState, LoginCodeAction>() {

    init {
        viewModelScope.launch {
            // vacationQuery launches a coroutine and returns at once, so collection keeps going.
            // Codes sent in a row run at the same time and emit in whichever order they finish.
            actionFlow.collect {
                when(it) {
                    is LoginCodeAction.WithUserCode -> {
                        vacationQuery(it.code)
                    }
                }
            }
        }
    }

    private fun vacationQuery(staffid: String) {
        viewModelScope.launch {
            val result = runCatching {
                api.getVacationOverview(staffid)
            }
            if(result.isSuccess) {
                val response = result.getOrThrow()
                if(response.success) {
                    val holidays = response.data
                    if(holidays == null || holidays.isEmpty()) {
                        mutableStateFlow.emit(HolidayQueryState.VacationNone.instance)
                    } else {
                        mutableStateFlow.emit(HolidayQueryState.VacationLoaded(response.data!!))
                    }
                } else {
                    // A null or empty server message is replaced in the response itself with a
                    // default text, so the toast is never blank.
                    if(TextUtils.isEmpty(response.message)) {
                        response.message = "请求失败，请重试"
                    }
                    AppToastUtils.show(response.message)
                    mutableStateFlow.emit(HolidayQueryState.VacationIdle.instance)
                }


            } else {
                val error = ErrorHandler.instance.mapError(result.exceptionOrNull()!!)
                AppToastUtils.show(error.message ?: "请求失败")
                mutableStateFlow.emit(HolidayQueryState.VacationIdle.instance)
            }
        }
    }
}
