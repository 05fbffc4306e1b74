/*
 * Holds three nullable var fields that default to null, so an instance with no arguments is valid.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class MsgQuery(
    var source: Int? = null,
    var size: Int? = null,
    var current: Int? = null
)
