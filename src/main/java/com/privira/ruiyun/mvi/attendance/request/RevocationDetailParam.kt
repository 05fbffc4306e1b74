/*
 * Groups a vacation form id with cancel begin and end dates, all held as nullable strings.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class RevocationDetailParam(
    var vacationFormId: String? = null,
    var cancelBeginDate: String? = null,
    var cancelEndDate: String? = null
)
