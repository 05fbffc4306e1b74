package com.privira.ruiyun.mvi.policysharing.activity

import androidx.annotation.Keep

/**
 * 制度资料列表项（分组）
 */
@Keep
data class PolicyItem(
    val details: List<PolicySubItem>? = null,
    val name: String? = null,
    val type: Int? = null
)
