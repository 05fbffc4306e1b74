/*
 * Carries a file's name, URL, author and download flag; all are nullable.
 */
package com.privira.base.model

data class DownloadFileParams(
    val fileName: String? = "",
    val fileFullUrl: String? = "",
    val author: String? = "",
    val downloadFlag: Boolean? = false
)
