/*
 * Looks up the user behind a watermark code through OfficeApi and publishes the result as
 * LiveData; each search runs in viewModelScope, so it is cancelled along with the view model.
 */
package com.privira.ruiyun.mvi.safecenter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privira.base.viewmodel.BaseViewModel
import com.privira.ruiyun.mvi.safecenter.model.WaterMarkUserInfo
import kotlinx.coroutines.launch
import office.api.OfficeApi

class AnalyzeCodeViewModel constructor(
    val api: OfficeApi
) : BaseViewModel() {

    val userInfo = MutableLiveData<WaterMarkUserInfo?>()

    val loading = MutableLiveData(false)


    fun searchWatermark(code: String) {
        loading.value = true
        viewModelScope.launch {
            // A failed request leaves no user info
            val resp = runCatching { api.getWaterMarkUserInfo(code = code) }
            // Also null when the response carries no data, which clears any earlier result for
            // observers.
            val data = resp.getOrNull()?.data
            userInfo.value = data
        }
    }

}
