/*
 * Holds official message text, type, link and sender, each defaulting to empty.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import androidx.annotation.Keep

@Keep
data class OffcialItem(
    val title: String = "",
    val content: String = "",
    val type: String = "",
    var url: String = "",
    var fromUser: String = ""
)
