/*
 * Runs worktable-setting queries and saves against OfficeApi in response to ActionSetting actions,
 * and publishes each outcome as an AppSettingResult on a shared flow. dispatch feeds an internal
 * flow. The init collector sends each action to a private handler. Each handler launches its own
 * coroutine, calls the API on the IO dispatcher and emits a success or failure result. A
 * successful save also posts UpdateWorkApp(true) on the default EventBus.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import androidx.lifecycle.viewModelScope
import app.action3.ActionSetting
import app.error2.ErrorHandler
import app.mvi.result.AppSettingResult
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.api.AppSetting
import com.privira.ruiyun.mvi.main.activity.WorkAppSettingActivity
import com.privira.ruiyun.mvi.main.model.UpdateWorkApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import org.greenrobot.eventbus.EventBus

class WorkAppSettingViewModel(private val api: OfficeApi) : BaseViewModel() {

    /**
     * No replay is configured, so a result emitted while nothing is collecting is dropped. The UI
     * must collect before it dispatches.
     */
    private val _result = MutableSharedFlow<AppSettingResult>()
    val result: SharedFlow<AppSettingResult>
        get() = _result //共享流

    private val _actionSetting = MutableSharedFlow<ActionSetting>()

    init {
        viewModelScope.launch {
            // Only QueryAppSetting and SetAppSetting are handled, and any other ActionSetting is
            // consumed and ignored. Each handler launches separately, so the collector never waits
            // on the network and concurrent requests may finish out of order.
            _actionSetting.collect { action->
                if (action is ActionSetting.QueryAppSetting) {
                    queryAppSetting(action.action)
                } else if (action is ActionSetting.SetAppSetting) {
                    setAppSetting(action.appSetting, action.action)
                }
            }
        }
    }

    fun dispatch(viewAction: ActionSetting) {
        viewModelScope.launch {
            _actionSetting.emit(viewAction)
        }
    }

    // 查询应用设置信息
    private fun queryAppSetting(action: WorkAppSettingActivity.AppAction?) {
        viewModelScope.launch {
            runCatching {
                // The call runs off the main thread, and emitting resumes on the viewModelScope
                // dispatcher.
                withContext(Dispatchers.IO) {
                    api.appWorktableSetting()
                }
            }.onSuccess {
                // success false means the server answered but refused, so its own message is
                // forwarded. Thrown errors go through ErrorHandler.mapError instead.
                if (it.success) {
                    _result.emit(AppSettingResult.QueryAppSettingSuccess(it.data, action))
                } else {
                    _result.emit(AppSettingResult.QueryAppSettingFail(it.message))
                }
            }.onFailure {
                _result.emit(AppSettingResult.QueryAppSettingFail(ErrorHandler.mapError(it).msg))
            }
        }
    }

    // 设置应用设置信息
    private fun setAppSetting(appSetting: AppSetting, action: WorkAppSettingActivity.AppAction?) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api.saveAppWorktableSetting(appSetting)
                }
            }.onSuccess {
                if (!it.success) {
                    _result.emit(AppSettingResult.SetAppSettingFail(it.message))
                } else {
                    // The triggering AppAction is echoed back so the screen knows which action
                    // succeeded.
                    _result.emit(AppSettingResult.SetAppSettingSuccess(action))
                    // 设置成功后发送 UpdateWorkApp 事件
                    EventBus.getDefault().post(UpdateWorkApp(true))
                }
            }.onFailure {
                _result.emit(AppSettingResult.SetAppSettingFail(ErrorHandler.mapError(it).msg))
            }
        }
    }

}
