/*
 * Turns dispatched user actions into contact-detail states for the UI. dispatch pushes actions
 * into a shared flow that a collector started in init reads. A user-id action runs
 * loadPersonalInfo, which fetches the contact on the IO dispatcher, decrypts three fields and
 * emits a success or error state through state.
 */
package com.privira.ruiyun.mvi.personalinformation.viewmodel

import androidx.lifecycle.viewModelScope
import office.api.OfficeApi
import com.privira.base.viewmodel.BaseViewModel
import app.crypto.AesUtils
import app.error2.ErrorHandler
import uistate.ContactState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.user.UserAction

class PersonalInformationViewModel(private val api: OfficeApi) :
    BaseViewModel() {

    /**
     * With no replay, states emitted before the UI starts collecting are dropped.
     */
    private val actionFlow = MutableSharedFlow<ContactState>()
    private val stateFlow = MutableSharedFlow<UserAction>()

    init {
        viewModelScope.launch {
            // Lives as long as the ViewModel and handles actions one at a time.
            stateFlow.collect {
                when (it) {
                    is UserAction.UserIdAction -> loadPersonalInfo(it.userId)
                }
            }
        }
    }

    fun dispatch(viewAction: UserAction) {
        viewModelScope.launch {
            stateFlow.emit(viewAction)
        }
    }

    val state: SharedFlow<ContactState>
        get() = actionFlow

    //获取联系人信息
    private fun loadPersonalInfo(userId: String) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    api
                        .getContactPersonInfo(userId)
                }
            }.mapCatching {
                // A null payload throws here and ends up as an error state.
                val data = it.data!!
                data.mail = AesUtils.decryptAes(data.mail)
                data.duty = AesUtils.decryptAes(data.duty)
                data.telephone = AesUtils.decryptAes(data.telephone)
                data
            }.onSuccess { data ->
                actionFlow.emit(ContactState.Success(data))
            }.onFailure {
                // Failures from the fetch or from decryption both become an Error state carrying
                // the mapped message.
                actionFlow.emit(
                    ContactState.Error(
                        ErrorHandler.instance.mapError(it).msg
                    )
                )
            }
        }

    }
}
