/*
 * Sign-submit fields where id defaults to an empty string and signForImageUrl has no default, so
 * every caller must pass it.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class SignSubmitParams(
    var operaType: Int? = null,
    var id: String? = "",
    var signForImageUrl: String?,
)
