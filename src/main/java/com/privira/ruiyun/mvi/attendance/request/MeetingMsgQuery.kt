/*
 * Holds three nullable, mutable values that default to null, so callers can set only some of them.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class MeetingMsgQuery(
    var size: Int? = null,
    var current: Int? = null,
    var type: Int? = null
)
