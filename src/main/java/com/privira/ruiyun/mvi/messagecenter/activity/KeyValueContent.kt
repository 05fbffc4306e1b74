/*
 * Holds one immutable key and value; either may be null.
 */
package com.privira.ruiyun.mvi.messagecenter.activity

import androidx.annotation.Keep

@Keep
data class KeyValueContent(
    val key: String?,
    val value: String?
)
