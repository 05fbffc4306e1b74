package com.privira.ruiyun.mvi.renlario.request

import androidx.annotation.Keep

/** A query about the cloud meeting rooms for a time: which are free (by room size, busName), or whether a meeting's own room stays free (ryMeetingId). */
@Keep
data class HwRoomRequest(
    val busName: Int? = null,
    val ryMeetingId: String? = null,
    val startTime: String? = null,
    val endTime: String? = null
)
