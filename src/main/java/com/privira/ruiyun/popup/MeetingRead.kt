package com.privira.ruiyun.popup

import androidx.annotation.Keep

/**
 *desc   :会议多条已读
 */
@Keep
data class MeetingRead(
    val ids: List<String>? = null
)
