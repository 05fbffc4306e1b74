/*
 * Turns UI actions into updates of one state flow for a tabbed screen. Callers pass actions to
 * dispatch, which emits them into a shared flow, and a collector started at construction routes
 * each action to a private handler. Tab choices go into the saved-state handle so a recreated
 * screen can reopen the same tab.
 */
package com.privira.ruiyun.mvi.credit.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.attendance.request.ApprovalSubmitParams
import com.wuhanyixing.ruiyun.R
import credit.state.ThirdPartyState
import app.integral.ApprovalTabAction
import office.api.OfficeApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyToDoViewModel(
    private val savedHandle: SavedStateHandle,
    val apiServices: OfficeApi
) : BaseViewModel() {
    /**
     * Tab states and third-party results both replace this one value, so observers see only the
     * latest of either kind.
     */
    private val uiState = MutableStateFlow<ThirdPartyState>(ThirdPartyState.InitialTab(0))
    val uiStateFlow: StateFlow<ThirdPartyState>
        get() = uiState


    private fun restoreTab(defaultType: Int) {
        val savedIndex = savedHandle.get<Int>(SELECTED_TAB_KEY)

        // A saved index always wins; otherwise defaultType 0 or 1 maps to the approval tab and any
        // other value, such as 2, maps to the workstand tab.
        val finalIndex = savedIndex ?: when (defaultType) {
            0 -> R.id.navigation_approval
            1 -> R.id.navigation_approval
            else -> R.id.navigation_workstand
        }

        //保存用户选择的位置，防止页面重新创建，这里是应用被操作系统杀死后重新进入显示的页面
        uiState.value = ThirdPartyState.InitialTab(finalIndex)
    }

    private fun selectTab(index: Int) {
        // Persisting here is what lets restoreTab find this index after the screen is recreated.
        savedHandle[SELECTED_TAB_KEY] = index
        uiState.value = ThirdPartyState.InitialTab(index)
    }

    private fun submitApproval(
        params: ApprovalSubmitParams
    ) {

    }

    private fun getThirdPartySystem() {
        viewModelScope.launch {
            // getOrNull swallows any exception, and a response whose success is not true leaves
            // the state unchanged.
            runCatching {
                withContext(Dispatchers.IO) {
                    apiServices.listSystemThirdParties()
                }
            }.getOrNull()?.let {
                if (it.success == true) {
                    uiState.value = ThirdPartyState.ThirdPartyLoaded(it.data)
                }
            }
        }
    }

    /**
     * Declared above init so it exists before the collector starts; with no replay or buffer, emit
     * waits for that collector.
     */
    private val viewActions = MutableSharedFlow<ApprovalTabAction>()

    fun dispatch(viewAction: ApprovalTabAction) {
        viewModelScope.launch {
            viewActions.emit(viewAction)
        }
    }

    init {
        //界面事件分发
        viewModelScope.launch {
            viewActions.collect { viewAction ->
                when (viewAction) {
                    is ApprovalTabAction.SaveCurrentTabIndex -> selectTab(viewAction.index)
                    is ApprovalTabAction.GetCurrentTabIndex -> restoreTab(viewAction.selectIndex)
                    is ApprovalTabAction.RequestApprovalCount -> submitApproval(viewAction.params)
                    is ApprovalTabAction.ApprovalCountRefresh -> getThirdPartySystem()
                }
            }
        }
    }

    companion object {
        private const val SELECTED_TAB_KEY = "selected_tab_index"

    }
}
