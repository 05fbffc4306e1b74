/*
 * Carries a card's view string, its starting user and two lists of key-value fields.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import androidx.annotation.Keep

@Keep
data class FanWeiCard(
    val view: String?,
    val otherFields: MutableList<KeyValueContent>?,
    val startUser: StartUser?,
    val weaverFields: MutableList<KeyValueContent>?
)
