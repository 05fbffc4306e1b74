/*
 * Loads taxi city options and submits taxi processes, exposing each outcome as a CityState on
 * mutableStateFlow. On construction it collects actionFlow and sends each TaxiAction to
 * queryOption or submit. Both run the OfficeApi call on Dispatchers.IO inside runCatching and emit
 * Loaded, Done or Failed. Before Loaded is emitted, the options are marked in place so that the
 * first province and first city of each initial letter carry letterStart.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import app.attendance.action.TaxiAction
import androidx.lifecycle.viewModelScope
import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.attendance.model.AreaOptions
import com.privira.ruiyun.mvi.attendance.model.ProcessDetail
import com.privira.ruiyun.mvi.attendance.model.TaxiAreaOptions
import com.privira.ruiyun.mvi.attendance.request.TaxiProcessSubmitParams
import app.error2.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import state.CityState

class TakeTaxiViewModel(api: OfficeApi) : BaseAttendanceViewModel<CityState, TaxiAction>(api) {

    init {
        viewModelScope.launch {
            // Each handler launches its own coroutine and returns at once, so the collector moves
            // to the next action immediately and a reset and a submit can run at the same time.
            actionFlow.collect {
                when (it) {
                    is TaxiAction.TaxiReset -> {
                        queryOption()
                    }
                    is TaxiAction.TaxiProcessSubmit -> {
                        submit(it.params)
                    }
                }
            }
        }
    }

    /**
     * taskId is not passed on; the preview call takes no argument.
     */
    override suspend fun fetchFlowTask(taskId: String?): BaseResult<ProcessDetail> {
        return api.previewTaxiProcess()
    }

    /**
     * 查询城市选项
     */
    fun queryOption() {
        viewModelScope.launch {
            val result: Result<BaseResult<TaxiAreaOptions>> = runCatching {
                withContext(Dispatchers.IO) {
                    return@withContext api.getTaxiCityOptions()
                }
            }
            result.onSuccess {

                if (it.success) {
                    val areaOptions = it.data
                    // apply also runs when the data or its list is null; markLetterStarts then
                    // does nothing.
                    areaOptions?.areaOptions.apply {

                        markLetterStarts(this)

                    }

                    // A successful response with null data is still reported as Failed, with the
                    // server message.
                    mutableStateFlow.emit(
                        if (areaOptions != null) CityState.Loaded(areaOptions)
                        else CityState.Failed(it.message)
                    )

                } else {

                    mutableStateFlow.emit(CityState.Failed(it.message))

                }

            }.onFailure {

                // The fallback text is used only when the mapped error has no message.
                mutableStateFlow.emit(
                    CityState.Failed(
                        ErrorHandler.instance.mapError(it).message
                            ?: "查询城市,请重试"
                    )
                )

            }
        }
    }

    /**
     * Marks a header wherever the initial differs from the one before, so letters must be grouped
     * together: provinces lettered A, A, B mark the first and third. Items that are not marked
     * keep their existing flag.
     */
    private fun markLetterStarts(list: List<AreaOptions>?) {
        var lastProvinceInitial: String? = ""
        list?.forEach {
            if (it.province?.firstLetter != lastProvinceInitial) {
                it.province?.letterStart = true
                lastProvinceInitial = it.province?.firstLetter
            }
            // The tracker restarts for each province, so city headers are worked out per province.
            var lastInitial: String? = ""
            it.cityList?.forEach { item ->
                if (item.firstLetter != lastInitial) {
                    item.letterStart = true
                    lastInitial = item.firstLetter
                }
            }
        }

    }

    /**
     * 提交市内交通
     */
    fun submit(params: TaxiProcessSubmitParams) {
        viewModelScope.launch {
            val result: Result<BaseResult<*>> = runCatching {
                withContext(Dispatchers.IO) {
                    return@withContext api.submitTaxiProcess(params = params)
                }
            }
            result.onSuccess {
                if (it.success) {

                    // Done carries no payload.
                    mutableStateFlow.emit(CityState.Done)

                } else {

                    mutableStateFlow.emit(CityState.Failed(it.message))

                }

            }.onFailure {
                mutableStateFlow.emit(
                    CityState.Failed(
                        ErrorHandler.instance.mapError(it).message
                            ?: "提交城市,请重试"
                    )
                )
            }
        }
    }
}
