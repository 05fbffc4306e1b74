/*
 * Pairs a nullable Int value, defaulting to 0, with a createBy string; used as signStatus.
 */
package com.privira.ruiyun.mvi.official.model

data class SignStatus(
    val value: Int? = 0,
    val createBy: String? = ""
)
