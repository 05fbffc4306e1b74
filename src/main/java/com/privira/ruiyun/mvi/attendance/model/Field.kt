/*
 * Describes one field by code, label, title, type and string value.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

@Keep
data class Field(
    val code: String?,
    val label: String?,
    val title: String?,
    val type: String?,
    val value: String?
)
