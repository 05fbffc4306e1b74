/*
 * ViewModel that turns view actions into headline tab states. Actions sent through dispatch go
 * into a shared flow that init collects; only HeadlinesIdle triggers loadTab, which fetches
 * columns on the IO dispatcher and emits an empty, success or error state on uiStates. uiStates
 * has no replay, so a state emitted while no view is collecting is lost.
 */
package com.privira.ruiyun.mvi.headline.viewmodel

import androidx.lifecycle.viewModelScope
import app.headline.HeadlinesState
import app.headlines.HeadlinesAction
import app.toast.AppToastUtils
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.headline.model.HeadlinesModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import app.error2.ErrorHandler

class HeadlinesViewModel(private val apiServices: OfficeApi) : BaseViewModel() {

    private val uiStates = MutableSharedFlow<HeadlinesState>()
    private val viewActions = MutableSharedFlow<HeadlinesAction>()

    init {
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope; every other action type falls into the
            // empty branch and is ignored.
            viewActions.collect {
                when (it) {
                    is HeadlinesAction.HeadlinesIdle -> {
                        loadTab()
                    }
                    else -> {}
                }
            }
        }
    }

    fun dispatch(viewAction: HeadlinesAction) {
        // emit suspends, so it runs in its own coroutine; without a buffer it waits until the
        // collector in init takes the action.
        viewModelScope.launch {
            viewActions.emit(viewAction)
        }
    }

    fun getApiServices() = apiServices
    fun getUiStates(): SharedFlow<HeadlinesState> = uiStates

    fun loadTab() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiServices.listHeadlineColumns("恒瑞头条")
                }
            }.onSuccess {
                //如果data == null 就跳转空 页面
                if (it.data.isNullOrEmpty()) {
                    uiStates.emit(HeadlinesState.EmptyHeadlinesState.INSTANCE)
                } else {
                    // "全部" (all) tab is prepended before the loaded columns
                    val headlinesModels = ArrayList<HeadlinesModel>()
                    val headlinesModel = HeadlinesModel()
                    headlinesModel.columnName = "全部"
                    headlinesModels.add(headlinesModel)
                    headlinesModels.addAll(it.data!!)
                    uiStates.emit(HeadlinesState.HeadlinesSuccessState(headlinesModels))
                }
            }.onFailure {
                // The toast shows the mapped message first, then the view gets the error state.
                AppToastUtils.show(ErrorHandler.instance.mapError(it).msg)
                uiStates.emit(HeadlinesState.ErrorHeadlinesState.INSTANCE)
            }
        }
    }
}
