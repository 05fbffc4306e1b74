/*
 * Fetches the list of policy groups for one client from the office API on the view model's
 * coroutine scope, and publishes either the list or a message through two LiveData fields that the
 * UI observes.
 */
package com.privira.ruiyun.mvi.policysharing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.error2.ErrorHandler
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.policysharing.activity.PolicyItem
import kotlinx.coroutines.launch
import office.api.OfficeApi

class PolicySharingViewModel(
    val api: OfficeApi
) : BaseViewModel() {

    val policyItemsLiveData = MutableLiveData<List<PolicyItem>>()
    val messageLiveData = MutableLiveData<String>()

    fun loadData(clientId: String) {
        viewModelScope.launch {
            runCatching {
                api.listVisiblePolicies(clientId)
            }.onSuccess { result ->
                if (result.success) {
                    policyItemsLiveData.postValue(result.data)
                } else {
                    // A call that completes but reports failure shows the server's message, and
                    // the list LiveData keeps its previous value.
                    messageLiveData.postValue(result.message)
                }
            }.onFailure {
                messageLiveData.postValue(ErrorHandler.instance.mapError(it).msg)
            }
        }
    }
}
