/*
 * Groups staff, post and department ids and names; each defaults to an empty string yet still
 * accepts null.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

@Keep
data class DirectLeader (
    var departmentId:String? = "",
    var departmentName:String? = "",
    var postId:String? = "",
    var postName:String? = "",
    var staffId:String? = "",
    var staffName:String? = "",
)
