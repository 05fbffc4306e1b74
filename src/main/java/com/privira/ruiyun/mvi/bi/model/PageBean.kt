/*
 * Wraps a nullable list of ReportsBean records.
 */
package com.privira.ruiyun.mvi.bi.model

import androidx.annotation.Keep

@Keep
data class PageBean(
    var records:List<ReportsBean>?,
)
