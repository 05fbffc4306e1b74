package com.privira.ruiyun.mvi.renlario.request

import androidx.annotation.Keep

/** One page of a meeting's people of one type (see MeetingPersonListActivity's tabs). */
@Keep
data class ParticipantListParams(
    val meetingId: String?,
    val type: Int?
) {
    var size: Int = 20
    var current: Int = 1
}
