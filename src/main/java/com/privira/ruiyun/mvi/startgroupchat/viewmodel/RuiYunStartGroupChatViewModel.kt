/*
 * Turns a submitted add-participant view action into a network request and publishes the result.
 * The init block collects the action flow and passes only Submit actions to addParticipant. That
 * method sends the request on the IO dispatcher. On success it emits a result to the state flow
 * and also posts a GroupMembers event on the default EventBus.
 */
package com.privira.ruiyun.mvi.startgroupchat.viewmodel

import viewaction.AddParticipantViewAction
import androidx.lifecycle.viewModelScope
import app.error2.ErrorHandler
import app.meeting.GroupMembers
import com.privira.base.viewmodel.BaseDispatchViewModel
import com.privira.ruiyun.mvi.renlario.request.AddParticipantParams
import contact.AddParticipantAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import office.api.OfficeApi
import org.greenrobot.eventbus.EventBus

class RuiYunStartGroupChatViewModel(val apiServices: OfficeApi): BaseDispatchViewModel<AddParticipantAction, AddParticipantViewAction>() {
    init {
        viewModelScope.launch {
            // Each Submit starts its own coroutine, so the collector does not wait for a request
            // to finish and several submissions can be in flight at once.
            getActionFlow().collect{
                when(it){
                    is AddParticipantViewAction.Submit -> addParticipant(it)
                    else -> {}
                }
            }
        }
    }

    private fun addParticipant(viewAction: AddParticipantViewAction.Submit){
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO){
                    // A null member list stays null here rather than becoming an empty list.
                    val account = viewAction.newMembers?.map { it.account }
                    val currentGroupMemberAccount = viewAction.currentMembers?.map { it.account }
                    // Without a message id the participants are added to the meeting room
                    if(viewAction.messageId.isNullOrEmpty()){
                        apiServices.meetingAddParticipant(AddParticipantParams(account, currentGroupMemberAccount, roomId = viewAction.roomId))
                    }else{
                        // With a non-empty messageId, this request is sent with messageId instead
                        // of roomId.
                        apiServices.setMessageRead(AddParticipantParams(account, currentGroupMemberAccount, messageId = viewAction.messageId))
                    }
                }
            }.onSuccess {
                // Success needs a positive data count; data of null, 0 or a negative number emits
                // a failure with the response message.
                if(it.data != null && it.data!! >0){
                    mutableStateFlow.emit(AddParticipantAction.AddParticipantSuccess(it.data!!, viewAction.newMembers, viewAction.currentMembers))
                    EventBus.getDefault().post(GroupMembers(viewAction.messageId, it.data!!, viewAction.newMembers, viewAction.currentMembers))
                }else{
                    mutableStateFlow.emit(AddParticipantAction.AddParticipantFail(it.message))
                }
            }.onFailure {
                // Anything thrown by the request is turned into a failure with the message from
                // ErrorHandler.
                mutableStateFlow.emit(AddParticipantAction.AddParticipantFail(ErrorHandler.mapError(it).msg))
            }
        }
    }
}
