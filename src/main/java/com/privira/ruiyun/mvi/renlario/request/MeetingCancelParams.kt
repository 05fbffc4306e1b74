package com.privira.ruiyun.mvi.renlario.request

import androidx.annotation.Keep

/** Cancels a meeting; for a repeating one, hasAll says whether every occurrence goes too. */
@Keep
data class MeetingCancelParams(
    val id: String?,
    val hasAll: Int
)
