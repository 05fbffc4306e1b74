/*
 * Collects meeting and dinner participation flags with optional outbound and return places and an
 * id.
 */
package com.privira.ruiyun.mvi.messagecenter.model

import androidx.annotation.Keep

@Keep
data class MeetingAcceptCollect(
    var participateDinner: Int? = null,
    var participateMeeting: Int? = null,
    var departurePlace: DeparturePlace? = null,
    var returnPlace: DeparturePlace? = null,
    var id: String? = null
)
