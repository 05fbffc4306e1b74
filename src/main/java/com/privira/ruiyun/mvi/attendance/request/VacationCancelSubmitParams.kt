/*
 * Bundles the inputs for cancelling a vacation; every field is nullable and defaults to null, and
 * only attachmentList can be reassigned after construction.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep
import com.privira.ruiyun.mvi.main.model.Attachment

@Keep
data class VacationCancelSubmitParams(
    val vacationFormId: String? = null,
    /**
     * 取消假期的日期
     */
    val attendanceDates: List<String>? = null,

    /**
     * 取消假期的时间
     */
    val cancelTime: String? = null,

    /**
     * 取消的原因
     */
    val cancelReason: String? = null,

    var attachmentList: List<Attachment>? = null,
)
