/*
 * Turns keyword actions into debounced record searches and publishes the outcome as search state.
 * Actions from actionFlow pass a 500 ms debounce, and each surviving keyword starts a search job
 * that cancels the previous one. The job queries the endpoint picked by searchType on the IO
 * dispatcher and then emits an idle, result or error state. searchType is read when each search
 * runs, so it must be set before keywords arrive.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import androidx.lifecycle.viewModelScope
import app.attendance.action.ArgsAction
import app.error2.ErrorHandler
import app.di2.UserSession
import attendance.state2.ApplySearchState
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.attendance.request.ApplyDataParam
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.debounce
import office.api.OfficeApi

class RecordSearchViewModel(val api: OfficeApi) :
    BaseDispatchViewModel<ApplySearchState, ArgsAction>() {

    /**
     * Picks the endpoint: 1, 2, 3, 5, 6, 7 or 8. Any other value, including the default 0, yields
     * a failed BaseResult, so no state is emitted.
     */
    var searchType = 0

    /**
     * Holds the latest search so a newer keyword can cancel it.
     */
    private var searchJob: Job? = null

    init {
        viewModelScope.launch {
            actionFlow.collect { }
        }
        viewModelScope.launch {
            // Only the last action after 500 ms of quiet goes through. Typing "a", "ab", "abc" in
            // quick succession searches "abc" once, and if the last action is not Args, nothing is
            // searched.
            actionFlow
                .debounce(500)
                .collect { intent ->
                    when (intent) {
                        is ArgsAction.Args -> search(intent.args)
                        else -> {}
                    }
                }
        }
    }

    private fun search(keyWord:String){
        // Cancelling first keeps a slower, older request from overwriting newer results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {

                    when (searchType) {
                        // Unlike the other types, type 1 sends no staffId.
                        1 -> api.listReplaceCardOverview(
                            ApplyDataParam(
                                keyword = keyWord,
                            )
                        )

                        2 -> api.listOtViewPage(
                            ApplyDataParam(
                                staffId = UserSession.getLoginUserInfo()?.code,
                                keyword = keyWord,
                            )
                        )

                        3 -> api.listVacationViewPage(
                            ApplyDataParam(
                                keyword = keyWord,
                                staffId = UserSession.getLoginUserInfo()?.code,
                            )
                        )

                        5 -> api.listOutViewPage(
                            ApplyDataParam(
                                keyword = keyWord,
                                staffId = UserSession.getLoginUserInfo()?.code,
                            )
                        )

                        6 -> api.listTravelViewPage(
                            ApplyDataParam(
                                keyword = keyWord,
                                staffId = UserSession.getLoginUserInfo()?.code,
                            )
                        )

                        7 -> api.listCancelDataPage(
                            ApplyDataParam(
                                keyword = keyWord,
                                staffId = UserSession.getLoginUserInfo()?.code,
                            )
                        )
                        8 -> api.listTaxiViewPage(
                            ApplyDataParam(
                                keyword = keyWord,
                                staffId = UserSession.getLoginUserInfo()?.code,
                            )
                        )
                        else -> BaseResult(false, 0, "", null)
                    }
                }
            }

            if (result.isSuccess) {
                val data = result.getOrThrow()
                // A reply whose success flag is false emits no state at all.
                if(data.success) {
                    val dataList = data.data?.records
                    // Null or empty records reset the screen to idle rather than showing an empty
                    // result.
                    if (dataList.isNullOrEmpty()) {
                        mutableStateFlow.emit(ApplySearchState.ApplyIdle.INSTANCE)
                    } else {
                        mutableStateFlow.emit(ApplySearchState.LoadResult(dataList))
                    }
                }
            }
            result.exceptionOrNull()?.let {
                // runCatching also catches cancellation, so it is rethrown here to keep a
                // cancelled search from emitting an error.
                if (it is CancellationException) throw it
                val err = ErrorHandler.instance.mapError(it)
                mutableStateFlow.emit(ApplySearchState.ApplyLoadError(err.msg))
            }
        }
    }

}
