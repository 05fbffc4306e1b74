/*
 * Describes one record by a nullable id and a nullable name.
 */
package com.privira.ruiyun.mvi.bi.model

import androidx.annotation.Keep

@Keep
data class ReportsBean(
    var id:String?,
    var name:String?,
)
