/*
 * Holds one attendance-exception record; @Keep stops code shrinking from removing or renaming it.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import androidx.annotation.Keep

@Keep
data class AttendanceExcept(
    var date: String? = "",
    var abnormalTypes: String? = "",//异常类型
    var inTransitForms: String? = ""
)
