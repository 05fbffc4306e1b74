/*
 * Pairs a nullable column string with an asc flag that defaults to true.
 */
package com.privira.ruiyun.mvi.main.model.homeToDoModel

data class Order(
    val column: String? = "",
    val asc: Boolean = true
)
