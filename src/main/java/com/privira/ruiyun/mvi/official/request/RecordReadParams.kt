/*
 * Holds the user id, record id and integer type for a read request.
 */
package com.privira.ruiyun.mvi.official.request

data class RecordReadParams(
    val userId: String? = "",
    val id: String? = "",
    val type: Int = 0
)
