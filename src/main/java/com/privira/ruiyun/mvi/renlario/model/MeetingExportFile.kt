/*
 * Holds one meeting export's file path, its progress percentage as text, and its result code.
 */
package com.privira.ruiyun.mvi.renlario.model

import androidx.annotation.Keep

@Keep
data class MeetingExportFile(
    val filePath: String? = null,
    //百分比
    val percent: String? = null,
    //导出状态
    var resultCode: Int? = 0
)
