/*
 * Loads team overview details, personal forms and personal results for attendance screens, and
 * publishes each one as a TeamAttendanceState. Actions dispatched through BaseDispatchViewModel
 * arrive on actionFlow, and the collector in init hands each one to the matching loader. Each
 * loader starts its own coroutine on the IO dispatcher in viewModelScope, so overlapping requests
 * can finish and emit in any order. Failed calls are only logged.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import androidx.lifecycle.viewModelScope
import action.AttendanceAction
import attendance.state2.TeamAttendanceState
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.api.OverviewDetailRequest
import com.privira.ruiyun.api.PersonFormRequest
import com.privira.ruiyun.api.PersonResultRequest
import app.log.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import office.api.OfficeApi
import app.error2.ApiClient

class CustomAttendanceDetailViewModel(
    private val api:OfficeApi
) : BaseDispatchViewModel<TeamAttendanceState, AttendanceAction>() {

    companion object {
        private val TAG = CustomAttendanceDetailViewModel::class.java.simpleName
    }
    init{
        // Routes each dispatched action to its loader
        viewModelScope.launch {
            // This collect keeps running until viewModelScope is cancelled. Each loader returns as
            // soon as it has launched its coroutine, so a slow request does not hold up the next
            // action.
            actionFlow.collect { action ->
                when (action) {
                    is AttendanceAction.OverviewDetail -> {
                        loadDetailData(action.request)
                    }
                    is AttendanceAction.PersonResult -> {
                        loadPersonResultData(action.request)
                    }
                    is AttendanceAction.PersonForm -> {
                        loadPersonFormData(action.request)
                    }
                }
            }
        }
    }

    fun loadDetailData(request: OverviewDetailRequest) {
        viewModelScope.launch(Dispatchers.IO){
            // Exceptions thrown while creating the service or making the call go to onFailure.
            // There they are only logged, and no state is emitted.
            runCatching {
                val api: OfficeApi = ApiClient.getInstance().createService(OfficeApi::class.java)
                api.listTeamOverviewDetails(request = request)
            }.onSuccess { result->
                if(result.success) {
                    // Emits only when the response reports success. Otherwise the state flow keeps
                    // its previous value.
                    mutableStateFlow.emit(TeamAttendanceState.TeamDetailLoaded(result.data))
                }
                AppLog.info(TAG + " loadDetailData onSuccess data = null")
            }.onFailure { exception ->
                AppLog.info(TAG + " loadDetailData onFailure exception = $exception")
            }
        }
    }

    /**
     * Works like loadDetailData, but calls listPersonalForms and emits PersonFormLoaded.
     */
    fun loadPersonFormData(request: PersonFormRequest){
        viewModelScope.launch(Dispatchers.IO){
            runCatching {
                val api: OfficeApi = ApiClient.getInstance().createService(OfficeApi::class.java)
                api.listPersonalForms(request = request)
            }.onSuccess { result->
                if(result.success) {
                    // Emits only for a successful response, so a failed response leaves earlier
                    // state in place.
                    mutableStateFlow.emit(TeamAttendanceState.PersonFormLoaded(result.data))
                }
                AppLog.info(TAG + " loadPersonFormData onSuccess data = null")
            }.onFailure { exception ->
                AppLog.info(TAG + " loadPersonFormData onFailure exception = $exception")
            }
        }
    }
    /**
     * Works like loadDetailData, but calls listPersonalResults and emits PersonResultLoaded.
     */
    fun loadPersonResultData(request: PersonResultRequest){
        viewModelScope.launch(Dispatchers.IO){
            runCatching {
                val api: OfficeApi = ApiClient.getInstance().createService(OfficeApi::class.java)
                api.listPersonalResults(request = request)
            }.onSuccess { result->
                if(result.success) {
                    // Emits only for a successful response. Nothing is emitted otherwise.
                    mutableStateFlow.emit(TeamAttendanceState.PersonResultLoaded(result.data))
                }
                AppLog.info(TAG + " loadPersonResultData onSuccess data = null")
            }.onFailure { exception ->
                AppLog.info(TAG + " loadPersonResultData onFailure exception = $exception")
            }
        }
    }
}
