/*
 * Plain holder of eight nullable properties that all default to null, so an empty instance needs
 * no arguments; @Keep exempts it from shrinking.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

@Keep
data class UserInfo(
    var departmentName: String? = null,
    var headImgUrl: String? = null,
    var postName: String? = null,
    var staffId: String? = null,
    var staffName: String? = null,
    var userId: String? = null,
    var activityId: String? = null,
    var nodeType: String? = null
)
