/*
 * Lists work tables under one parent id, narrowed by a numeric type, through the API's category
 * query.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.attendance.model.WorkTable

class TypedControlFetch(
    private val model: WorkViewModel,
    private val parentId: Int,
    private val type: Int
) {
    suspend fun fetch(): BaseResult<ArrayList<WorkTable>> {
        return model.api.listWorkTablesByCategory(parentId,type)
    }
}
