/*
 * Optional fields for a chat time range request; @Keep shields them from code shrinking.
 */
package com.privira.ruiyun.mvi.selectdata.model

import androidx.annotation.Keep


@Keep
data class GetChatTimeRangeRequestParams(
    var chatType: Int? = null,

    var groupId: String? = null,

    var receiveUerId: String? = null,

)
