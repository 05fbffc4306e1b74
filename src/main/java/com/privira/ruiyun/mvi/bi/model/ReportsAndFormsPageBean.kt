/*
 * Carries reportTotal, readingTotal and downloadTotal as nullable strings, beside a nullable
 * PageBean.
 */
package com.privira.ruiyun.mvi.bi.model

import androidx.annotation.Keep

@Keep
data class ReportsAndFormsPageBean(
    var reportTotal:String?,
    var readingTotal:String?,
    var downloadTotal:String?,
    var page:PageBean?,
)
