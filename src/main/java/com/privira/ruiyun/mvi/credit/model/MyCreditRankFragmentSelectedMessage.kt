/*
 * Carries one selection flag that is true unless given otherwise.
 */
package com.privira.ruiyun.mvi.credit.model

data class MyCreditRankFragmentSelectedMessage(
    val isSlected: Boolean? = true
)
