/*
 * Holds a schedule message's fields as a BaseMessageItem, all optional with null defaults; @Keep
 * keeps the class and its names from being shrunk.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import androidx.annotation.Keep

@Keep
data class ScheduleItem(
    var id: String? = null,
    var title: String? = null,
    var source: String? = null,
    var listTitle: String? = null,

    var headImgUrl: String? = null,
    val scheduleName: String? = null,
    var timeStr: String? = null,
    var userCount: String? = null,
    var userTxt: String? = null,
):BaseMessageItem()
