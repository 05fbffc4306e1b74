/*
 * Fetches the approval menu as a list of approval groups; only the view model is needed.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.attendance.model.ApprovalGroup

class DealTablesQuery(
    private val model: WorkViewModel
) {
    suspend fun fetch(): BaseResult<ArrayList<ApprovalGroup>> {
        return model.api.listApprovalMenu()
    }
}
