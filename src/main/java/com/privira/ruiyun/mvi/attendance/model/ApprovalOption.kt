package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

/**
 * One node of the approval template tree (group, template, sub-template) the list filter picks from.
 */
@Keep
data class ApprovalOption(
    var id: String? = null,
    var name: String? = null,
    var children: ArrayList<ApprovalOption>? = null
)
