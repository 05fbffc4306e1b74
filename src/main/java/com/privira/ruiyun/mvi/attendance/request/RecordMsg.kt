/*
 * Carries a nullable user id, record id and type, all defaulting to null.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class RecordMsg(
    var userId: String? = null,
    var id: String? = null,
    var type: Int? = null
)
