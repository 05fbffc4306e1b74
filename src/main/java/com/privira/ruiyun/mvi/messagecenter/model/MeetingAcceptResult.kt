/*
 * Holds nullable Int flags for dinner, riding, meeting and dialog display, plus an id, RidingInfo
 * and a ChooseRidingInfo pair.
 */
package com.privira.ruiyun.mvi.messagecenter.model

import androidx.annotation.Keep

@Keep
data class MeetingAcceptResult(
    var collectDinner: Int? = null,
    var participateDinner: Int? = null,
    var collectRiding: Int? = null,
    var id: String? = null,
    var ridingInfo: RidingInfo? = null,
    var chooseRidingInfo: ChooseRidingInfo? = null,
    var riding: Int? = null,
    var showDialog: Int? = null,
    var participateMeeting: Int? = null
)
