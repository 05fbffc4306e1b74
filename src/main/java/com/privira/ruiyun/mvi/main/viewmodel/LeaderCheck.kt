/*
 * Calls the API's isLeader endpoint and returns its Boolean result unchanged.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import com.privira.net.model.BaseResult

class LeaderCheck(
    private val model: WorkViewModel
) {
    suspend fun fetch(): BaseResult<Boolean> {
        return model.api.isLeader()
    }
}
