/*
 * Holds the nullable call-invite push fields, and @Keep stops code shrinking from renaming or
 * removing them.
 */
package com.privira.ruiyun.mvi.attendance.request

import androidx.annotation.Keep

@Keep
data class PushBody(
    var isSingle: Int? =null,
    var inviteHeader: String? =null,
    var inviteNickName: String?=null,
    var inviteOrCancel: Int? =null,
    var audioOrVideo: Int? =null
)
