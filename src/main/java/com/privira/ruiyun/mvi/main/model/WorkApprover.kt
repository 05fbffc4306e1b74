/*
 * Holds an author, title, time and a mutable image URL list, empty by default.
 */
package com.privira.ruiyun.mvi.main.model

data class WorkApprover(
    val author: String? = "",
    val title: String? = "",
    val time: String? = "",
    val imageUrls: MutableList<String> = arrayListOf(),
)
