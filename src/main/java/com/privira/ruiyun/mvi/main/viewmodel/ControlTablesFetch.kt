/*
 * Loads the control work tables under one parent id and returns the API result unchanged.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.attendance.model.WorkTable

class ControlTablesFetch(
    private val model: WorkViewModel,
    private val parentId: Int
) {
    suspend fun fetch(): BaseResult<ArrayList<WorkTable>> {
        return model.api.listControlsByParent(parentId)
    }
}
