/*
 * Carries eleven nullable string fields, each defaulting to an empty string, so a record built
 * without arguments has no nulls until one is passed in.
 */
package com.privira.ruiyun.mvi.main.model.homeToDoModel

data class Record(
    val id: String? = "",
    val auditDepartment: String? = "",
    val auditStatus: String? = "",
    val type: String? = "",
    val auditTime: String? = "",
    val createTime: String? = "",
    val detailId: String? = "",
    val userId: String? = "",
    val userName: String? = "",
    val departmentInfo: String? = "",
    val imageUrl: String? = ""
)
