/*
 * Holds one headline entry: text fields, image URLs and like, comment and collect counts kept as
 * strings defaulting to "0".
 */
package com.privira.ruiyun.mvi.main.model

data class HeadLineRecord(
    val author:String? = "",
    val title:String? = "",
    val time:String? = "",
    val imageUrls:MutableList<String> = mutableListOf(),
    val likeNum:String? = "0",
    val commentNum:String? = "0",
    val collectNum:String? = "0",
    val textContent:String? = ""
)
