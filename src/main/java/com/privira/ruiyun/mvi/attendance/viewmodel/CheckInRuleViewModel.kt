/*
 * Loads the attendance rule for a staff member when a LoadRule intent arrives on actionFlow. The
 * request runs on the IO dispatcher inside viewModelScope. A successful response with data is
 * emitted as loaded state. An unsuccessful response or a thrown error is shown to the user as a
 * toast instead, and the state is left unchanged.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import androidx.lifecycle.viewModelScope
import intent.CheckInRuleIntent
import state.AttendanceRuleState
import app.toast.AppToastUtils
import com.privira.base.viewmodel.BaseDispatchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import app.error2.ErrorHandler

class CheckInRuleViewModel(private val apiServices: OfficeApi): BaseDispatchViewModel<AttendanceRuleState, CheckInRuleIntent>() {
    init {
        viewModelScope.launch {
            // Each LoadRule starts its own coroutine in loadRule, so several requests can be in
            // flight at once, and their states are emitted in the order the requests complete.
            actionFlow.collect{ disptach ->
                when(disptach) {
                    is CheckInRuleIntent.LoadRule -> {
                        loadRule(disptach.staffId)
                    }
                }
            }
        }
    }

    fun loadRule(staffId: String) {
        viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) { apiServices.getAttendanceRule(staffId) }
            }

            result.onSuccess {
                if(it.success && it.data != null) {
                    mutableStateFlow.emit(AttendanceRuleState.AttendanceRuleLoaded(it.data!!))
                } else {
                    // This branch runs when success is false or data is null; the response's own
                    // message is shown instead of a state change.
                    AppToastUtils.show(it.message)
                }

            }

            result.onFailure {
                // A thrown error is passed through ErrorHandler.mapError, and the message of the
                // mapped result is shown as a toast.
                AppToastUtils.show(ErrorHandler.mapError(it).message!!)
            }
        }
    }
}
