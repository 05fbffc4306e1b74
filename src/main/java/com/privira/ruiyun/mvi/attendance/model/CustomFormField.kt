package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

/** One field of a custom approval form: its label and the value filled in. */
@Keep
data class CustomFormField(
    var key: String? = null,
    var value: String? = null
)
