/*
 * Holds a to-do list result whose counts are strings; defaults give an empty record list with
 * total "0", size "10" and current "1".
 */
package com.privira.ruiyun.mvi.main.model.homeToDoModel

data class GetToDoListResultParams(
    val records: MutableList<Record>? = arrayListOf(),
    val total: String = "0",
    val size: String = "10",
    val current: String = "1",
    val orders: MutableList<Order>? = arrayListOf(),
    val optimizeCountSql: Boolean = true,
    val isSearchCount: Boolean = true,
    val hitCount: Boolean = false,
    val countId: String = "",
    val maxLimit: String = "",
)
