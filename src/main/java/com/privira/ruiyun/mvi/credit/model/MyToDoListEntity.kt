package com.privira.ruiyun.mvi.credit.model

//待办列表
data class MyToDoListEntity(
    val id: Long? = null,
    val auditDepartment:String? = null,
    val auditStatus: Int? = null,
    val type: Int? = null,
    val auditTime: String? = null,
    val createTime: String? = null,
    val detailId: Long? = null,
    val userId:Long? = null,
    val userName:String?= null,
    val departmentInfo:String? = null,
    //头像
    val imageUrl: String? = null
)
