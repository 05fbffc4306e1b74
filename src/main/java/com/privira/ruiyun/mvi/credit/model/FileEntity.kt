/*
 * Holds one file record; type and url are required, while url and fileName stay reassignable.
 */
package com.privira.ruiyun.mvi.credit.model

data class FileEntity(
    val id: String? = null,
    val type: Int, //文件类型
    var url: String, //文件链接
    var fileName: String? = null
)
