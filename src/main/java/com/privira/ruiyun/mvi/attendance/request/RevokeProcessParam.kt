/*
 * Wraps one nullable process instance id; @Keep keeps the class through code shrinking.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class RevokeProcessParam(
    var processInstanceId: String? = null
)
