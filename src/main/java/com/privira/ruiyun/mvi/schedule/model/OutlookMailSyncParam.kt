/*
 * Wraps a single nullable password string as one request value.
 */
package com.privira.ruiyun.mvi.schedule.model

import androidx.annotation.Keep

@Keep
data class OutlookMailSyncParam(
    var password: String?  //密码
)
