/*
 * Looks up one InnerApp by client id through the view model's API and returns the raw result.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.main.model.InnerApp

class InnerAppFetch(
    private val model: WorkViewModel,
    private val clientId: String
) {
    suspend fun fetch(): BaseResult<InnerApp> {
        return model.api.getInnerApp(clientId)
    }
}
