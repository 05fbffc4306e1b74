/*
 * Message carrying an optional refresh flag that defaults to true when omitted.
 */
package com.privira.ruiyun.mvi.main.model

data class OfficalRefreshMessage(
    val refresh: Boolean? = true,
)
