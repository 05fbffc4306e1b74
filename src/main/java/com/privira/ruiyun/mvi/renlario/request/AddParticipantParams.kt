package com.privira.ruiyun.mvi.renlario.request

import androidx.annotation.Keep

/**
 * Body of the requests that add people to a meeting: the accounts to add as participants and as
 * audience, and the meeting room or meeting message they join.
 */
@Keep
data class AddParticipantParams(
    val groupMembers: List<String>?,
    val audiences: List<String>?,
    val roomId: String? = null,
    val messageId: String? = null
)
