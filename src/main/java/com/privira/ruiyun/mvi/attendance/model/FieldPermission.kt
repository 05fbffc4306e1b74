package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

// 字段权限对象
@Keep
data class FieldPermission(
    val fieldName: String?,
    val permission: Int?
)
