package com.privira.ruiyun.mvi.messagecenter.activity

import androidx.annotation.Keep

/**
 * Private to this file, so no other file can use this type.
 */
@Keep
private data class KeyValueContent(
    val key: String?,
    val value: String?
)
