/*
 * Counts of handled and unhandled to-do items, both defaulting to zero.
 */
package com.privira.ruiyun.mvi.credit.model

data class ToDoOverviewEntity(
    val handledCount: Int? = 0,
    val unhandledCount: Int? = 0
)
