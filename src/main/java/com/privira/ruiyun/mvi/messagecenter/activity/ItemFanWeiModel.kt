package com.privira.ruiyun.mvi.messagecenter.activity

import androidx.annotation.Keep

@Keep
data class ItemFanWeiModel(
        val processInstanceId: String?,
        val appIdType: String?,
        val h5Url: String?,
        val title: String?,
        val content: String?,
        val subtitle: String?,
)
