/*
 * Turns group actions collected from the inherited action flow into network calls on the IO
 * dispatcher, and emits a success or failure result for each into the inherited mutableStateFlow.
 * GetGroupInfo requests a group QR code by group id, and GetGroupInfoByUid fetches group info by
 * uid. Each request runs in its own coroutine, so results of overlapping requests may arrive in
 * any order.
 */
package com.privira.ruiyun.mvi.im.viewmodel

import androidx.lifecycle.viewModelScope
import app.error2.ErrorHandler
import app.group.GroupCodeResult
import com.privira.base.viewmodel.BaseDispatchViewModel
import group.GroupCodeAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi

class GroupCodeViewModel (val api: OfficeApi): BaseDispatchViewModel<GroupCodeResult,GroupCodeAction>(){

    init {
        viewModelScope.launch {
            // collect suspends for as long as viewModelScope is active, so actions keep being
            // handled until the view model is cleared.
            actionFlow.collect {
                when(it){
                    is GroupCodeAction.GetGroupInfo->{
                        qrCodeUrl(it.groupId)
                    }
                    is GroupCodeAction.GetGroupInfoByUid->{
                        getGroupInfo(it.uid)
                    }
                }
            }
        }
    }

    fun getGroupInfo(uid:String){
        viewModelScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO){
                    api.getGroupInfoByUid(uid)
                }
            }.onSuccess {
                // A response whose success flag is false still completes normally, so its message
                // becomes the failure result.
                if (it.success){
                    mutableStateFlow.emit(GroupCodeResult.GetGroupInfoSuccess(it.data))
                }else{
                    mutableStateFlow.emit(GroupCodeResult.GetGroupInfoFail(it.message))
                }
            }.onFailure {
                // Thrown errors are mapped by ErrorHandler, and a null mapped message becomes an
                // empty string.
                mutableStateFlow.emit(GroupCodeResult.GetGroupInfoFail(ErrorHandler.instance.mapError(it).message?:""))
            }
        }
    }

    fun qrCodeUrl(groupId:String){
        viewModelScope.launch {
            kotlin.runCatching {
                withContext(Dispatchers.IO){
                    api.generateGroupQrCode(groupId)
                }
            }.onSuccess {
                if (it.success){
                    mutableStateFlow.emit(GroupCodeResult.GetGroupCodeSuccess(it.data))
                }else{
                    mutableStateFlow.emit(GroupCodeResult.GetGroupCodeFail(it.message))
                }
            }.onFailure {
                // This uses the same error mapping as getGroupInfo but emits the group-code
                // failure type.
                mutableStateFlow.emit(GroupCodeResult.GetGroupCodeFail(ErrorHandler.instance.mapError(it).message?:""))
            }
        }
    }

}
