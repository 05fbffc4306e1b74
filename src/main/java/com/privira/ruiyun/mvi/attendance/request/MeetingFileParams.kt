/*
 * Holds four nullable, mutable values, each defaulting to null; @Keep stops code shrinkers from
 * removing or renaming them.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class MeetingFileParams(
    var size: Int? = null,
    var current: Int? = null,
    var meetingId: String? = null,
    var fileType: Int? = null,
)
