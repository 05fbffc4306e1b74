/*
 * Drives the main screen through one StateFlow of AppFirstLoginResult. Events passed to dispatch
 * are emitted onto a shared flow, and a collector started in init routes each event to its
 * handler. Tab handlers set the state directly and keep the chosen index in SavedStateHandle.
 * Network handlers call OfficeApi on the IO dispatcher and then update the state, save a
 * preference or queue a popup task. Because there is one state value, each new result replaces the
 * previous one, so a version check result overwrites a tab state.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.action3.SettingsEvent
import app.welrobex.PopupTaskManager
import app.mvi.result.AppFirstLoginResult
import app.popup4.PopupTaskBean
import app.sysnotice.UpdateAppManager
import app.util.PrefsStore
import com.google.gson.Gson
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.accountlogin.model.HRQrCodeLoginParams
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import office.api.OfficeApi

class MainViewModel(
    private val savedStateHandle: SavedStateHandle,
    val apiServices: OfficeApi
) : BaseViewModel() {

    /**
     * Starts on tab index 0 until a tab event or another result replaces it.
     */
    private val mutableUiState =
        MutableStateFlow<AppFirstLoginResult>(AppFirstLoginResult.InitialDefaultTab(0))
    val uiState: StateFlow<AppFirstLoginResult>
        get() = mutableUiState

    /**
     * With no replay or buffer, emit suspends until the collector in init has taken the event.
     */
    private val viewActions = MutableSharedFlow<SettingsEvent>()

    init {
        // The collector lives as long as viewModelScope. Most handlers launch their own coroutine
        // and return at once, so a slow network call does not hold up later events.
        viewModelScope.launch {
            viewActions.collect {viewAction ->
                when (viewAction) {
                    is SettingsEvent.LoadSettings -> {
                        restoreSelectedTab()
                    }

                    is SettingsEvent.QueryAppVersion -> {
                        getVersion(viewAction.version);
                    }

                    is SettingsEvent.CheckAppFirstLogin -> {
                        checkAppFirstLogin(viewAction.userId)
                    }

                    is SettingsEvent.Logout -> {
                        // Routing goes by event type only: Logout runs the quick-login notify
                        // call, Reload runs the IM push query and ClearCache runs ignoreChangePwd.
                        quickLoginNotify()
                    }
                    is SettingsEvent.SaveTabIndex -> {
                        selectTab(viewAction.index)
                    }
                    is SettingsEvent.Reload -> {
                        queryImMessagePushSet()
                    }

                    is SettingsEvent.ClearCache ->{
                        ignoreChangePwd()
                    }
                }
            }
        }
    }

    fun checkAppFirstLogin(userId: String?) {
        // A null or empty userId skips the request and leaves the state unchanged.
        if (!TextUtils.isEmpty(userId)) {
            viewModelScope.launch {
                // A failure is caught and ignored, as is a response with success false or null
                // data. In each of these cases the state keeps its current value.
                kotlin.runCatching {
                    withContext(Dispatchers.IO) {
                        apiServices.checkAppFirstLogin(userId)
                    }
                }.onSuccess {
                    if (it.success) {
                        it.data?.let { appFirstLogin ->
                            mutableUiState.value = AppFirstLoginResult.CheckAppFirstLoginSuccess(appFirstLogin)
                        }
                    }
                }
            }
        }
    }


    /**
     * 恢复选择的底部导航项
     */
    fun restoreSelectedTab() {
        // If nothing has been saved under the key, the fallback is the navigation_message resource
        // id. selectTab stores whatever index it is given in the same slot.
        val lastIndex = savedStateHandle.get<Int>(
            SELECTED_TAB_INDEX_KEY
        ) ?: R.id.navigation_message
        mutableUiState.value = AppFirstLoginResult.InitialDefaultTab(lastIndex)
    }

    /**
     * 查询应用版本，并判断是否需要提示更新
     */
    fun getVersion(version: String?) {
        // The checks run in order, so a saved value that contains both dev_evn and test_evn maps
        // to 1. A value that contains none of the three markers maps to 4.
        val environment = when {
            PrefsStore.getString("evn_key").contains("dev_evn") -> 1
            PrefsStore.getString("evn_key").contains("test_evn") -> 2
            PrefsStore.getString("evn_key").contains("uat_evn") -> 3
            else -> 4
        }
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiServices.getAppVersion(version, environment = environment)
                }
            }.onSuccess {
                // Only type 1 with updatePopup 1, where isUpdateRequired also returns true,
                // produces GetAppVersion. Every other path, including null data and a failed call,
                // sets EmptyAppFirstLogin, so this check always replaces the state. For example,
                // type 1 with updatePopup 0 gives EmptyAppFirstLogin.
                it.data?.let { appVersion ->
                    if (appVersion.type == 1) {
                        if (appVersion.updatePopup == 1) {
                            if (UpdateAppManager.isUpdateRequired(appVersion.updateStatusEnums)) {
                                // forceUpdate equal to 1 becomes true. The string template turns a
                                // null versionInfos into the text null.
                                mutableUiState.value =
                                    AppFirstLoginResult.GetAppVersion(
                                        "${appVersion.versionInfos}",
                                        appVersion.forceUpdate == 1,
                                        appVersion.updatePageUrl
                                    )
                            }else{
                                mutableUiState.value = AppFirstLoginResult.EmptyAppFirstLogin.INSTANCE
                            }
                        }else{
                            mutableUiState.value = AppFirstLoginResult.EmptyAppFirstLogin.INSTANCE
                        }
                    }else{
                        mutableUiState.value = AppFirstLoginResult.EmptyAppFirstLogin.INSTANCE
                    }
                } ?: run {
                    mutableUiState.value = AppFirstLoginResult.EmptyAppFirstLogin.INSTANCE
                }
            }.onFailure {
                mutableUiState.value = AppFirstLoginResult.EmptyAppFirstLogin.INSTANCE
            }
        }
    }

    fun selectTab(index: Int) {
        // The index is saved before the state is published, so a later restoreSelectedTab returns
        // the same value.
        savedStateHandle[SELECTED_TAB_INDEX_KEY] = index
        mutableUiState.value = AppFirstLoginResult.InitialDefaultTab(index)
    }

    /**
     * 处理用户交互
     */
    fun dispatch(viewAction: SettingsEvent) {
        // Each dispatch launches its own coroutine, so the caller is not suspended while waiting
        // for the collector.
        viewModelScope.launch {
            viewActions.emit(viewAction)
        }
    }


    fun ignoreChangePwd() {
        viewModelScope.launch {
            // The response is discarded and any failure is swallowed, so this call never changes
            // the state.
            runCatching {
                withContext(Dispatchers.IO) {
                    apiServices.listMeetings()
                }
            }
        }
    }


    /**
     * 获取IM消息推送设置开关
     **/
    fun queryImMessagePushSet() {
        viewModelScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    apiServices.getChatMessageSettings()
                }
            }.onSuccess {
                val msgPushState = it.data
                if (msgPushState != null) {
                    val msgPush = msgPushState.type
                    // Only types 1, 2 and 3 are stored. Any other type, or null data, leaves the
                    // earlier stored setting in place.
                    if (msgPush == 1 || msgPush == 2 || msgPush == 3) {
                        PrefsStore.put(
                            "im_message_push_set",
                            msgPushState.type
                        )
                    }
                }
            }
        }
    }


    /**
     * 快捷登录通知，成功后把返回数据加入弹窗任务
     * */
    fun quickLoginNotify() {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    apiServices.notifyQuickLogin(
                        HRQrCodeLoginParams("4")
                    )
                }
            }.onSuccess {
                // A task is queued only when the response succeeds and has data. The data is
                // serialized to JSON and stamped with the current time in milliseconds.
                if (it.success && it.data != null) {
                    PopupTaskManager.addTask(
                        PopupTaskBean(
                            System.currentTimeMillis(),
                            Gson().toJson(it.data), 3, "", 0,
                            2
                        ), true
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Key under which selectTab writes, and restoreSelectedTab reads, the tab index in
         * SavedStateHandle.
         */
        private const val SELECTED_TAB_INDEX_KEY = "selected_tab_index"
    }
}
