/*
 * Requests approval counts for the approval groups the view model already holds, keyed by their
 * client marks.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import com.privira.net.model.BaseResult
import com.privira.ruiyun.mvi.attendance.model.ApprovalGroup

class TabRedPointUpdater(private val model: WorkViewModel) {
    suspend fun fetch(): BaseResult<ArrayList<ApprovalGroup>> {
        // The !! throws when getApprovalGroups returns null.
        val approvalGroups = model.getApprovalGroups()!!

        // 拿到所有的tag
        val clientMarks = ArrayList<String>()
        for (group in approvalGroups) {
            // A null mark becomes an empty string, so the list keeps one entry per group, in
            // order.
            val clientMark = group.clientMark.orEmpty()
            clientMarks.add(clientMark)
        }

        return model.api.countApprovalsByClientMarks(clientMarks)
    }
}
