package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

/**
 * 类描述 :抄送人相关信息
 */
@Keep
data class CcPerson(
    var departmentName: String? = null,
    var headImgUrl: String? = null,
    var postName: String? = null,
    var staffId: String? = null,
    var staffName: String? = null
)
