/*
 * Loads vacation items for a staff code and publishes the result as VacationListState. Each
 * UserCode action from actionFlow starts a query through OfficeApi. A successful response becomes
 * LoadVacation or Empty on the state flow, while server rejections and thrown errors show a toast
 * and emit Idle.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import app.attendance.action.UserCodeHolder
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseDispatchViewModel
import app.error2.ErrorHandler
import kotlinx.coroutines.launch
import office.api.OfficeApi
import attendance.state2.VacationListState
import app.toast.AppToastUtils
import app.di2.UserConfigDetailManager
import app.di2.UserSession

class VacationListViewModel(
    val api: OfficeApi,
) : BaseDispatchViewModel<VacationListState, UserCodeHolder>() {

    init {
        viewModelScope.launch {
            // Other UserCodeHolder actions are ignored, and each UserCode starts its own query.
            actionFlow.collect {
                if (it is UserCodeHolder.UserCode) {
                    vacationQuery(it.code)
                }
            }
        }
    }

    private fun vacationQuery(staffid: String?) {
        viewModelScope.launch {
            // Exceptions thrown while resolving the id or during the call land in onFailure.
            runCatching {
                // Fall back to the logged-in user's code when no staff id is given
                val id = staffid ?: UserSession.getLoginUserInfo()?.code.orEmpty()
                api.listVacationItems(id)
            }.onSuccess {
                if (it.success) {
                    val data = it.data
                    if (!data.isNullOrEmpty()) {
                        // Without statistics access, items with id "-1" are dropped, so ids "1"
                        // and "-1" yield just "1"; a list emptied this way still emits
                        // LoadVacation, not Empty.
                        val list = if (UserConfigDetailManager.canAccessAttendanceStatistics()) data else data.filter { item -> item.vacationItemId != "-1" }
                        mutableStateFlow.emit(VacationListState.LoadVacation(list))
                    } else {
                        mutableStateFlow.emit(VacationListState.Empty.INSTANCE)
                    }
                } else {
                    if (TextUtils.isEmpty(it.message)) {
                        it.message = "请求失败，请重试"
                    }
                    AppToastUtils.show(it.message)
                    mutableStateFlow.emit(VacationListState.Idle.INSTANCE)
                }
            }.onFailure {
                AppToastUtils.show(ErrorHandler.instance.mapError(it).message ?: "请求失败")
                mutableStateFlow.emit(VacationListState.Idle.INSTANCE)
            }
        }
    }

}
