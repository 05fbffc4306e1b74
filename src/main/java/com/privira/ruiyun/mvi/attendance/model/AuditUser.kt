/*
 * Holds one mutable audit entry whose opinion, time, result code and user may be null.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

/**
 * isRemoved starts false; every other field starts null.
 */
@Keep
data class AuditUser(var auditOpinion : String? = null,

                     var auditTime : String? = null,

                     var auditResult : Int? = null,

                     var userInfo : UserInfo? = null,

                     var isRemoved : Boolean = false)
