/*
 * Task id, comment, process instance id and flow type; flowType is read-only, while the other
 * fields can be reassigned.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class TaskParam(
    var taskId: String? = null,
    var comment: String? = null,
    var processInstanceId: String? = null,
    val flowType: String?=null,
)
