/*
 * Holds one staff member's profile and audit outcome in mutable, nullable fields. Profile strings
 * default to empty strings and the integer gender and marital fields default to 0. The four audit
 * fields, head image, time, remark and result, default to null, so unset audit data reads as null
 * rather than as empty.
 */
package com.privira.ruiyun.mvi.attendance.model

import androidx.annotation.Keep

@Keep
data class Approver (

    var cityId: String? = "",
    var cityName: String? = "",
    var companyWorkTimeStart: String? = "",
    var contractId: String? = "",
    var contractName: String? = "",
    var departmentId: String? = "",
    var departmentName: String? = "",
    var gender: Int? = 0,
    var jobCode: String? = "",
    var leaveTime: String? = "",
    var marital: Int? = 0,
    var positionLevel: String? = "",
    var positionLevelId: String? = "",
    var positionRank: String? = "",
    var positionRankId: String? = "",
    var postId: String? = "",
    var provinceId: String? = "",
    var provinceName: String? = "",
    var socialWorkTimeStart: String? = "",
    var staffId: String? = "",
    var staffName: String? = "",
    var staffType: String? = "",
    var staffTypeId: String? = "",
    var systemId: String? = "",
    var systemName: String? = "",
    var trialTimeEnd: String? = "",
    var workTime: String? = "",
    var workTimeId: String? = "",

    var headImgUrl: String? = null,
    var auditTime: String? = null,
    var auditRemark: String? = null,
    var auditResult: Int? = null,

)
