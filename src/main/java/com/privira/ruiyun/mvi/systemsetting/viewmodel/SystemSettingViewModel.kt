/*
 * Turns logout and unregister requests into OfficeApi calls and reports each outcome as an
 * AuthState on events. dispatch pushes actions into an internal flow, and a collector started at
 * construction routes each one to logout or unregister. Each request runs in its own
 * viewModelScope coroutine, with the network call on the IO dispatcher.
 */
package com.privira.ruiyun.mvi.systemsetting.viewmodel

import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseViewModel
import ge.SystemSettingAction
import auth.AuthState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import app.error2.ErrorHandler
import office.api.OfficeApi

/**
 * <pre>
 *     desc   : 系统设置-viewmodel
 * </pre>
 */
class SystemSettingViewModel constructor(val apiServices: OfficeApi) : BaseViewModel() {

    /**
     * Has no replay, so an outcome emitted while nothing collects events is dropped.
     */
    private val _events = MutableSharedFlow<AuthState>()
    val events: SharedFlow<AuthState>
        get() = _events

    /**
     * Has no buffer, so the emit in dispatch suspends until the collector started in init takes
     * the action.
     */
    private val actions = MutableSharedFlow<SystemSettingAction>()

    init {
        viewModelScope.launch {
            actions.collect(ActionCollector())
        }
    }

    fun dispatch(viewAction: SystemSettingAction) {
        viewModelScope.launch {
            actions.emit(viewAction)
        }
    }

    /**
     * Does not wait for a request to finish, because logout and unregister each launch a coroutine
     * and return, so two actions in a row can run at the same time.
     */
    private inner class ActionCollector : FlowCollector<SystemSettingAction> {
        override suspend fun emit(value: SystemSettingAction) {
            when (value) {
                is SystemSettingAction.Logout -> logout()
                is SystemSettingAction.Unregister -> unregister()
            }
        }
    }

    private fun logout() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiServices.logout()
                }
            }
                .onSuccess {
                    // A reply with success false is reported using the reply's own message.
                    if (it.success) {
                        _events.emit(AuthState.LoggedOut.INSTANCE)
                    } else {
                        _events.emit(AuthState.LogoutFail(it.message))
                    }
                }
                .onFailure {
                    _events.emit(AuthState.LogoutFail(it.message ?: ""))
                }
        }
    }

    private fun unregister() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiServices.unregister()
                }
            }
                .onSuccess {
                    if (it.success) {
                        _events.emit(AuthState.Unregistered.INSTANCE)
                    } else {
                        _events.emit(AuthState.UnRegisterFail(it.message))
                    }
                }
                .onFailure {
                    // Unlike logout, a thrown error gets its message from ErrorHandler rather than
                    // from the exception.
                    _events.emit(AuthState.UnRegisterFail(ErrorHandler.instance.mapError(it).msg))
                }
        }
    }

}
