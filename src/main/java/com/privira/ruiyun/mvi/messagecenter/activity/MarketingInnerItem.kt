package com.privira.ruiyun.mvi.messagecenter.activity

import androidx.annotation.Keep

/**
 * Mutable pair whose key and value default to empty strings.
 */
@Keep
data class MarketingInnerItem(
    var key: String? = "",
    var value: String? = ""
)
