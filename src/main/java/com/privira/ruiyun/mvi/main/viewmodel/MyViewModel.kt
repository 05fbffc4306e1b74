/*
 * Turns dispatched loading actions into login-user-info states. dispatch emits into viewActions,
 * the init collector reacts to Finished by calling loadLoginUserInfo, and the result reaches views
 * through getViewStates.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseViewModel
import app.action3.LoadingState
import app.di2.UserSession
import app.mvi.result.LoginUserInfoResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import office.api.OfficeApi

class MyViewModel(private val apiServices: OfficeApi) : BaseViewModel() {
    /**
     * Created with no replay, so a state emitted while nothing collects getViewStates is not
     * delivered.
     */
    private val viewStates = MutableSharedFlow<LoginUserInfoResult>()
    private val viewActions: MutableSharedFlow<LoadingState> = MutableSharedFlow()

    fun dispatch(viewAction: LoadingState) {
        viewModelScope.launch {
            viewActions.emit(viewAction)
        }
    }

    init {
        viewModelScope.launch {
            viewActions.collect {
                // Any other LoadingState value is ignored.
                when (it) {
                    is LoadingState.Finished ->  loadLoginUserInfo()
                }
            }
        }
    }


    fun getViewStates(): SharedFlow<LoginUserInfoResult> {
        return viewStates
    }


    /**
     * 获取登录用户信息
     */
    fun loadLoginUserInfo() {
        viewModelScope.launch {
            // If the session holds no user info, nothing is emitted and collectors see no state.
            UserSession.getLoginUserInfo()?.let { viewStates.emit(LoginUserInfoResult.LoadLoginUserInfoSuccess(it)) }
        }
    }

}
