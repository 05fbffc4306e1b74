/*
 * Fetches the ThirdApp record for one client id from the view model's API, unchanged.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.main.model.ThirdApp

class ThirdAppFetch(
    private val model: WorkViewModel,
    private val clientId: String
) {
    suspend fun fetch(): BaseResult<ThirdApp> {
        return model.api.getThirdApp(clientId)
    }
}
