/*
 * Holds a downloaded file's name, sender and time, each defaulting to empty.
 */
package com.privira.ruiyun.mvi.ruipanmyspace.model

data class MySpaceDownloadFile(
    val fileName:String? = "",
    val sender:String? = "",
    val time:String? = ""
)
