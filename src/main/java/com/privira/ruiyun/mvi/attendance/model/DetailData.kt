/*
 * Carries a field name, unit and value, each nullable and defaulting to null.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

@Keep
data class DetailData (
    var fieldName: String? = null,
    var fieldUnit: String? = null,
    var fieldValue: String? = null
)
