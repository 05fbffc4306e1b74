/*
 * Carries the client ids passed to the quick-entry save call.
 */
package com.privira.ruiyun.mvi.main.viewmodel

import androidx.annotation.Keep

@Keep
data class SortAppParam(
    val clientIds: List<String>? = emptyList(),
)
