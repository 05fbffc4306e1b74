/*
 * Pairs a data id, defaulting to an empty string, with an optional remark.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class ProcessParam(var dataId: String? = "", var remark: String? = null)
