package com.privira.ruiyun.mvi.renlario.request

import androidx.annotation.Keep

/** Body of the requests on meeting records (share, delete): the chosen records' ids. */
@Keep
data class MeetingShareParams(
    val recordIds: List<String>?
)
