/*
 * Penalty record: time, month, grade, violation and punishment, each nullable but defaulting to
 * empty or zero.
 */
package com.privira.ruiyun.mvi.credit.model

import androidx.annotation.Keep

@Keep
data class PunishModel(
    var id: String? = "",
    var createTime: String? = "",
    var month: String? = "",
    var grade: Int? = 0,
    var illegalContent: String? = "",
    var punish: String? = ""
)
