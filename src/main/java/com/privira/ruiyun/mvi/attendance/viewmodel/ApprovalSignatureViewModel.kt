/*
 * Holds the state of an approval-signature screen as LiveData: the selected tab, the typed text,
 * the chosen members and the submit outcome. It also sends a custom flow signature through
 * OfficeApi. addSignature stamps the current tab onto the request and runs the call on the IO
 * dispatcher in viewModelScope. It then posts true or false to submitResult. The other methods
 * update the tab, the member list or the text that observers read.
 */
package com.privira.ruiyun.mvi.attendance.viewmodel

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.toast.AppToastUtils
import com.privira.base.model.GroupMemberInfo
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.attendance.request.ProcessInfoParam
import app.error2.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi

class ApprovalSignatureViewModel(val apiServices: OfficeApi) : BaseViewModel() {
    val tabType = MutableLiveData(0)
    private val inputText = MutableLiveData("")
    val members = MutableLiveData<MutableList<GroupMemberInfo>>(mutableListOf())
    val submitResult = MutableLiveData(false)

    init {
        tabType.postValue(0)
    }

    fun addSignature(
        params: ProcessInfoParam
    ) {
        // The tab is read at call time and sent as a string, so tab 0 becomes "0". It is null if
        // tabType holds no value.
        params.tabType = tabType.value?.toString()
        viewModelScope.launch {
            // runCatching sends thrown errors to onFailure, which shows a toast and posts false. A
            // server rejection also posts false, so observers cannot tell these two cases apart.
            runCatching {
                withContext(Dispatchers.IO) {
                    apiServices.addCustomFlowSign(params)
                }
            }
                .onSuccess { result ->
                    if (result.success) {
                        submitResult.postValue(true)
                    } else {
                        submitResult.postValue(false)
                    }
                }
                .onFailure {
                    AppToastUtils.show(ErrorHandler.mapError(it).msg)
                    submitResult.postValue(false)
                }
        }
    }

    fun removeMember(user: GroupMemberInfo) {
        // The list is changed in place and then posted again so that observers are notified.
        // remove drops only the first equal member and does nothing if the member is absent.
        members.value.let {
            it?.remove(user)
            members.postValue(it)
        }
    }

    fun setTabType(type: Int) {
        // postValue is applied later on the main thread. A read of tabType.value right after this
        // call, such as in addSignature, may still see the old tab.
        tabType.postValue(type)
    }

    fun setInputText(text: Editable?) {
        // A null Editable stores null rather than an empty string.
        inputText.value = text?.toString()
    }
}
