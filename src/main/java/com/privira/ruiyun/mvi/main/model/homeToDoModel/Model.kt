/*
 * Holds four nullable strings: type and notColumn default to null, while status and time default
 * to empty strings.
 */
package com.privira.ruiyun.mvi.main.model.homeToDoModel

data class Model(
    val type: String? = null,
    val status: String? = "",
    val time: String? = "",
    val notColumn: String? = null
)
