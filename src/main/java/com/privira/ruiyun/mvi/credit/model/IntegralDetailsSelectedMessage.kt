/*
 * Carries a single selection flag that defaults to true when omitted.
 */
package com.privira.ruiyun.mvi.credit.model

data class IntegralDetailsSelectedMessage(
    val isSlected: Boolean? = true
)
