/*
 * Requests the redirect data for one client id; only the client id is sent to the API.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.main.model.RedirectBean

class RedirectUrlFetch(
    private val model: WorkViewModel,
    private val clientId: String
) {
    suspend fun fetch(): BaseResult<RedirectBean> {
        return model.api.getRedirectUrl(clientId)
    }
}
