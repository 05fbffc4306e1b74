/*
 * Describes one file by id, name, size and two URL fields, all nullable with defaults.
 */
package com.privira.ruiyun.mvi.official.model

data class FileDTO(val id:String?="", val fileName:String?="", val fileSize:String?="",
                   val fileUrl:String?="",
                   val fileFullUrl:String?="")
