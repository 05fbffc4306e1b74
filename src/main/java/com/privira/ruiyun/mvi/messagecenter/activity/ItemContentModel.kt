package com.privira.ruiyun.mvi.messagecenter.activity

import androidx.annotation.Keep

@Keep
private data class ItemContentModel(val key: String?, val value: String?)
