/*
 * Wraps the approve, pre-approval check and reject calls of OfficeApi, each run in a coroutine in
 * viewModelScope. Every method returns a new LiveData at once and posts at most one Boolean to it
 * later. Error text from all three calls goes to the one shared errorMessage stream, so the screen
 * must observe both. Thrown exceptions are turned into text by ErrorHandler, while failed
 * responses post their own message.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error2.ErrorHandler
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.attendance.request.TaskParam
import kotlinx.coroutines.launch
import office.api.OfficeApi

class ApproveMessageViewModel(val api: OfficeApi) : BaseViewModel() {

    /**
     * Shared by all three methods, so a posted message does not say which call produced it.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     *   审批操作
     */
    fun approve(
        taskId: String? = null,
        comment: String? = null,
        processInstanceId: String? = null,
        flowType: String? = null
    ): LiveData<Boolean> {
        val resultLiveData = MutableLiveData<Boolean>()
        // The LiveData is returned before this coroutine finishes, so callers read the result only
        // by observing it; postValue lets the value be set off the main thread.
        viewModelScope.launch {
            kotlin.runCatching {
                api.approveTask(
                    TaskParam(taskId, comment, processInstanceId, flowType)
                )
            }.onSuccess {
                if (it.success)
                    resultLiveData.postValue(true)
                else {
                    resultLiveData.postValue(false)
                    errorMessage.postValue(it.message)
                }
            }.onFailure {
                resultLiveData.postValue(false)
                errorMessage.postValue(ErrorHandler.instance.mapError(it).msg)
            }
        }
        return resultLiveData
    }


    /**
     * 快速审批前校验数据
     */
    fun quickApproveCheck(taskId: String): LiveData<Boolean> {
        val resultLiveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            kotlin.runCatching {
                api.listTaskStatus(listOf(taskId))
            }.onSuccess {
                if (it.success) {
                    // The response data is posted as the check result; a failed response posts
                    // false.
                    resultLiveData.postValue(it.data)
                } else {
                    resultLiveData.postValue(false)
                }
            }.onFailure {
                // On an exception only errorMessage is set, and the returned LiveData gets no
                // value.
                errorMessage.postValue(ErrorHandler.instance.mapError(it).msg)
            }
        }
        return resultLiveData

    }


    /**
     * 驳回
     */
    fun reject(taskId: String, comment: String): LiveData<Boolean> {
        val resultLiveData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            kotlin.runCatching {
                api.rejectTask(TaskParam(taskId, comment))
            }.onSuccess {
                if (it.success) {
                    resultLiveData.postValue(true)
                } else {
                    // A failed response posts no false, so observers see either true or nothing,
                    // with the reason in errorMessage.
                    errorMessage.postValue(it.message)
                }
            }.onFailure {
                errorMessage.postValue(ErrorHandler.instance.mapError(it).msg)
            }
        }
        return resultLiveData
    }


}
