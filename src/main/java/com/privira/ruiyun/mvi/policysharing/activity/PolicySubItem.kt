package com.privira.ruiyun.mvi.policysharing.activity

import androidx.annotation.Keep

/**
 * 制度资料详情项
 */
@Keep
data class PolicySubItem(
    val desc: String? = null,
    val type: Int? = null,
    val url: String? = null,
    val icon: String? = null
)
