/*
 * Holds a single nullable integer type value taken from a query result.
 */
package com.privira.ruiyun.mvi.main.model

data class QueryImMessagePushSetResultParams(
    val type: Int?,
)
