/*
 * Staff penalty summary with identity, division, department, latest time and size; only headImgUrl
 * cannot be null.
 */
package com.privira.ruiyun.mvi.credit.model

import androidx.annotation.Keep

@Keep
data class PunishStaffModel(
    var id: String? = "",
    var userId: String? = "",
    var division: String? = "",
    var name: String? = "",
    var department: String? = "",
    var latestTime: String? = "",
    var size: String? = "",
    var headImgUrl: String=""
)
