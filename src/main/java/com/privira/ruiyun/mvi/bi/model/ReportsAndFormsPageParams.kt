/*
 * Requires groupId; reportType defaults to 1 and size to 100, and either may still be set to null.
 */
package com.privira.ruiyun.mvi.bi.model

import androidx.annotation.Keep

@Keep
data class ReportsAndFormsPageParams(
    var groupId: String,
    var reportType: Int? = 1,
    var size: Int? = 100
)
